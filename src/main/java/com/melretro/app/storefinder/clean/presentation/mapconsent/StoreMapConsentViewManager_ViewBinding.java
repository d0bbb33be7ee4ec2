/*
 * Assigns the consent manager's containerMap from a source view and clears it again on unbind. The
 * required lookup throws if the container_map view is missing or is not a ViewGroup.
 */
package com.melretro.app.storefinder.clean.presentation.mapconsent;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class StoreMapConsentViewManager_ViewBinding implements Unbinder {
    private StoreMapConsentViewManager target;

    public StoreMapConsentViewManager_ViewBinding(StoreMapConsentViewManager target, View source) {
        this.target = target;

        target.containerMap = Utils.findRequiredViewAsType(source, R.id.container_map, "field 'containerMap'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        StoreMapConsentViewManager target = this.target;
        // A second unbind fails here instead of silently clearing a field again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerMap = null;
    }
}
