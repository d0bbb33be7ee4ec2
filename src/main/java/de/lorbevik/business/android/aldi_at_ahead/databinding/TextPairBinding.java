/*
 * Binds a two-label row to a Link. setSelectedOrder stores the link and requests a rebind, and
 * executeBindings copies its URL into firstLabel and its label into secondLabel. The link is never
 * registered for change tracking, so edits inside an existing Link show only after the variable is
 * set again or invalidateAll runs.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Link;

public class TextPairBinding extends BarrierLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // The divider and barrier are found by id into slots 3 and 4. The two labels come from
        // binding tags in slots 1 and 2, and slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.divider, 3);
        viewIds.put(R.id.barrier, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TextPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching setSelectedOrder never calling updateRegistration.
        super(bindingComponent, root, 0
                , (Barrier) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (TextView) bindings[1]
        );
        this.firstLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate and 0x1 a new link; executeBindings reacts to either
                // through mask 0x3.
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
        // 68 is the selectedOrder id. Other ids report false, and a non-Link value fails the cast.
        if (68 == variableId) {
            setSelectedOrder((Link) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedOrder(@Nullable Link SelectedOrder) {
        this.mSelectedOrder = SelectedOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String selectedOrderLabel = null;
        Link selectedOrder = this.mSelectedOrder;
        String selectedOrderUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null link leaves both strings null, which clears both labels.
            if(selectedOrder != null) {
                    selectedOrderUrl = selectedOrder.getUrl();
                    selectedOrderLabel = selectedOrder.getLabel();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // firstLabel gets the URL and secondLabel the label text.
            TextViewBindingAdapter.setText(this.firstLabel, selectedOrderUrl);
            TextViewBindingAdapter.setText(this.secondLabel, selectedOrderLabel);
        }
    }
}
