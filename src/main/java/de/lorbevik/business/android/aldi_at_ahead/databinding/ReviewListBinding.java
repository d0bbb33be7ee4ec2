/*
 * Binds a review list screen with a collapsing header holding an included average-rating layout,
 * an included sorting bar and a RecyclerView, driven by a title string and a ReviewSection model.
 * Setters and observed changes set bits in mDirtyFlags. executeBindings reads only the model
 * getters whose bits are set, pushes the results into header and footer, then runs their pending
 * bindings.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.rating.RatingSummary;
import de.lorbevik.business.android.aldi_at_ahead.rating.ReviewSection;

public class ReviewListBinding extends CollapsingHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIndices;

  static {
    // There are six slots: root 0, app bar 1, collapsing toolbar 2, includes 3 and 4, and list 5.
    // The sorting bar include (slot 4) sits inside slot 1 and the average rating include (slot 3)
    // inside slot 2.
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    includedLayouts.setIncludes(1, new String[] {"view_sorting_bar"}, new int[] {4}, new int[] {R.layout.view_sorting_bar});
    includedLayouts.setIncludes(2, new String[] {"view_average_rating"}, new int[] {3}, new int[] {R.layout.view_average_rating});
    viewIndices = new SparseIntArray();
    viewIndices.put(R.id.review_list, 5);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
  private long mDirtyFlags = -1L;

  public ReviewListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndices));
  }
  private boolean onChangeAverageRating(TextButtonBinding AverageRating, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSortingBar(ToggleRowBinding SortingBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Id 0 sets 0x4, as setting a new model does. Id 105 sets 0x10, which only the 0x54 check
   * (isExpanded) matches. Id 106 sets 0x20, matched only by 0x64 (isLiked). Any other id returns
   * false.
   */
  private boolean onChangeReviewSummary(ReviewSection ReviewSummary, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 105) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 106) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable ReviewSection model) {
    // Moves the observer from the previous model to this one before storing it, so later changes
    // on the new model arrive through onFieldChange as local field 2.
    updateRegistration(2, model);
    this.model = model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    ReviewSection model = this.model;
    RatingSummary modelRatingSummary = null;
    boolean modelIsExpanded = false;
    boolean modelIsLiked = false;

    // 0x74 is the union of the three getter masks below. Each mask is 0x4 (model set) plus 0x40
    // (invalidateAll) plus one property bit. After setTitle alone the flags are 0x8, so no getter
    // is read and only the header text is set. A null model pushes the defaults null and false.
    if ((dirtyFlags & 0x74L) != 0) {


      if ((dirtyFlags & 0x44L) != 0) {

        if (model != null) {
          // read model.ratingSummary
          modelRatingSummary = model.getRatingSummary();
        }
      }
      if ((dirtyFlags & 0x54L) != 0) {

        if (model != null) {
          // read model.isExpanded()
          modelIsExpanded = model.isExpanded();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (model != null) {
          // read model.isLiked()
          modelIsLiked = model.isLiked();
        }
      }
    }
    if ((dirtyFlags & 0x48L) != 0) {
      this.header.setText(title);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      this.header.setItem(modelRatingSummary);
    }
    if ((dirtyFlags & 0x54L) != 0) {
      this.footer.setEnabled(modelIsExpanded);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      this.footer.setVisible(modelIsLiked);
    }
    // Runs the included bindings' pending work now, so values just set on header and footer reach
    // their views in this same pass.
    executeBindingsOn(header);
    executeBindingsOn(footer);
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include also counts, so the screen is not reported settled while a
    // nested pass is still due.
    if (header.hasPendingBindings()) {
      return true;
    }
    if (footer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 alone is enough, because every branch in executeBindings includes it. The includes
        // are invalidated too, so their own views rebind.
        mDirtyFlags = 0x40L;
    }
    header.invalidateAll();
    footer.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAverageRating((TextButtonBinding) object, fieldId);
      case 1 :
        return onChangeSortingBar((ToggleRowBinding) object, fieldId);
      case 2 :
        return onChangeReviewSummary((ReviewSection) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    if (81 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (130 == variableId) {
      setModel((ReviewSection) variable);
    }
    else {
      return false;
    }
    return true;
  }

  private ReviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the local field count: 0 and 1 for the two included bindings and 2 for the model,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (TextButtonBinding) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (ToggleRowBinding) bindings[4]
        );
    this.appBar.setTag(null);
    this.collapsingToolbar.setTag(null);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
