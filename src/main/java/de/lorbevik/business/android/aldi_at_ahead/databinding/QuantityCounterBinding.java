/*
 * Binds the quantity counter layout, a ConstraintLayout with remove and add controls around an
 * editable counter, with no variables or observables. The constructor maps a seven-slot view array
 * into SmallButtonFormBinding, clears the root tag and requests one rebind. executeBindings then
 * only resets mDirtyFlags, so the binding carries no view state of its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

public class QuantityCounterBinding extends SmallButtonFormBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The two guidelines, the two buttons, the counter field and the text fill slots 1 to 6,
    // leaving slot 0 for the root container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_guide, 1);
    sViewsWithIds.put(R.id.counter_size_guide, 2);
    sViewsWithIds.put(R.id.remove_button, 3);
    sViewsWithIds.put(R.id.counter, 4);
    sViewsWithIds.put(R.id.counter_text_view, 5);
    sViewsWithIds.put(R.id.add_button, 6);
  }

  /**
   * -1 means every bit is set. invalidateAll narrows it to 0x1 and executeBindings to 0, which is
   * the only value hasPendingBindings treats as settled.
   */
  private long mDirtyFlags = -1L;

  public QuantityCounterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private QuantityCounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in superclass order, starting with the add button from slot 6 rather than
    // slot 1.
    super(bindingComponent, root, 0
        , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.PrimaryButtonSmall) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    this.container.setTag(null);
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
    // Returns true for any id, so callers never see a rejected variable.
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
