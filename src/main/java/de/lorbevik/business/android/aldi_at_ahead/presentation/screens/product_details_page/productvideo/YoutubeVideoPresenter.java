package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.ToggleEnabledPresenter;
import de.lorbevik.business.android.aldi_at_ahead.utils.VideoIdParser;

import javax.inject.Inject;

/**
 * Presenter class for {@link YoutubeVideoActivity}
 */
public class YoutubeVideoPresenter extends BasePresenter<YoutubeVideoView, ToggleEnabledPresenter> {

    private String videoId;
    private YoutubeVideoTracker tracker;

    @Inject
    YoutubeVideoPresenter(@NonNull YoutubeVideoView view, @NonNull ToggleEnabledPresenter toggleEnabledPresenter, YoutubeVideoTracker tracker) {
        super(view, toggleEnabledPresenter);
        this.tracker = tracker;
    }

    /**
     * When the check fails, this falls back to the web view with the same format URL as the true
     * branch.
     */
    private void onLoadError(Throwable onError) {
        // Handle embeddable check onError
        String youtubeUrl = "https://www.youtube-nocookie.com/embed/%s";
        runOnView(view -> view.showWebView(youtubeUrl));
    }

    private void onEmbedCheck(boolean isEmbeddedOnYouTube) {
        // True leads to the web view with a format URL whose %s takes the id. False leads to the
        // native player with a base embed URL that has no id.
        if (isEmbeddedOnYouTube) {
            String youtubeUrl = "https://www.youtube-nocookie.com/embed/%s";
            runOnView(view -> view.showWebView(youtubeUrl));
        } else {
            String youtubeParseUrl = "https://www.youtube.com/embed";
            runOnView(view -> view.showYoutubePlayer(youtubeParseUrl));
        }
    }

    /**
     * Method to handle the close event.
     */
    public void onCloseClick() {
        if (view != null) {
            view.finishPlayer();
        }
    }

    /**
     * Decides whether the video is shown in a web view or in the youtube player.
     *
     * @param productVideoUrl the product video url
     */
    public void checkEmbeddable(@NonNull String productVideoUrl) {
        // productVideoUrl is not read here. The choice comes only from repository.loadEnabled.
        repository.loadEnabled(this::onEmbedCheck, this::onLoadError);
    }

    /**
     * Tracks changes of the youtube player state.
     *
     * @param playerState current state of the video
     */
    public void onPlayerStateChanged(PlayerConstants.PlayerState playerState, float secondsBuffered, float positionInSec) {
        // Buffering is reported as a first play, and paused and ended as a pause. positionInSec
        // goes into the duration argument.
        if (playerState.equals(PlayerConstants.PlayerState.BUFFERING)) {
            tracker.trackFirstPlay(videoId, secondsBuffered, positionInSec);
        } else if (playerState.equals(PlayerConstants.PlayerState.PAUSED) || playerState.equals(PlayerConstants.PlayerState.ENDED)) {
            tracker.trackPause(videoId, secondsBuffered);
        } else if (playerState.equals(PlayerConstants.PlayerState.PLAYING)) {
            tracker.trackPlay(videoId, secondsBuffered);
        }
    }

    public void stopTracking() {
        tracker.trackStop(videoId);
    }

    /**
     * Load product video url
     *
     * @param videoUrl video url to be loaded
     */
    public void loadVideo(String videoUrl) {
        // videoId is parsed here before setVideoId. stopTracking and the state tracking both read
        // it.
        if (videoUrl == null) {
            throw new IllegalArgumentException("No product video url provided");
        }
        videoId = VideoIdParser.parse(videoUrl);
        runOnView(view -> view.setVideoId(videoId));
    }
}
