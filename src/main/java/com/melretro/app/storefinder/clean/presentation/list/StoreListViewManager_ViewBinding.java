/*
 * Fills StoreListViewManager's view fields from a source view and wires click listeners for the
 * sheet, loading view and location button to its handler methods. Each lookup is required and
 * fails with the field description when the id is missing or of the wrong type. unbind clears the
 * fields and listeners, and works only once.
 */
package com.melretro.app.storefinder.clean.presentation.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.lorbevik.business.android.aldi_at.R;

public class StoreListViewManager_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a second unbind throws.
     */
    private StoreListViewManager target;

    /**
     * The clickable views are kept so unbind can remove their listeners after the target's fields
     * are cleared.
     */
    private View bottomSheetListView;
    private View currentLocationView;
    private View bottomSheetLoadingView;

    public StoreListViewManager_ViewBinding(StoreListViewManager target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bottom_sheet_list, "field 'bottomSheet' and method 'onClick'");
        target.bottomSheet = view;
        bottomSheetListView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.containerContent = Utils.findRequiredViewAsType(source, R.id.storefinder_content, "field 'containerContent'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.current_location, "field 'currentLocation' and method 'onClickCurrentLocation'");
        // The cast throws, naming the field, if the view is not a FloatingActionButton.
        target.currentLocation = Utils.castView(view, R.id.current_location, "field 'currentLocation'", FloatingActionButton.class);
        currentLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCurrentLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_sheet_loading, "field 'loadingView' and method 'onClickLoadingView'");
        target.loadingView = view;
        bottomSheetLoadingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLoadingView();
            }
        });
        target.recyclerViewStores = Utils.findRequiredViewAsType(source, R.id.list_stores, "field 'recyclerViewStores'", RecyclerView.class);
        target.sectionHeader = Utils.findRequiredViewAsType(source, R.id.txt_section_header, "field 'sectionHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        StoreListViewManager target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomSheet = null;
        target.containerContent = null;
        target.currentLocation = null;
        target.loadingView = null;
        target.recyclerViewStores = null;
        target.sectionHeader = null;

        // The listeners call into the target, so removing them stops the views from keeping it
        // reachable.
        bottomSheetListView.setOnClickListener(null);
        bottomSheetListView = null;
        currentLocationView.setOnClickListener(null);
        currentLocationView = null;
        bottomSheetLoadingView.setOnClickListener(null);
        bottomSheetLoadingView = null;
    }
}
