/*
 * Holds eight views of a long-text dialog layout, set once by the constructor. These are a cancel
 * and an OK button, a barrier, the TextViews longText and textTitle, a scroll view, a linear
 * container and a shadow view. The class declares no bindable variables, so nothing here changes
 * after construction.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that DialogLongTextBinding binds, in the order its constructor passes them.
 */
public abstract class ButtonsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton cancel;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton okButton;
    /**
     * buttonBarrier is a ConstraintLayout Barrier, a helper that draws nothing of its own and
     * positions itself against the views it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier buttonBarrier;
    @NonNull
    public final android.widget.TextView longText;
    @NonNull
    public final android.widget.ScrollView dialogScrollview;
    @NonNull
    public final android.view.View shadowView;
    @NonNull
    public final android.widget.LinearLayout textContainer;
    @NonNull
    public final android.widget.TextView textTitle;

    protected ButtonsLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton cancel
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton okButton
        , androidx.constraintlayout.widget.Barrier buttonBarrier
        , android.widget.TextView longText
        , android.widget.ScrollView dialogScrollview
        , android.view.View shadowView
        , android.widget.LinearLayout textContainer
        , android.widget.TextView textTitle
        ) {
        // longText and textTitle are both TextView, and shadowView accepts any View, so a subclass
        // could mismatch these arguments without a compile error.
        super(bindingComponent, root, localFieldCount);
        this.cancel = cancel;
        this.okButton = okButton;
        this.buttonBarrier = buttonBarrier;
        this.longText = longText;
        this.dialogScrollview = dialogScrollview;
        this.shadowView = shadowView;
        this.textContainer = textContainer;
        this.textTitle = textTitle;
    }
}
