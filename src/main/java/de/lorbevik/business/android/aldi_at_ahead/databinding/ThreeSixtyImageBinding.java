/*
 * Abstract holder for the 360 degree image screen's views. The concrete binding finds the views
 * and passes them to the constructor, which stores each one in a public final field that callers
 * use directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The 360 degree image screen: the image, its close button, a message, the loader and the offline banner.
 */
public abstract class ThreeSixtyImageBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View offlineBanner;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader loader;

    /**
     * Fields are assigned once here and never change; the order of the parameters must match the
     * order in which the concrete binding passes its slots.
     */
    protected ThreeSixtyImageBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View offlineBanner
        , android.widget.ImageView imageView
        , android.widget.ImageView closeButton
        , android.widget.TextView messageText
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader loader
        ) {
        super(bindingComponent, root, localFieldCount);
        this.offlineBanner = offlineBanner;
        this.imageView = imageView;
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.loader = loader;
    }
}
