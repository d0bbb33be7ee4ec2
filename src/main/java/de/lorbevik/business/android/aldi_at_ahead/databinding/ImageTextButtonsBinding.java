/*
 * Holds the views of a block with a top divider, a background view, an icon, a title and a
 * subtitle, and a primary and a secondary button. The protected constructor stores each view once
 * the base class is set up. There are no bindable variables, so any text or click handling goes
 * through these public fields.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextButtonsBinding extends ViewDataBinding {

    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton primaryButton;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton secondaryButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View background;
    @NonNull
    public final android.widget.ImageView icon;

    /**
     * The parameters come in a different order from the fields above, with the divider and
     * background first, so a subclass must match the constructor's order, not the fields'.
     */
    protected ImageTextButtonsBinding(Object _bindingComponent, View _rootView, int _localFieldCount
        , android.view.View topDivider
        , android.view.View background
        , android.widget.ImageView icon
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton primaryButton
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton secondaryButton
        , TextView title
        , TextView subtitle) {
        super(_bindingComponent, _rootView, _localFieldCount);
        this.topDivider = topDivider;
        this.background = background;
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
        this.subtitle = subtitle;
    }

}
