/*
 * Binds an options screen with two buttons, an offline banner, an option list and a toolbar, and
 * sets the button labels from the string variables firstText and secondText. Each setter stores
 * its value, marks its own dirty bit and requests a rebind. executeBindings takes and clears the
 * flags, then calls ButtonBindings only for the buttons whose bits are set. invalidateAll sets a
 * bit that matches both checks, so the first pass binds both labels.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

public class OfflineOptionsBinding extends ButtonsToolbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIndices = new SparseIntArray();

  static {
    // Slots 1 and 2 are absent from this table; they hold the two buttons, whose tags the
    // constructor clears.
    viewIndices.put(R.id.offline_banner, 3);
    viewIndices.put(R.id.option_list, 4);
    viewIndices.put(R.id.toolbar, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Bit 0x1 tracks secondText, 0x2 tracks firstText and 0x4 a full invalidation. The initial -1
   * sets every bit.
   */
  private long mDirtyFlags = -1L;

  public OfflineOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndices));
  }

  @Override
  public void setFirstText(@Nullable String firstText) {
    this.firstText = firstText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of the property, then defers the actual view update to executeBindings
    // through requestRebind.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setSecondText(@Nullable String secondText) {
    this.secondText = secondText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a setter called during this pass sets fresh
      // bits for the next pass instead of being lost. For example, after setFirstText alone the
      // snapshot is 0x2, so only the primary button is rebound.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String firstText = this.firstText;
    java.lang.String secondText = this.secondText;

    // 0x6 = 0x2 | 0x4: runs when firstText changed or after invalidateAll.
    if ((dirtyFlags & 0x6L) != 0) {
      de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindPrimaryButtonText(this.primaryButton, firstText);
    }
    // 0x5 = 0x1 | 0x4: runs when secondText changed or after invalidateAll.
    if ((dirtyFlags & 0x5L) != 0) {
      de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindSecondaryButtonText(this.secondaryButton, secondText);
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, but 0x4 is in both masks, so no earlier per-field bit is
        // missed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids other than 10 and 19 return false, telling the caller the variable is not part of this
    // layout. A value that is not a String throws ClassCastException.
    if (10 == variableId) {
      setFirstText((java.lang.String) variable);
    }
    else if (19 == variableId) {
      setSecondText((java.lang.String) variable);
    }
    else {
      return false;
    }
    return true;
  }

  private OfflineOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[1]
        , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar) bindings[5]
        );
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
