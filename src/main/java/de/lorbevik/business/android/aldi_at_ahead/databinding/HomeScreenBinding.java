/*
 * Binds the home screen layout: the offline banner, fragment container, general button, toolbar
 * and loading overlay are found through the id table and passed to LoaderToolbarBinding. The root
 * ConstraintLayout is kept in a private field. No expressions are bound, so a rebind only clears
 * the dirty flag, and setTitle stores the value without requesting a rebind. The constructor marks
 * the binding dirty, so hasPendingBindings is true until the first pass runs.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;

public class HomeScreenBinding extends LoaderToolbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 6 of the 7-entry array; slot 0 is the root layout, held in mboundView0 rather
    // than passed to the superclass.
    sViewsWithIds.put(R.id.offline_banner, 1);
    sViewsWithIds.put(R.id.fragment_container, 2);
    sViewsWithIds.put(R.id.general_button, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.overlay_background, 5);
    sViewsWithIds.put(R.id.overlay_logo, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public HomeScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size, one more than the highest slot, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the LoaderToolbarBinding constructor: container (2), button (3), banner
    // (1), overlay background (5), overlay logo (6), toolbar (4).
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (PrimaryButton) bindings[3]
        , (View) bindings[1]
        , (View) bindings[5]
        , (AldiLoader) bindings[6]
        , (AldiToolbar) bindings[4]
    );
    // The root is cast to ConstraintLayout, so this constructor requires the root view to be one.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag maps to null below; it only records that a pass is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public void setTitle(@Nullable String Title) {
    // the layout binds no expression to the title, so it is only kept
    this.title = Title;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock is the only work done, because the layout binds no expressions.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
