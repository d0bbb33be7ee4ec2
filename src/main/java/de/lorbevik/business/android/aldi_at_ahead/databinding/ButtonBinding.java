/*
 * Holds one Button and a bindable ExtendedCardItem, viewModel, which the subclass assigns through
 * the abstract setViewModel.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ButtonBindingImpl binds, in the order its constructor passes them.
 */
public abstract class ButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button;
    @Bindable
    protected de.lorbevik.business.android.aldi_at_ahead.content.card.ExtendedCardItem viewModel;

    protected ButtonBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button button
        ) {
        // There is only one view parameter, so there is no order to keep. viewModel stays null
        // from construction until it is assigned, and the nullable setter lets it be cleared
        // again.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    public abstract void setViewModel(@Nullable de.lorbevik.business.android.aldi_at_ahead.content.card.ExtendedCardItem viewModel);
}
