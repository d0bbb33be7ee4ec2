/*
 * Holds the views of a layout built around a view flipper and a primary action button, with title,
 * subtitle, caption and badge texts and an icon. It also holds two bindable inputs: a ValueHolder
 * model and a text string. Subclasses implement setText and setModel and read the protected fields
 * when they bind. The seven view references are set once in the constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PrimaryButtonFlipperBinding extends ViewDataBinding {
    /**
     * Both inputs may be null, as the setter parameters allow; how a null model or text is shown
     * is up to the subclass.
     */
    @Bindable
    protected de.lorbevik.business.android.aldi_at_ahead.basket.ValueHolder model;
    @Bindable
    protected String text;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption;
    @NonNull
    public final android.widget.ViewFlipper flipper;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView badge;
    public abstract void setText(@Nullable String text);
    public abstract void setModel(@Nullable de.lorbevik.business.android.aldi_at_ahead.basket.ValueHolder model);

    protected PrimaryButtonFlipperBinding(Object bindingComponent, View root, int localFieldCount
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton actionButton
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView subtitle
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView caption
        , android.widget.ViewFlipper flipper
        , androidx.appcompat.widget.AppCompatTextView badge
        ) {
        // title, subtitle, caption and badge are all AppCompatTextView, so their constructor
        // arguments must stay in this order for each field to get its own view.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.caption = caption;
        this.flipper = flipper;
        this.badge = badge;
    }

}
