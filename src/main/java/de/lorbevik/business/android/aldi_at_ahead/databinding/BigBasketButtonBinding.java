/*
 * Holds the five views of a basket button layout, set once by the constructor, and declares no
 * bindable variables. ButtonBasketBigBinding supplies these views from its slots 1 to 5, in this
 * parameter order.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The big basket button: the add button, the counter between the remove and add buttons, and the guideline that sizes the counter.
 */
public abstract class BigBasketButtonBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton addButton;
    /**
     * An EditText type, so getText() returns an Editable; the count is held as text and must be
     * parsed before it is used as a number.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText counter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView removeButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline counterSizeGuide;

    protected BigBasketButtonBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton addButton
        , androidx.appcompat.widget.AppCompatEditText counter
        , androidx.appcompat.widget.AppCompatImageView removeButton
        , androidx.constraintlayout.widget.Guideline counterSizeGuide
        ) {
        // Every parameter has its own type, so the subclass cannot swap two of them without a
        // compile error.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.addButton = addButton;
        this.counter = counter;
        this.removeButton = removeButton;
        this.counterSizeGuide = counterSizeGuide;
    }
}
