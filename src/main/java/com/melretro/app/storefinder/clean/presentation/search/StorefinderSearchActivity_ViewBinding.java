/*
 * Assigns the search activity's list, loading overlay and root group from a source view and clears
 * them on unbind. Each lookup is required, so a missing id or a wrong type makes the constructor
 * throw before the activity uses the fields.
 */
package com.melretro.app.storefinder.clean.presentation.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class StorefinderSearchActivity_ViewBinding implements Unbinder {
    private StorefinderSearchActivity target;

    public StorefinderSearchActivity_ViewBinding(StorefinderSearchActivity target, View source) {
        this.target = target;

        target.listSearch = Utils.findRequiredViewAsType(source, R.id.list_search, "field 'listSearch'", RecyclerView.class);
        // Bound as a plain View with no cast, because the code only changes its visibility and
        // click handling.
        target.loadingSpinner = Utils.findRequiredView(source, R.id.loading, "field 'loadingSpinner'");
        target.searchRoot = Utils.findRequiredViewAsType(source, R.id.search_root, "field 'searchRoot'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        StorefinderSearchActivity target = this.target;
        // Guards against a second unbind after the target has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listSearch = null;
        target.loadingSpinner = null;
        target.searchRoot = null;
    }
}
