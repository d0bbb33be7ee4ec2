package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

/**
 * View interface of {@link ProductVideoActivity}
 */
public interface ProductVideoView extends BaseView {

    /**
     * @param videoUrl      video url to be played
     * @param position      position current position of the video stream
     * @param windowIndex   window index of the current video stream
     * @param playWhenReady whether to start playback immediately or not
     */
    void playVideo(@NonNull String videoUrl, long position, int windowIndex, boolean playWhenReady);

    /**
     * Release the player
     */
    void releasePlayer();

    /**
     * Close the screen/activity
     */
    void closeScreen();
}
