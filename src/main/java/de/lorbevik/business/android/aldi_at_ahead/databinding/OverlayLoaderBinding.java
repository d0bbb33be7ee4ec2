/*
 * Builds the loading-overlay binding from an inflated view tree and has no variables to bind. The
 * public constructor collects the views by id through mapBindings, and the private constructor
 * casts them into the typed fields of LoaderOverlayBinding. It then tags the root with this
 * binding and schedules one binding pass. That pass only clears dirtyFlags, so the flag reads as
 * pending from construction until executeBindings runs.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;

public class OverlayLoaderBinding extends LoaderOverlayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIds;

  static {
    sparseIds = new SparseIntArray();
    // Maps view ids to slots in the array that mapBindings returns: 1 is the container, 2 the
    // overlay background and 3 the logo. Slot 0 is left for the root view.
    sparseIds.put(R.id.fragment_container, 1);
    sparseIds.put(R.id.overlay_background, 2);
    sparseIds.put(R.id.overlay_logo, 3);
  }

  @NonNull
  private final CoordinatorLayout rootLayout;

  /**
   * Set to -1 so that every bit reads as pending until invalidateAll and executeBindings set it to
   * a definite value; the lock on this guards every access.
   */
  private long dirtyFlags = -1;

  public OverlayLoaderBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the array size, one slot for the root and three for the ids mapped above; a larger
    // id slot would fall outside it.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 4, includedLayouts, sparseIds));
  }

  private OverlayLoaderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields, since no observable is bound; slots 1 to 3 are cast in the order
    // the parent constructor expects: container, overlay view, loader.
    super(bindingComponent, root, 0
          , (FrameLayout) bindings[1]
          , (View) bindings[2]
          , (AldiLoader) bindings[3]
    );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Clears the root's tag so the root is not treated as an unprocessed binding tag later.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so lookups from that view return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Marks the one flag bit pending; requestRebind runs outside the lock so the lock is not
      // held while a pass is scheduled.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings clears the flags.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as handled without storing anything, since the layout declares
    // none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered, so no change can require a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The whole pass: nothing to write into views, so only the pending flag is reset.
      this.dirtyFlags = 0;
    }
  }

}
