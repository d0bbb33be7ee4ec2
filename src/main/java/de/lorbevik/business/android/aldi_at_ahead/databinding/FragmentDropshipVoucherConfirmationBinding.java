/*
 * Wraps a confirmation layout whose ConstraintLayout root holds a card, product image, name,
 * price, title, text, two guidelines and a space, and hands each found view to the superclass
 * constructor. The public constructor collects the views into a ten-slot array through
 * mapBindings, and the private one casts each slot in the superclass's parameter order. No
 * variable is bound, so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

/**
 * DataBinding layout class.
 *
 */
public class FragmentDropshipVoucherConfirmationBinding extends DropshipVoucherConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDED_LAYOUTS = null;

        // Each id is stored with its slot index in the bindings array; slot 0 is kept for the
        // root, so the ids fill 1 to 9 and the array needs the 10 slots passed to mapBindings
        // below.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.start_guideline, 1);
        VIEWS_WITH_IDS.put(R.id.end_guideline, 2);
        VIEWS_WITH_IDS.put(R.id.card, 3);
        VIEWS_WITH_IDS.put(R.id.product_image, 4);
        VIEWS_WITH_IDS.put(R.id.product_name, 5);
        VIEWS_WITH_IDS.put(R.id.product_price, 6);
        VIEWS_WITH_IDS.put(R.id.confirmation_title, 7);
        VIEWS_WITH_IDS.put(R.id.confirmation_text, 8);
        VIEWS_WITH_IDS.put(R.id.space_button, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public FragmentDropshipVoucherConfirmationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    private FragmentDropshipVoucherConfirmationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange never reporting a
        // change. Each cast reads one slot by index and must follow the superclass parameter
        // order, for example slot 3 is the card and slot 9 the space.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view, and setRootTag then records this
        // binding on that root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the single invalidate bit and requests the first bind during construction.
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
            // The field starts with every bit set and invalidateAll replaces it with 0x1, so this
            // stays true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or observed fields there is nothing to apply; clearing the flags
            // is what lets hasPendingBindings turn false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
