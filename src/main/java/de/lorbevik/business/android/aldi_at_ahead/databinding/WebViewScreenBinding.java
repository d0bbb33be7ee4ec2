/*
 * Binds a screen made of a toolbar, a WebView and a loading overlay. These are found through the
 * id table and passed to FragmentBaseWebViewBinding, while the root ConstraintLayout is kept
 * privately. No variables or expressions are bound, so each pass only clears the dirty flag. The
 * constructor marks the binding dirty, so hasPendingBindings is true until the first pass runs.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;

public class WebViewScreenBinding extends FragmentBaseWebViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 4 of the 5-entry array; slot 0 is the root ConstraintLayout.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.web_view, 2);
    sViewsWithIds.put(R.id.overlay_background, 3);
    sViewsWithIds.put(R.id.overlay_logo, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public WebViewScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size, one more than the highest slot, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WebViewScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the FragmentBaseWebViewBinding constructor: overlay background (3),
    // overlay logo (4), toolbar (1), WebView (2).
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (AldiLoader) bindings[4]
        , (AldiToolbar) bindings[1]
        , (WebView) bindings[2]
    );
    // The root is cast to ConstraintLayout, so the root view must be one; its tag is cleared
    // before setRootTag links the root to this binding.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The one flag maps to null below and only signals that a pass is pending.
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
    // Clearing under the lock makes hasPendingBindings return false after the first pass.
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
