/*
 * Shows one Attribute as a name and amount pair: setItem stores it, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings writes into the text views from slots 1 and 2.
 * invalidateAll sets bit 0x2 instead, and because the pass tests both bits with the mask 0x3,
 * either source leads to a rewrite. The container view is handed to the ItemHeaderBinding parent
 * and is not bound here.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Attribute;

/**
 * Binding of view_recipe_nutrition_item.
 */
public class ViewRecipeNutritionItemBinding extends ItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Tells mapBindings to store the view with id R.id.container in slot 3, which the
        // constructor passes to ItemHeaderBinding.
        sViewsWithIds.put(R.id.container, 3);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;

    public ViewRecipeNutritionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, the two text views at 1 and 2, the container at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewRecipeNutritionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[3]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks everything invalid, apart from bit 0x1 for item; for example 0x2 & 0x3
            // = 0x2, which is non-zero, so both texts are rewritten on the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 130 is the id for item; other ids return false, and a non-Attribute value fails the cast
        // with a ClassCastException.
        if (130 == variableId) {
            setItem((Attribute) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Attribute item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The nutrient's name and its amount text; a null item clears both.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getName() : null);
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getLabel() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
