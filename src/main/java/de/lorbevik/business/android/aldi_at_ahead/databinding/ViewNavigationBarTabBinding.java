/*
 * Binds one navigation bar tab from a NavigationTabItem, using the seven views in slots 1 to 7.
 * The item is observed as local field 0, so any change it reports marks the binding dirty and
 * schedules a rebind. setItem and setVariable with id 59 lead to the same state. executeBindings
 * writes the title into the subtitle text view and passes the selection state, plus the price for
 * both icons, to TabBindings. A null item leaves the views as they were.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_navigation_bar_tab, the views of ItemWithIconsBinding in slots 1 to 7.
 */
public class ViewNavigationBarTabBinding extends ItemWithIconsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewNavigationBarTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewNavigationBarTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.leadingIcon.setTag(null);
        this.divider.setTag(null);
        this.trailingIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 59 is the only accepted id; any other id returns false. A non-null value that is not
        // a NavigationTabItem makes the cast throw ClassCastException.
        if (59 == variableId) {
            setItem((de.lorbevik.business.android.aldi_at_ahead.ui.model.item.NavigationTabItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the observer from the previous item to the new one, or drops it for
     * null, so only the current item can mark the tab dirty.
     */
    @Override
    public void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.ui.model.item.NavigationTabItem item) {
        // The selection of the item (setSelected) rebinds the tab.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the new item under id 59 to any listeners registered on this binding.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field id reported by the observed item sets the single bit. Returning true makes the
        // base class request a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    // The tab's label (title) with its selection; the icon named by its icon url (price) in the home or the other slot.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no item, the flags are already cleared, so the views keep what they last showed
        // until a non-null item arrives.
        if (item == null) {
            return;
        }
        // This runs on every pass without checking the dirty bit, because bit 0x1 is the only bit
        // and covers all four view updates.
        this.subtitleText.setText(item.getTitle());
        de.lorbevik.business.android.aldi_at_ahead.binding.TabBindings.bindAnimatedSelection(this.subtitleText, item.isSelected());
        de.lorbevik.business.android.aldi_at_ahead.binding.TabBindings.bindHomeTabSelection(this.leadingIcon, item.isSelected(), item.getPrice());
        de.lorbevik.business.android.aldi_at_ahead.binding.TabBindings.bindTabSelection(this.trailingIcon, item.isSelected(), item.getPrice());
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
