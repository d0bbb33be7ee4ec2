/*
 * Holds the close button, offline banner and zoomable PhotoView of an image viewer layout, passed
 * in by a subclass that finds them; it keeps no variables.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ProductImageViewerBinding binds, in the order its constructor passes them.
 */
public abstract class PhotoViewerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.view.View offlineBanner;
    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView productImageViewer;

    protected PhotoViewerBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView closeButton
        , android.view.View offlineBanner
        , com.github.chrisbanes.photoview.PhotoView productImageViewer
        ) {
        // Each field is final and set once here, so the views cannot be swapped after
        // construction.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.offlineBanner = offlineBanner;
        this.productImageViewer = productImageViewer;
    }
}
