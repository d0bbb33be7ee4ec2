/*
 * Binds containerDecision for MapConsentActivity on top of the views bound by the parent browser
 * binding, and clears it again on unbind.
 */
package com.melretro.app.mapconsent.presentation;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.melretro.app.browser.InAppBrowserActivity_ViewBinding;

import de.lorbevik.business.android.aldi_at.R;

public class MapConsentActivity_ViewBinding extends InAppBrowserActivity_ViewBinding {
    private MapConsentActivity target;

    public MapConsentActivity_ViewBinding(MapConsentActivity target, View source) {
        // The parent constructor runs first, so the parent's fields are bound before this binding
        // adds its own.
        super(target, source);

        this.target = target;

        // Fails with an exception naming the field when the view is missing or is not a ViewGroup.
        target.containerDecision = Utils.findRequiredViewAsType(source, R.id.container_decision, "field 'containerDecision'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        MapConsentActivity target = this.target;
        if (target == null) {
            // A second unbind call is rejected, since target is cleared the first time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.containerDecision = null;

        // Clears this class's own field first, then lets the parent clear the fields it bound.
        super.unbind();
    }
}
