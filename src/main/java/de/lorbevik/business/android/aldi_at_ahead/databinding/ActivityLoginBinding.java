/*
 * Binds the login screen layout to its views and keeps two texts in step with two string
 * variables: the subtitle drives the link text and the title drives the submit-button text. The
 * constructor finds the views under the root through the id table, passes them to
 * EditTextFormBinding, then marks everything dirty. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * object lock and pushes only the changed strings to the views through ButtonBindings. The lock
 * guards mDirtyFlags, which the setters and the rebind pass share.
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
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.ErrorMessageView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings;

public class ActivityLoginBinding extends EditTextFormBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each layout view id to its slot in the 10-entry array that mapBindings fills; slots 0,
    // 1 and 2 (root layout, link, submit button) are not listed here.
    sViewsWithIds.put(R.id.offline_banner, 3);
    sViewsWithIds.put(R.id.login_toolbar, 4);
    sViewsWithIds.put(R.id.email_edittext, 5);
    sViewsWithIds.put(R.id.password_edittext, 6);
    sViewsWithIds.put(R.id.login_error_view, 7);
    sViewsWithIds.put(R.id.overlay_background, 8);
    sViewsWithIds.put(R.id.overlay_logo, 9);
  }

  public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size, one more than the highest slot, 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks a slot by index, so the indexes must agree with the id table above: slot 5
    // is email_edittext and slot 6 is password_edittext.
    super(bindingComponent, root, 0
        , (EditTextLayout) bindings[5]
        , (AldiLink) bindings[1]
        , (ErrorMessageView) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (AldiToolbar) bindings[4]
        , (View) bindings[3]
        , (View) bindings[8]
        , (AldiLoader) bindings[9]
        , (EditTextLayout) bindings[6]
        , (PrimaryButton) bindings[2]
    );
    // Tags on the three views without an id entry are cleared once they are mapped; setRootTag
    // then ties the root view to this binding.
    this.link.setTag(null);
    this.rootLayout.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    // Sets a dirty flag so the first pass pushes both strings even if neither setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Both masks in executeBindings contain 0x4 (0x4 & 0x5 and 0x4 & 0x6 are both nonzero), so
        // this one bit refreshes the link and the button together.
        mDirtyFlags = 0x4L;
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
    // 41 selects the subtitle and 16 the title; any other id changes nothing and returns false. A
    // value that is not a String fails in the cast.
    if (41 == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else if (16 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.title = Title;
    synchronized(this) {
      // 0x2 is only in the 0x6 mask, so a title change rebinds the submit button but not the link.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable java.lang.String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
      // 0x1 is only in the 0x5 mask, so a subtitle change rebinds only the link.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under one lock, so a setter that runs while the views are
    // updated sets a new bit and causes another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subtitle = this.subtitle;
    java.lang.String title = this.title;
    // Example: after setSubtitle alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the link
    // updates, and 0x1 & 0x6 is zero, so the button is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      ButtonBindings.bindAldiLinkText(this.link, subtitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ButtonBindings.bindPrimaryButtonText(this.submitButton, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): subtitle
      flag 1 (0x2L): title
      flag 2 (0x4L): null
    flag mapping end*/
}
