package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import javax.inject.Inject;

/**
 * Presenter for {@link ProductVideoActivity} which loads the video to be displayed and tracks its playback
 */
public class ProductVideoPresenter extends BasePresenter<ProductVideoView, StoreLocatorViewModel> {

    /**
     * position, windowIndex and playWhenReady outlive player releases. They start at the beginning
     * with autoplay on.
     */
    private final ProductVideoTracker tracker;
    private String videoUrl;
    private long position = 0;
    private int windowIndex = 0;
    private boolean playWhenReady = true;
    private boolean firstPlayTracked = false;

    @Inject
    ProductVideoPresenter(@NonNull ProductVideoView view, @NonNull StoreLocatorViewModel viewModel, ProductVideoTracker tracker) {
        super(view, viewModel);
        this.tracker = tracker;
    }

    /**
     * Method to handle the close event.
     */
    public void onCloseClick() {
        // Stop is tracked before the screen closes. Resetting firstPlayTracked makes a new session
        // track its first play again.
        tracker.trackStop(videoUrl);

        runOnView(ProductVideoView::closeScreen);
        firstPlayTracked = false;
    }

    /**
     * Load product video url
     *
     * @param videoUrl video url to be loaded
     */
    public void loadVideo(@Nullable String videoUrl) {
        if (videoUrl == null) {
            throw new IllegalArgumentException("No product video url provided");
        }
        this.videoUrl = videoUrl;
        runOnView(view -> view.playVideo(videoUrl, position, windowIndex, playWhenReady));
    }

    public void onPlaybackChanged(boolean newPlayWhenReady, boolean ready, int duration, int bufferedPosition) {
        // The first ready callback records only a first play. Later play and pause are tracked
        // only when playWhenReady actually changes.
        if (!firstPlayTracked && ready) {
            firstPlayTracked = true;
            tracker.trackFirstPlay(videoUrl, bufferedPosition, duration);
        } else if (newPlayWhenReady != playWhenReady) {
            // The stored value also decides whether the next loadVideo autoplays, unless
            // savePlayback overwrites it first.
            playWhenReady = newPlayWhenReady;
            if (newPlayWhenReady) {
                tracker.trackPlay(videoUrl, bufferedPosition);
            } else {
                tracker.trackPause(videoUrl, bufferedPosition);
            }
        }
    }

    /**
     * Saves video playback in order to resume the video playback later and releases the player
     *
     * @param position      position of video playback
     * @param windowIndex   window position of video playback
     * @param playWhenReady whether the video is resumed or not
     */
    public void savePlayback(long position, int windowIndex, boolean playWhenReady) {
        // Called from onPause. These values feed the next loadVideo from onResume.
        this.position = position;
        this.windowIndex = windowIndex;
        this.playWhenReady = playWhenReady;

        tracker.trackStop(videoUrl);
        runOnView(ProductVideoView::releasePlayer);
        firstPlayTracked = false;
    }
}
