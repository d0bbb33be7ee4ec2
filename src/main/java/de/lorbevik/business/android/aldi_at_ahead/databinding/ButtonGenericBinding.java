/*
 * Binds an icon-and-text layout whose views are all found through the id table and handed to
 * IconTextBinding. No variables or expressions are bound, so executeBindings only clears the dirty
 * flag and never touches a view. The constructor still marks the binding dirty and requests a
 * rebind, which keeps hasPendingBindings true until that pass runs.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

public class ButtonGenericBinding extends IconTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The three ids fill slots 1 to 3 of the 4-entry array; slot 0 is the root layout. The text id
    // comes from the androidx.media R class and space_right from the fully qualified app R class.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(androidx.media.R.id.text, 2);
    sViewsWithIds.put(de.lorbevik.business.android.aldi_at.R.id.space_right, 3);
  }

  public ButtonGenericBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size, one more than the highest slot, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ButtonGenericBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order follows the IconTextBinding constructor, not the slot numbers: slot 3 (Space)
    // comes before slot 2 (TextView).
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (Space) bindings[3]
        , (TextView) bindings[2]
    );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, mapped to null below; it marks a pending pass even though nothing
        // is bound.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared under the lock so hasPendingBindings turns false once a pass has run.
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
