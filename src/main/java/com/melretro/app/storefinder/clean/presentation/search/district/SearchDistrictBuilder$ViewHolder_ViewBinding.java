/*
 * Fills a district row holder's name text view from its source view and clears it on unbind.
 * Binding throws when txt_name is missing or is not a TextView, and a second unbind throws as
 * well.
 */
package com.melretro.app.storefinder.clean.presentation.search.district;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class SearchDistrictBuilder$ViewHolder_ViewBinding implements Unbinder {
    private SearchDistrictBuilder.ViewHolder target;

    public SearchDistrictBuilder$ViewHolder_ViewBinding(SearchDistrictBuilder.ViewHolder target, View source) {
        this.target = target;

        target.txtDistrictName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtDistrictName'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchDistrictBuilder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDistrictName = null;
    }
}
