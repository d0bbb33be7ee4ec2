/*
 * Abstract binding for a scrollable layout with a title, a message and a cancel/confirm button
 * pair in a LinearLayout. It stores the six view references passed to its constructor and declares
 * no variables.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton;

public abstract class ScrollButtonsBinding extends ViewDataBinding {

    /**
     * cancel and confirm have distinct button types, so unlike message and title, a swap between
     * these two does not compile.
     */
    @NonNull
    public final SecondaryButton cancel;
    @NonNull
    public final PrimaryButton confirm;
    @NonNull
    public final TextView message;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final TextView title;

    /**
     * message and title are both TextView. Their order here decides which view each field
     * points at, and a swap still compiles.
     */
    protected ScrollButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SecondaryButton cancel, PrimaryButton confirm, TextView message, ScrollView scrollView
            , LinearLayout buttonContainer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.message = message;
        this.scrollView = scrollView;
        this.buttonContainer = buttonContainer;
        this.title = title;
    }

}
