/*
 * Fills the activity's containerMap and storefinderContent fields from the source view by their
 * ids, failing if either view is missing, and unbind sets both fields and its own target to null.
 */
package com.melretro.app.storefinder.clean.presentation;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

/**
 * Binds content references with views.
 */

public class StorefinderOverviewActivity_ViewBinding implements Unbinder {
    private StorefinderOverviewActivity target;

    public StorefinderOverviewActivity_ViewBinding(StorefinderOverviewActivity target, View source) {
        this.target = target;
        target.containerMap = Utils.findRequiredViewAsType(source, R.id.container_map, "field 'containerMap'", ViewGroup.class);
        target.storefinderContent = Utils.findRequiredView(source, R.id.storefinder_content, "field 'storefinderContent'");
    }

    @Override
    public void unbind() {
        StorefinderOverviewActivity target = this.target;
        // A second unbind throws, because the target was already set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerMap = null;
        target.storefinderContent = null;
    }
}
