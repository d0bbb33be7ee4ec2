/*
 * Builds the product-image viewer binding, with a close button, an offline banner and a zoomable
 * PhotoView, from an inflated view tree. The binding has no variables. The public constructor
 * gathers the views by id with mapBindings. The private one casts them into the fields of
 * PhotoViewerBinding, tags the root and schedules a pass. That pass only resets dirtyFlags, so the
 * binding reports pending work from construction until the pass has run.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import de.lorbevik.business.android.aldi_at.R;

public class ProductImageViewerBinding extends PhotoViewerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIds;

  static {
    sparseIds = new SparseIntArray();
    // Slot numbers in the mapped array: 1 is the offline banner, 2 the image viewer and 3 the
    // close button; slot 0 is kept for the root.
    sparseIds.put(R.id.offline_banner, 1);
    sparseIds.put(R.id.product_image_viewer, 2);
    sparseIds.put(R.id.close_button, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, meaning every bit is pending; reads and writes happen under the lock on this.
   */
  private long dirtyFlags = -1;

  public ProductImageViewerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 sizes the result array: the root plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 4, includedLayouts, sparseIds));
  }

  private ProductImageViewerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are not passed in id order: slot 3, the close button, goes first, then slot 1 as the
    // banner view, then slot 2 as the PhotoView, matching the parameter order of the parent
    // constructor.
    super(bindingComponent, root, 0
          , (ImageView) bindings[3]
          , (View) bindings[1]
          , (PhotoView) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag on the root layout so it is not mistaken for an unprocessed binding tag.
    this.rootLayout.setTag(null);
    // Attaches this binding to the root so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the single flag bit, then schedules the pass outside the lock.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending until executeBindings has cleared the flags, which includes the time before the
      // first pass.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Claims every variable id as handled but keeps none, as the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is written to views; the pass only marks the binding clean.
      this.dirtyFlags = 0;
    }
  }

}
