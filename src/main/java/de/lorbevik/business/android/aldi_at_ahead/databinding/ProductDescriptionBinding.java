/*
 * Binds the product description layout, a ScrollView root with five text views, without any
 * variables. The constructor maps a six-slot view array into ScrollTextBinding and marks the
 * binding dirty. executeBindings merely resets the flags.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

public class ProductDescriptionBinding extends ScrollTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids fill slots 1 to 5, and slot 0 is the ScrollView root, which is why mapBindings is sized
    // 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.introductive_description, 1);
    sViewsWithIds.put(R.id.description_title, 2);
    sViewsWithIds.put(R.id.stock_description_text, 3);
    sViewsWithIds.put(R.id.description, 4);
    sViewsWithIds.put(R.id.delivery_info_text, 5);
  }

  private long mDirtyFlags = -1L;

  public ProductDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ProductDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the delivery info view from
    // slot 5 comes first and the root scroll view from slot 0 fifth.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    // The scroll view is the root, so its tag is cleared through the inherited field before
    // setRootTag links the root to this binding.
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // Any variable id is accepted and ignored.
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
