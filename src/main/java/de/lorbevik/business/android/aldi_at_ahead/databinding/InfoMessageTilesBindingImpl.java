/*
 * Binds the info message and tiles layout by mapping three views: the constraint layout root at
 * index 0, the tiles list at index 1 and the message container at index 2, as the static id table
 * assigns. The layout has no variables, so the binding lifecycle tracks only one full-rebind flag,
 * which executeBindings clears.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;

public class InfoMessageTilesBindingImpl extends InfoMessageTilesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each entry maps a view id to its slot in the array that mapBindings returns; these slot
    // numbers must match the indexes cast in the private constructor.
    sViewsWithIds.put(R.id.tiles, 1);
    sViewsWithIds.put(R.id.message_container, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public InfoMessageTilesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private InfoMessageTilesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (InfoMessageContainer) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's lookup tag is cleared after mapping, and setRootTag then stores this binding on
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag. It marks the first full pass, which executeBindings clears.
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
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
