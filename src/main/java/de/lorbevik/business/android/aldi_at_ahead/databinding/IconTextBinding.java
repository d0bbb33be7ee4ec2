/*
 * Exposes the root ConstraintLayout, icon, spacer and text view of a small icon-plus-text layout
 * as final fields, filled once by a subclass constructor, with no bindable variables.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView text;

    /**
     * The base ViewDataBinding is set up first, then the views are stored in argument order.
     */
    protected IconTextBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ConstraintLayout rootLayout
            , ImageView icon
            , Space spacer
            , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.spacer = spacer;
        this.text = text;
    }

}
