/*
 * Binds a screen with a range seek bar, texts for the minimum and maximum values and their labels,
 * an offline banner, a white area, a toolbar, and primary and secondary buttons. Two string
 * variables drive the only bindings. Setting the title or the subtitle stores it, sets its dirty
 * bit and requests a rebind. executeBindings then passes the subtitle to the primary button text
 * and the title to the secondary button text through ButtonBindings. The remaining views are only
 * exposed for callers.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton;
import de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings;

public class RangeSeekbarBindingImpl extends RangeSeekbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 3 to 10 come from view ids. Slots 1 and 2, the two buttons, are not listed here and
    // are located by their binding tags instead.
    sViewsWithIds.put(R.id.offline_banner, 3);
    sViewsWithIds.put(R.id.white_area, 4);
    sViewsWithIds.put(R.id.min_value, 5);
    sViewsWithIds.put(R.id.min_label, 6);
    sViewsWithIds.put(R.id.max_value, 7);
    sViewsWithIds.put(R.id.max_label, 8);
    sViewsWithIds.put(R.id.range_seekbar, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public RangeSeekbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private RangeSeekbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (PrimaryButton) bindings[2]
        , (SecondaryButton) bindings[1]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (View) bindings[3]
        , (CrystalRangeSeekbar) bindings[9]
        , (AldiToolbar) bindings[10]
        , (View) bindings[4]
        );
    // The buttons' tags and the root's tag are cleared once mapping is done, because they were
    // only needed to locate those views.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 sits above the title bit (0x1) and the subtitle bit (0x2), and it forces both button
      // texts to be bound on the next pass.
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
    // Ids 19 and 10 are the ones the setters below pass to notifyPropertyChanged for the title and
    // the subtitle; any other id returns false.
    if (19 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (10 == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified first. requestRebind only schedules executeBindings rather than
    // running it immediately.
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable java.lang.String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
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
      // The mask is read and cleared under the lock. A setter that runs after this point sets a
      // fresh bit and causes another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    java.lang.String subtitle = this.subtitle;
    // 0x6 means subtitle or full rebind. For example, after only setTitle the mask is 0x1, and 0x1
    // & 0x6 is 0, so the primary button keeps its text.
    if ((dirtyFlags & 0x6L) != 0) {
      ButtonBindings.bindPrimaryButtonText(this.primaryButton, subtitle);
    }
    // 0x5 means title or full rebind. With the mask 0x1 from setTitle, 0x1 & 0x5 is 1, so the
    // secondary button receives the new title.
    if ((dirtyFlags & 0x5L) != 0) {
      ButtonBindings.bindSecondaryButtonText(this.secondaryButton, title);
    }
  }
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): subtitle
    flag mapping end*/
}
