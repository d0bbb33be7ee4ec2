/*
 * Butter Knife binding for StoreSearchBarViewManager. It finds the four views in source, assigns
 * them to the manager's fields, and routes touches on the search field to the manager's onTouch.
 * unbind nulls those fields and removes the touch listener, and it may run only once.
 */
package com.melretro.app.storefinder.clean.presentation.searchbar;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import de.lorbevik.business.android.aldi_at.R;

public class StoreSearchBarViewManager_ViewBinding implements Unbinder {
  private StoreSearchBarViewManager target;

  private View searchFieldView;

  public StoreSearchBarViewManager_ViewBinding(StoreSearchBarViewManager target, View source) {
    this.target = target;

    target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.searchField, "field 'searchField' and method 'onTouch'");
    target.searchField = Utils.castView(view, R.id.searchField, "field 'searchField'", TextInputEditText.class);
    // The field view is kept so that unbind can detach the touch listener after target's fields
    // are nulled.
    searchFieldView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      @SuppressLint("ClickableViewAccessibility")
      public boolean onTouch(View touchedView, MotionEvent event) {
        // The result of target.onTouch is returned unchanged, so a true result consumes the touch.
        return target.onTouch(touchedView, event);
      }
    });
    target.searchShadow = Utils.findRequiredView(source, R.id.search_bar_shadow, "field 'searchShadow'");
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'toolbarShadow'");
  }

  @Override
  public void unbind() {
    StoreSearchBarViewManager target = this.target;
    // target is cleared on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.searchField = null;
    target.searchShadow = null;
    target.toolbarShadow = null;

    searchFieldView.setOnTouchListener(null);
    searchFieldView = null;
  }
}
