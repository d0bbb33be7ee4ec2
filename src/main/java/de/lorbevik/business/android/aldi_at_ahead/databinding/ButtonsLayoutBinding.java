package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that DialogBinding2 binds, in the order its constructor passes them.
 */
public abstract class ButtonsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton button1;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton button2;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier buttonBarrier;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.ScrollView dialogScrollview;
    @NonNull
    public final android.view.View shadowView;
    @NonNull
    public final android.widget.LinearLayout textContainer;
    @NonNull
    public final android.widget.TextView title;

    protected ButtonsLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton button1
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton button2
        , androidx.constraintlayout.widget.Barrier buttonBarrier
        , android.widget.TextView description
        , android.widget.ScrollView dialogScrollview
        , android.view.View shadowView
        , android.widget.LinearLayout textContainer
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.buttonBarrier = buttonBarrier;
        this.description = description;
        this.dialogScrollview = dialogScrollview;
        this.shadowView = shadowView;
        this.textContainer = textContainer;
        this.title = title;
    }
}
