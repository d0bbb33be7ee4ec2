package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ImageSpaceBinding binds, in the order its constructor passes them;
 * named as GeneralButtonBase reads them (icon = @id/image, spacer = @id/space_right).
 */
public abstract class BaseImageSpaceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView image2;
    @NonNull
    public final android.widget.Space spacer;
    @NonNull
    public final android.widget.TextView text;

    protected BaseImageSpaceBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView icon
        , android.widget.ImageView image2
        , android.widget.Space spacer
        , android.widget.TextView text
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.image2 = image2;
        this.spacer = spacer;
        this.text = text;
    }
}
