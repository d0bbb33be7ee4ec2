/*
 * Abstract base for the generic mobile tile binding. It holds the tile's TextView and the View
 * that takes clicks, both set once by the subclass constructor and then final.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The generic mobile tile: its text and the area that takes the click.
 */
public abstract class GenericMobileTileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.view.View clickArea;

    /**
     * localFieldCount goes straight to ViewDataBinding unchanged.
     */
    protected GenericMobileTileBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView
        , android.view.View clickArea
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.clickArea = clickArea;
    }
}
