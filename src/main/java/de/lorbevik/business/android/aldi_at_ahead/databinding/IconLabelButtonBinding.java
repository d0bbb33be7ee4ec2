/*
 * Binds a button row made of three image views (icon, start icon and end icon), a text label and a
 * small secondary action button, plus a bindable ButtonViewModel. The constructor only stores the
 * views. The model reaches them through setModel, which a subclass implements and which accepts
 * null.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelButtonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView iconStart;
    @NonNull
    public final android.widget.ImageView iconEnd;
    @NonNull
    public final TextView label;
    /**
     * Protected, so only code in this package or a subclass writes it directly; all other code
     * goes through setModel.
     */
    @Bindable
    protected de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel model;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.SecondaryButtonSmall actionButton;

    protected IconLabelButtonBinding(Object _bindingComponent, View _rootView, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.ImageView iconStart
        , android.widget.ImageView iconEnd
        , TextView label
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.SecondaryButtonSmall actionButton) {
        super(_bindingComponent, _rootView, _localFieldCount);
        this.icon = icon;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.label = label;
        this.actionButton = actionButton;
    }

    public abstract void setModel(@Nullable de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel model);

}
