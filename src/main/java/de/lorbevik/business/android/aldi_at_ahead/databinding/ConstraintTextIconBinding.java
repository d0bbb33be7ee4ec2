/*
 * Gives callers direct access to a constraint root, a label and an icon image from one layout. The
 * three views arrive through the protected constructor, after ViewDataBinding has been handed the
 * binding component, root and local field count.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextIconBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.ImageView icon;

    protected ConstraintTextIconBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView label
        , android.widget.ImageView icon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.label = label;
        this.icon = icon;
    }

}
