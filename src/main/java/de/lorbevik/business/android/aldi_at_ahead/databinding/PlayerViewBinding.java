/*
 * Holds the close button, offline banner and ExoPlayer PlayerView of a video layout, passed in by
 * a subclass that finds them; no variables are kept.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that VideoBannerBinding binds, in the order its constructor passes them.
 */
public abstract class PlayerViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    @NonNull
    public final android.view.View offlineBanner;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    protected PlayerViewBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , android.view.View offlineBanner
        , com.google.android.exoplayer2.ui.PlayerView playerView
        ) {
        // The three views are stored in the order given and are never reassigned, as every field
        // is final.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.offlineBanner = offlineBanner;
        this.playerView = playerView;
    }
}
