/*
 * Holds a relative-layout root, a title text view, a subtitle text view and a link view as public
 * final fields, each set once by the protected constructor. Because title and subtitle share the
 * TextView type, a subclass must pass them in the declared order, or the fields would point at
 * swapped views.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeLinkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink link;
    @NonNull
    public final android.widget.TextView subtitle;

    protected RelativeLinkBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView title
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink link
        , android.widget.TextView subtitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.title = title;
        this.link = link;
        this.subtitle = subtitle;
    }

}
