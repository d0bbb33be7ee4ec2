/*
 * Binds fragment_recipe_ingredients. The constructor stores four views and clears their tags.
 * setAddAllText keeps the add-all label and sets the single dirty bit, and each pass writes that
 * label onto the primary button. setVariable reaches no setter, so only a direct call to
 * setAddAllText can change the label.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_recipe_ingredients, the views of RecipeIngredientsBinding in slots 1 to 4.
 */
public class FragmentRecipeIngredientsBinding extends RecipeIngredientsBinding {

    /**
     * There are no included layouts and no id table, so mapBindings fills all five slots, 0 to 4,
     * from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public FragmentRecipeIngredientsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRecipeIngredientsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which only has its tag cleared. Slots 1 to 4 go to the superclass in
        // order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.ingredientsRecyclerView.setTag(null);
        this.kitchenEquipmentSection.setTag(null);
        this.kitchenEquipmentRecyclerView.setTag(null);
        this.addAllButton.setTag(null);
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
        // Every id returns false and stores nothing, so setAddAllText is reached only by a direct
        // call.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setAddAllText(@Nullable String addAllText) {
        // The label goes into the superclass field before the bit is set under the lock. No
        // notifyPropertyChanged follows, so property observers of the binding are not told.
        this.addAllText = addAllText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the label is read, so a setAddAllText call during the pass
        // marks the binding dirty again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Written on every pass, null included, since there is no check on which bit was set.
        de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings.bindPrimaryButtonText(addAllButton, addAllText);
    }

    /**
     * All bits are set at first. The constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
