package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

/**
 * View interface for {@link YoutubeVideoActivity}
 */
public interface YoutubeVideoView extends BaseView {

    /**
     * Set youtube video id to be played
     *
     * @param youtubeVideoId youtube video id to be played
     */
    void setVideoId(@NonNull String youtubeVideoId);

    /**
     * Finishes the player once closed
     */
    void finishPlayer();

    /**
     * Opens the youtube video url in a web view
     *
     * @param webViewUrl format of the url, filled in with the video id
     */
    void showWebView(@NonNull String webViewUrl);

    /**
     * Opens the youtube player in the app
     *
     * @param youtubeParseUrl url passed to the player options
     */
    void showYoutubePlayer(@NonNull String youtubeParseUrl);
}
