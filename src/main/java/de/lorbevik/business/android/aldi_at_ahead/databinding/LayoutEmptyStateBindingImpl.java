/*
 * Shows one BannerViewModel as an empty-state panel: the header becomes the title, the body the
 * message, plus an icon resource and the footer text on both buttons. The primary button is shown
 * only when the item is highlighted, and the secondary one only when it is dismissible.
 * setSelectedItem stores the model and registers for its change notifications as local field 0; a
 * notification with field id 0 then marks bit 1 dirty, just as the setter does. executeBindings
 * reads all six properties in one pass and writes every view together whenever bit 1 or bit 2 is
 * set.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.EmptyStateButton;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;

public class LayoutEmptyStateBindingImpl extends LayoutEmptyStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text container is found by id; the five views in slots 1 to 5 come from binding
        // tags, which the constructor clears after mapping.
        sViewsWithIds.put(R.id.empty_state_texts, 6);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutEmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot that
        // setSelectedItem uses.
        super(bindingComponent, root, 1
                , (EmptyStateButton) bindings[5]
                , (EmptyStateButton) bindings[4]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[6]
        );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every view in this pass is filled from the same model
        // object.
        BannerViewModel selectedItem = this.mSelectedItem;

        int androidxDatabindingViewDataBindingSafeUnboxSelectedItemPrimaryButtonVisibility = 0;
        java.lang.String selectedItemBodyText = null;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedItemSecondaryButtonVisibility = 0;
        boolean selectedItemIsHighlighted = false;
        boolean selectedItemIsDismissible = false;
        java.lang.String selectedItemHeaderText = null;
        java.lang.String selectedItemFooterText = null;
        int selectedItemIconRes = 0;
        BannerViewModel selectedItem1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

            selectedItem1 = selectedItem;
            // With a null item each value keeps its default: texts null and icon resource 0. Both
            // visibilities end as GONE because the two flags stay false.
            if (selectedItem1 != null) {
                // read selectedItem.bodyText
                selectedItemBodyText = selectedItem1.getBodyText();
                // read selectedItem.isHighlighted
                selectedItemIsHighlighted = selectedItem1.isHighlighted();
                // read selectedItem.headerText
                selectedItemHeaderText = selectedItem1.getHeaderText();
                // read selectedItem.isDismissible
                selectedItemIsDismissible = selectedItem1.isDismissible();
                // read selectedItem.footerText
                selectedItemFooterText = selectedItem1.getFooterText();
                // read selectedItem.iconRes
                selectedItemIconRes = selectedItem1.getIconRes();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if (selectedItemIsHighlighted) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (selectedItemIsDismissible) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read selectedItem.isHighlighted() ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxSelectedItemPrimaryButtonVisibility = ((selectedItemIsHighlighted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read selectedItem.isDismissible() ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxSelectedItemSecondaryButtonVisibility = ((selectedItemIsDismissible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: an item that is highlighted but not dismissible leaves the primary button
        // VISIBLE and the secondary GONE, and both still receive the footer text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryButton.setText(selectedItemFooterText);
            this.primaryButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelectedItemPrimaryButtonVisibility);
            this.secondaryButton.setText(selectedItemFooterText);
            this.secondaryButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelectedItemSecondaryButtonVisibility);
            TextViewBindingAdapter.setText(this.titleText, selectedItemHeaderText);
            // With no item the resource id is 0, and setImageResource(0) leaves the icon with no
            // image.
            this.icon.setImageResource(selectedItemIconRes);
            TextViewBindingAdapter.setText(this.messageText, selectedItemBodyText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; it falls inside the 0x3 mask, so every view is rewritten
            // on the next pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (130 == variableId) {
            setSelectedItem((BannerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemStateChanged((BannerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemStateChanged(BannerViewModel object, int fieldId) {
        // Only field id 0 is treated as a change; returning true reports that the binding is now
        // dirty, and any other id leaves the views untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setSelectedItem(@Nullable BannerViewModel SelectedItem) {
        // Registering before storing moves the listener from the previous model to the new one, so
        // a replaced item no longer marks this binding dirty.
        updateRegistration(0, SelectedItem);
        this.mSelectedItem = SelectedItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

}
