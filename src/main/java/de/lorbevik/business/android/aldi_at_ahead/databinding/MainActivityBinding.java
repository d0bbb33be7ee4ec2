/*
 * Binds the main screen layout, whose root CoordinatorLayout holds a fragment container, a bottom
 * area with a search button and navigation bar, and an overlay background and logo. mapBindings
 * fills an eight-slot array, with the root at 0 and the seven ids at 1 to 7. The private
 * constructor casts each slot to the type ActivityNewMainBinding expects. invalidateAll schedules
 * a pass that only clears the dirty flags, because no variables are declared.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

public class MainActivityBinding extends ActivityNewMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIndices = new SparseIntArray();

  static {
    viewIndices.put(R.id.fragment_container, 1);
    viewIndices.put(R.id.bottom_view, 2);
    viewIndices.put(R.id.bottom_area, 3);
    viewIndices.put(R.id.search_button, 4);
    viewIndices.put(R.id.navigation_bar, 5);
    viewIndices.put(R.id.overlay_background, 6);
    viewIndices.put(R.id.overlay_logo, 7);
  }

  private long mDirtyFlags = -1L;

  public MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: the root plus the seven ids in viewIndices. Adding a view id means
    // raising it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIndices));
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Slots 2 and 6 are both
    // plain Views, so swapping them still compiles and runs but binds the wrong view.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.custom_views.NavigationBar) bindings[5]
        , (android.view.View) bindings[6]
        , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader) bindings[7]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
        );
    // The root has no separate field here; coordinator, filled from slot 0, is the root and gets
    // its tag cleared.
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
