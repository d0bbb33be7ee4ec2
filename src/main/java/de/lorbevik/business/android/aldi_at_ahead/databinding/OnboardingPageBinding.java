/*
 * Binds an onboarding page whose root RelativeLayout holds a background, an image, a title, a
 * text, a primary and a secondary button and a barrier view, with no bindable variables. The
 * public constructor maps the root and the seven ids into an eight-slot array, and the private
 * constructor passes them to ImageTextButtonsBinding. invalidateAll schedules a pass whose
 * executeBindings only clears mDirtyFlags.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

public class OnboardingPageBinding extends ImageTextButtonsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIndices = new SparseIntArray();

  static {
    viewIndices.put(R.id.background, 1);
    viewIndices.put(R.id.image, 2);
    viewIndices.put(R.id.title, 3);
    viewIndices.put(R.id.text, 4);
    viewIndices.put(R.id.primary_button, 5);
    viewIndices.put(R.id.secondary_button, 6);
    viewIndices.put(R.id.homemade_barrier, 7);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  private long mDirtyFlags = -1L;

  public OnboardingPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIndices));
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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

  /**
   * Setting 1 marks the binding dirty, so hasPendingBindings returns true until the requested pass
   * runs.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  private OnboardingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is the superclass parameter order: background (1), barrier (7), image (2), primary
    // (5), secondary (6), text (4), title (3). Title and text are both TextViews, so mixing up 3
    // and 4 would not fail at runtime.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[5]
        , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
