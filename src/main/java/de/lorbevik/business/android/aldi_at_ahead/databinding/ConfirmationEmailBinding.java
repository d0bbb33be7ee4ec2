/*
 * Declares the four views of the confirmation e-mail screen binding and one string property for
 * the login button's text. The constructor stores each view once in a final field. The abstract
 * setter leaves storing the text and applying it to the view to the concrete subclass.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The confirmation e-mail screen: title, message and the login and guest buttons.
 */
public abstract class ConfirmationEmailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton loginButton;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton guestButton;
    @Bindable
    protected String loginButtonText;

    protected ConfirmationEmailBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView messageText
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton loginButton
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton guestButton
        ) {
        // The superclass is initialized before the view fields are assigned, in constructor
        // parameter order.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.loginButton = loginButton;
        this.guestButton = guestButton;
    }

    /**
     * The annotation allows null; its effect on the button is decided by the implementing
     * subclass.
     */
    public abstract void setLoginButtonText(@Nullable String loginButtonText);
}
