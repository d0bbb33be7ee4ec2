/*
 * Assigns the controller's three view fields from a root view and clears them in unbind. The
 * drawer layout and navigation view are looked up as required views.
 */
package com.melretro.app.navigation;

import android.view.View;
import android.widget.Space;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import de.lorbevik.business.android.aldi_at.R;

/**
 * Generated binding that is responsible for binding {@link NavigationDrawerController}.
 */
public class NavigationDrawerController_ViewBinding implements Unbinder {
    private NavigationDrawerController target;

    public NavigationDrawerController_ViewBinding(NavigationDrawerController navigationDrawerController, View view) {
        target = navigationDrawerController;
        navigationDrawerController.drawerLayout = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        // Optional lookup: a missing inset_anchor_space leaves the field null instead of failing.
        navigationDrawerController.insetAnchorSpace = Utils.findOptionalViewAsType(view, R.id.inset_anchor_space, "field 'insetAnchorSpace'", Space.class);
        navigationDrawerController.navigationView = Utils.findRequiredViewAsType(view, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    }

    @Override
    public void unbind() {
        NavigationDrawerController navigationDrawerController = target;
        // A null target means unbind already ran, so a second call throws.
        if (navigationDrawerController == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        navigationDrawerController.drawerLayout = null;
        navigationDrawerController.insetAnchorSpace = null;
        navigationDrawerController.navigationView = null;
    }
}
