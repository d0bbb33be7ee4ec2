/*
 * Binds a list-item layout to one ProductSummary. setItem stores the summary, sets bit 0x1 and
 * queues a rebind, and executeBindings copies four strings from it into four views. A full refresh
 * uses bit 0x2, and both bits share the mask 0x3, so any pending change rewrites all four views.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductDeliveryAndReturnsListItemBindingImpl extends ProductDeliveryAndReturnsListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, the root and the four views in slots 0 to 4 are found by their tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so a rebind is reported as pending until the constructor's
     * invalidateAll sets the value to bit 0x2.
     */
    private long dirtyFlags = -1L;
    public ProductDeliveryAndReturnsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductDeliveryAndReturnsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((androidx.appcompat.widget.AppCompatTextView) bindings[3]), ((de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink) bindings[4]), ((androidx.appcompat.widget.AppCompatTextView) bindings[2]), ((androidx.appcompat.widget.AppCompatTextView) bindings[1]));
        this.titleView.setTag(null);
        this.link.setTag(null);
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 130 is accepted. A value that is not a ProductSummary makes the cast throw
        // ClassCastException, while a null value is stored and clears the views on the next pass.
        if (130 == variableId) {
            setItem((de.lorbevik.business.android.aldi_at_ahead.ui.model.summary.ProductSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.ui.model.summary.ProductSummary Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once into a local, so all four getters use the same object.
        de.lorbevik.business.android.aldi_at_ahead.ui.model.summary.ProductSummary item = this.item;
        java.lang.String label = null;
        java.lang.String unit = null;
        java.lang.String url = null;
        java.lang.String name = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all four strings null, and setText then empties each view instead
            // of keeping its old text.
            if (item != null) {
                label = item.getLabel();
                unit = item.getUnit();
                url = item.getUrl();
                name = item.getName();
            }
        }
        // The order is label to titleView, unit to link, url to firstText and name to secondText.
        // Reordering these calls changes what each view shows.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setText(label);
            this.link.setText(unit);
            this.firstText.setText(url);
            this.secondText.setText(name);
        }
    }
}
