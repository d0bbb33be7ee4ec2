/*
 * Binds a layout made of a single button, found at index 0 of the mapped views, and accepts one
 * variable, the card item, which no view reads. A bit mask of dirty flags records what has
 * changed. Field changes set bits, and invalidateAll sets the full-rebind bit and schedules a
 * rebind. executeBindings only clears the mask.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.content.card.ExtendedCardItem;

public class ButtonBindingImpl extends ButtonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps one view with no included layouts and no id table, so the root button is the only entry
    // in the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[0]
        );
    this.button.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * invalidateAll in the constructor replaces this with 0x2, the bit that means everything must be
   * rebound; bit 0x1 marks a view model change.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only the view model id is accepted; any other id returns false, telling the caller the
    // variable does not belong to this layout.
    if (130 == variableId) {
      setViewModel((ExtendedCardItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ExtendedCardItem viewModel) {
    // No view in this layout reads the view model.
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the single observed-field slot reserved by the field count of 1 passed to the
        // parent constructor.
        return onViewModelChanged((ExtendedCardItem) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(ExtendedCardItem ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // For field id 0 the view model bit is set and true is returned so that a rebind
          // follows; any other field id returns false.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view takes a value, so executing only clears every pending bit, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
