/*
 * Abstract base of a recipe's ingredients binding. The subclass passes two lists, the kitchen
 * equipment group and the add-all button in constructor order. It also implements setAddAllText,
 * the only bindable value, for the button's label.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The ingredients tab of a recipe: the ingredient and kitchen equipment lists and the add-all button.
 */
public abstract class RecipeIngredientsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ingredientsRecyclerView;
    /**
     * Setting this ConstraintLayout Group's visibility shows or hides every view it references at
     * once, so the whole kitchen equipment section can be hidden as one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group kitchenEquipmentSection;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView kitchenEquipmentRecyclerView;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton addAllButton;
    @Bindable
    protected String addAllText;

    /**
     * Both RecyclerViews share a type, so swapping the first and third arguments still compiles
     * and exchanges the two lists.
     */
    protected RecipeIngredientsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView ingredientsRecyclerView
        , androidx.constraintlayout.widget.Group kitchenEquipmentSection
        , androidx.recyclerview.widget.RecyclerView kitchenEquipmentRecyclerView
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton addAllButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ingredientsRecyclerView = ingredientsRecyclerView;
        this.kitchenEquipmentSection = kitchenEquipmentSection;
        this.kitchenEquipmentRecyclerView = kitchenEquipmentRecyclerView;
        this.addAllButton = addAllButton;
    }

    public abstract void setAddAllText(@Nullable String addAllText);
}
