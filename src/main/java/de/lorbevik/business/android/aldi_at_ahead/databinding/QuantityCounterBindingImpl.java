/*
 * Concrete binding that fills ButtonBasketFixedBinding from the quantity counter layout.
 * mapBindings puts the root into slot 0 and the guideline, remove button, counter and add button
 * into slots 1 to 4. The constructor then reorders these to match the base constructor's
 * parameters. No variables or observed fields exist, so rebinding only clears the dirty flag.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

public class QuantityCounterBindingImpl extends ButtonBasketFixedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must agree with the casts below. For example, slot 4 becomes addButton
    // even though it is passed first.
    sViewsWithIds.put(R.id.counter_size_guide, 1);
    sViewsWithIds.put(R.id.remove_button, 2);
    sViewsWithIds.put(R.id.counter, 3);
    sViewsWithIds.put(R.id.add_button, 4);
  }

  private long mDirtyFlags = -1L;

  public QuantityCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 is the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private QuantityCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.PrimaryButtonSmall) bindings[4],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatEditText) bindings[3],
        (androidx.constraintlayout.widget.Guideline) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2]);
    // rootLayout is the base field filled from slot 0. Its tag is cleared before setRootTag stores
    // this binding on root.
    this.rootLayout.setTag(null);
    this.setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings resets the flag to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;

    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
