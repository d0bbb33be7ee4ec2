/*
 * Binds a search screen whose ViewFlipper holds two included empty-state layouts. The header one
 * receives the second banner item, the content one receives the first, and a title string becomes
 * the secondary button's label. setFirstItem and setSecondItem register their banner items as
 * observed, so a reported change sets that item's dirty bit through onFieldChange and the next
 * executeBindings passes the item on again. executeBindings snapshots and clears mDirtyFlags,
 * updates only what the bits select, then runs both included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner cover both included bindings the same way.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at.R;

public class SearchBindingImpl extends ViewFlipperListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the registration slots used by setSecondItem and setFirstItem; 2
        // and 3 are the two included bindings. The super call declares 4 observed fields to match.
        switch (localFieldId) {
            case 0 :
                return onChangeFavouriteStore((de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel) object, fieldId);
            case 1 :
                return onChangeRecentSearch((de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel) object, fieldId);
            case 2 :
                return onChangeFavouriteLayout((de.lorbevik.business.android.aldi_at_ahead.databinding.LayoutEmptyStateBinding) object, fieldId);
            case 3 :
                return onChangeRecentLayout((de.lorbevik.business.android.aldi_at_ahead.databinding.LayoutEmptyStateBinding) object, fieldId);
        }
        return false;
    }
    static {
        // Slot 1, the ViewFlipper, includes layout_empty_state twice, into slots 3 and 4 of the
        // 18-slot array.
        sIncludes.setIncludes(1
            , new String[] {"layout_empty_state", "layout_empty_state"}
            , new int[] {3, 4}
            , new int[] {R.layout.layout_empty_state,
                R.layout.layout_empty_state});
        // Views found by id fill slots 5 to 17. Slot 0 is the root, and slot 2, the secondary
        // button, is matched by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.powered_google, 5);
        sViewsWithIds.put(R.id.view_empty_state, 6);
        sViewsWithIds.put(R.id.recent_search_state, 7);
        sViewsWithIds.put(R.id.favourite_store_title, 8);
        sViewsWithIds.put(R.id.favourite_mark, 9);
        sViewsWithIds.put(R.id.favourite_store_text, 10);
        sViewsWithIds.put(R.id.favourite_separator, 11);
        sViewsWithIds.put(R.id.favourite_store_group, 12);
        sViewsWithIds.put(R.id.recent_search_title, 13);
        sViewsWithIds.put(R.id.recent_search_list, 14);
        sViewsWithIds.put(R.id.recent_search_group, 15);
        sViewsWithIds.put(R.id.searching_text, 16);
        sViewsWithIds.put(R.id.suggestions_list, 17);
    }
    /**
     * Bits are 0x1 for the second item, 0x2 for the first item, 0x4 and 0x8 for the two included
     * bindings, 0x10 for the title and 0x20 for a full invalidate.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mScrollView;

    public SearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.LayoutEmptyStateBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (de.lorbevik.business.android.aldi_at_ahead.databinding.LayoutEmptyStateBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[6]
            , (android.widget.ViewFlipper) bindings[1]
            );
        this.mScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.secondaryButton.setTag(null);
        this.viewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each included binding keeps its own dirty state, so pending work in either one counts.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 34, 30 and 65 are those notified by the matching setters. Other ids store
            // nothing and return false.
            if (34 == variableId) {
                setSecondItem((de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel) variable);
            }
            else if (30 == variableId) {
                setFirstItem((de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel) variable);
            }
            else if (65 == variableId) {
                setTitle((java.lang.String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel SecondItem) {
        // Moves the observer in slot 0 onto the new item, so changes on the previous item stop
        // setting bit 0x1. A null item leaves the slot empty.
        updateRegistration(0, SecondItem);
        this.secondItem = SecondItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setFirstItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel FirstItem) {
        // Works like the slot 0 case, but for slot 1, whose changes reach onChangeRecentSearch and
        // set bit 0x2.
        updateRegistration(1, FirstItem);
        this.firstItem = FirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel secondItem = this.secondItem;
        de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel firstItem = this.firstItem;
        java.lang.String Title = this.title;
        // 0x21 is the second-item bit 0x1 or the invalidate bit 0x20. For example, flags of 0x2
        // after setFirstItem skip this step and run only the content step below.
        if ((dirtyFlags & 0x21L) != 0) {
            this.headerBinding.setSelectedItem(secondItem);
        }
        // 0x30 is the title bit 0x10 or the invalidate bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindSecondaryButtonText(this.secondaryButton, Title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.contentBinding.setSelectedItem(firstItem);
        }
        // The included bindings run after their selected items are set above, so the new items are
        // drawn in this same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(contentBinding);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Both included bindings are invalidated too, so their next passes redraw all of their own
        // views.
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    private boolean onChangeFavouriteStore(de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel FavouriteStore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 marks the second item dirty. Returning true asks for a
                        // rebind; false ignores the change.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRecentSearch(de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel RecentSearch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFavouriteLayout(de.lorbevik.business.android.aldi_at_ahead.databinding.LayoutEmptyStateBinding FavouriteLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bits 0x4 and 0x8 keep hasPendingBindings true until the next pass clears
                        // them; no mask in executeBindings selects them.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRecentLayout(de.lorbevik.business.android.aldi_at_ahead.databinding.LayoutEmptyStateBinding RecentLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // Both included bindings get the same lifecycle owner as this one.
            headerBinding.setLifecycleOwner(lifecycleOwner);
            contentBinding.setLifecycleOwner(lifecycleOwner);
    }

}
