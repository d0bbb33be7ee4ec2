/*
 * Abstract binding for a layout with an icon, a text view and their ConstraintLayout container,
 * plus a bindable description string field.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IconDescriptionBinding extends ViewDataBinding {
    @Bindable
    protected String mDescription;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView text;
    @NonNull
    public final AppCompatImageView icon;

    /**
     * Subclass constructors must pass the mapped views in this order: icon, text, layout.
     */
    protected IconDescriptionBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, TextView text, ConstraintLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.text = text;
        this.layout = layout;
    }

}
