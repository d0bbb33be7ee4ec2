package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The price note row of the tile lists: a text and the button next to it.
 */
public abstract class FooterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.view.View button;

    protected FooterBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView text
        , android.view.View button
        ) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
        this.button = button;
    }
}
