/*
 * Holds a layout's loader widget, an overlay view, an icon, a logo and a message text under a
 * constraint root. Each is a public final reference that the protected constructor sets once.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoaderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader loader;
    @NonNull
    public final View overlay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView logo;

    /**
     * icon and logo share the ImageView type, so if a subclass swapped those two arguments the
     * code would still compile but the fields would point at the wrong views.
     */
    protected LoaderLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView message
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader loader
        , View overlay
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView logo
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.message = message;
        this.loader = loader;
        this.overlay = overlay;
        this.rootLayout = rootLayout;
        this.logo = logo;
    }

}
