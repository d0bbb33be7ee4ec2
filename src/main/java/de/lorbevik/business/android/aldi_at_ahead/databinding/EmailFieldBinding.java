/*
 * Binds the email entry form, where the title string drives the submit button. The constructor
 * maps an eleven-slot view array and passes the typed views to ToolbarFormBinding. setTitle stores
 * the title and sets bit 0, and invalidateAll sets bit 1. executeBindings takes and clears the
 * flags under the lock. It writes the button text and content description when either bit is set,
 * and the input hint and label from string resources only when bit 1 is set.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings;

public class EmailFieldBinding extends ToolbarFormBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_guideline, 3);
    sViewsWithIds.put(R.id.end_guideline, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.info_header, 6);
    sViewsWithIds.put(R.id.overlay_background, 7);
    sViewsWithIds.put(R.id.overlay_logo, 8);
    sViewsWithIds.put(R.id.error_banner, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // bit 0: title changed, bit 1: static texts need binding
  private long mDirtyFlags = -1L;

  public EmailFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  /**
   * Slots 1 and 2, the input layout and submit button, are absent from sViewsWithIds. They are the
   * views whose tags are cleared below once mapped.
   */
  private EmailFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[2]
        , (android.view.View) bindings[5]
        , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar) bindings[10]
        );
    this.submitButton.setTag(null);
    this.inputLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 1 is set, but executeBindings tests the button block with mask 0x3. A full rebind
      // therefore refreshes both the button text and the static hint and label.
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
    if (20 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    // The field is written before the lock is taken. The dirty bit set afterwards is what makes
    // the next executeBindings read it.
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 20 is the same id setVariable routes to this setter, so property listeners and variable
    // lookups agree.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step matters for a setTitle that arrives
      // during binding. It sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = this.mTitle;
    // Example: after only setTitle the flags are 0x1. Then 0x1 & 0x3 binds the button, but 0x1 &
    // 0x2 skips the resource strings. A null title is passed through as is.
    if ((dirtyFlags & 0x3L) != 0) {
      ButtonBindings.bindPrimaryButtonText(this.submitButton, title);
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.submitButton.setContentDescription(title);
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.inputLayout.setHint(inputLayout.getResources().getString(R.string.textfield_email_placeholder));
      this.inputLayout.setTitle(inputLayout.getResources().getString(R.string.textfield_email_label));
    }
  }
}
