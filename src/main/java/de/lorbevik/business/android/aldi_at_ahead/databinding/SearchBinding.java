/*
 * Binds the search screen layout, with no bound variables: a search bar, cancel button, tabs,
 * stock-check info and a view pager in a ConstraintLayout. The constructor maps an eight-slot view
 * array, passes slots 1 to 7 to TabSearchBinding, keeps the root privately and requests a rebind.
 * executeBindings only clears the dirty flags.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

public class SearchBinding extends TabSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id names its slot in the array built by mapBindings. Slot 0 is reserved for the root,
    // hence the size of 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_bar_background, 1);
    sViewsWithIds.put(R.id.search_view, 2);
    sViewsWithIds.put(R.id.cancel_button, 3);
    sViewsWithIds.put(R.id.search_tab_layout, 4);
    sViewsWithIds.put(R.id.stock_check_info_container, 5);
    sViewsWithIds.put(R.id.stock_check_info, 6);
    sViewsWithIds.put(R.id.search_view_pager, 7);
  }

  /**
   * The root is not among the superclass views, so this binding holds it separately in order to
   * clear its tag.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.appcompat.widget.SearchView) bindings[2]
        , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.viewpager.NonSwipeableViewPager) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
    // setRootTag then stores this binding on the root view, which is how the view can later be
    // mapped back to it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting the flag under the lock keeps it consistent with hasPendingBindings and
    // executeBindings, which read and clear it under the same monitor.
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
