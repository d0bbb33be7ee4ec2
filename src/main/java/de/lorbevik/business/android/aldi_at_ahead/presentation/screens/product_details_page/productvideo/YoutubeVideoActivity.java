/*
 * Plays a product's YouTube video either in the embedded YouTube player view or in a WebView
 * iframe. onCreate reads the URL extra and sets up the listeners. presenter.loadVideo then parses
 * the id and calls back setVideoId, which asks the presenter to run checkEmbeddable, and the
 * result or the error calls back showYoutubePlayer or showWebView, each showing one of the two
 * views and hiding the other. Once the player view is ready, the listener cues the video and
 * attaches playerTracker, and its state changes flow through the presenter into the
 * YoutubeVideoTracker methods here. Close releases the player, sends a stop and finishes.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.analytics.MediaAnalytics;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.databinding.VideoPlayerBinding;

import javax.inject.Inject;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

/**
 * Youtube Video Player Activity class which displays and controls any Youtube video.
 */
public class YoutubeVideoActivity extends BaseActivity<YoutubeVideoPresenter> implements YoutubeVideoView, YoutubeVideoTracker {

    private static final String EXTRA_PRODUCT_VIDEO_URL = "EXTRA_PRODUCT_VIDEO_URL";

    @Inject
    YoutubeVideoPresenter presenter;

    private VideoPlayerBinding binding;
    private YouTubePlayerView playerView;
    private DefaultPlayerUiController playerUiController;
    private YouTubePlayerListener playerListener;
    /**
     * Created in setUpListeners, which runs before loadVideo, so it already exists when
     * showYoutubePlayer initializes the player and onReady attaches it.
     */
    YouTubePlayerTracker playerTracker;


    /**
     * Parsed id stored by setVideoId. It fills the web view URL format and is cued in onReady, so
     * it must be set before either view is shown.
     */
    private String videoId;
    /**
     * Raw extra as received, passed to checkEmbeddable from setVideoId.
     */
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_video);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        playerView = binding.playerView;
        loadVideoFromIntent();
    }

    private void loadVideoFromIntent() {
        String productVideoUrl = null;
        // With no extra, productVideoUrl stays null and presenter.loadVideo throws
        // IllegalArgumentException.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra(EXTRA_PRODUCT_VIDEO_URL)) {
            productVideoUrl = getIntent().getStringExtra(EXTRA_PRODUCT_VIDEO_URL);
            // Stored before loadVideo, because the chain loadVideo, setVideoId, checkEmbeddable
            // reads this field.
            videoUrl = productVideoUrl;
        }
        // setUpListeners runs before loadVideo so playerListener and playerTracker exist before
        // the presenter can reach showYoutubePlayer through setVideoId.
        setUpListeners();
        presenter.loadVideo(productVideoUrl);
    }

    @Override
    public void finishPlayer() {
        // Releases the player view, then sends a stop for the parsed id through the presenter,
        // then finishes.
        playerView.release();
        presenter.stopTracking();
        finish();
    }

    private void setUpListeners() {
        binding.closeButton.setOnClickListener(view -> handleClick(this, view));

        playerListener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Attaching playerTracker here lets onStateChange read its duration and current
                // second later.
                youTubePlayer.addListener(playerTracker);
                // Starts at second 0 with the id stored by setVideoId, and the activity lifecycle
                // is passed in.
                YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), videoId, 0F);
                // The UI controller is created before setUpFullScreen, so the full screen
                // callbacks can use playerUiController.
                playerUiController = new DefaultPlayerUiController(playerView, youTubePlayer);
                playerView.setCustomPlayerUi(playerUiController.getRootView());
                setUpFullScreen();
            }

            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState playerState) {
                super.onStateChange(youTubePlayer, playerState);
                // Only buffering, playing, paused and ended reach the presenter, and other states are
                // dropped. playerTracker.getVideoDuration() and getCurrentSecond() arrive as secondsBuffered and positionInSec.
                switch (playerState) {
                    case BUFFERING:
                        presenter.onPlayerStateChanged(PlayerConstants.PlayerState.BUFFERING, playerTracker.getVideoDuration(), playerTracker.getCurrentSecond());
                        break;
                    case PLAYING:
                        presenter.onPlayerStateChanged(PlayerConstants.PlayerState.PLAYING, playerTracker.getVideoDuration(), playerTracker.getCurrentSecond());
                        break;
                    case PAUSED:
                        presenter.onPlayerStateChanged(PlayerConstants.PlayerState.PAUSED, playerTracker.getVideoDuration(), playerTracker.getCurrentSecond());
                        break;
                    case ENDED:
                        presenter.onPlayerStateChanged(PlayerConstants.PlayerState.ENDED, playerTracker.getVideoDuration(), playerTracker.getCurrentSecond());
                        break;
                    default:
                        break;
                }
            }
        };
        playerTracker = new YouTubePlayerTracker();

    }

    @Override
    public void showYoutubePlayer(@NonNull String youtubeParseUrl) {
        // Shows the player view and hides the web view, and showWebView does the reverse, so only
        // one of the two is visible at a time.
        playerView.setVisibility(View.VISIBLE);
        binding.webView.setVisibility(View.GONE);
        YouTubePlayerView playerView = binding.playerView;

        // The origin is the embed URL that the presenter passes from onEmbedCheck.
        IFramePlayerOptions.Builder optionsBuilder = new IFramePlayerOptions.Builder();
        optionsBuilder.controls(0);
        optionsBuilder.rel(0);
        optionsBuilder.origin(youtubeParseUrl);
        optionsBuilder.ivLoadPolicy(1);
        optionsBuilder.ccLoadPolicy(1);
        IFramePlayerOptions playerOptions = optionsBuilder.build();

        // Registering the view as a lifecycle observer before initialize ties it to this
        // activity's lifecycle, and playerListener's onReady finishes the setup.
        getLifecycle().addObserver(playerView);
        playerView.initialize(playerListener, true, playerOptions);
    }

    private void onCloseClick(View view) {
        presenter.onCloseClick();
    }

    private static void handleClick(YoutubeVideoActivity activity, View view) {
        b.g.a.b.a_2.g(view);
        try {
            activity.onCloseClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private void loadWebVideo(String parsedYoutubeUrl) {
        // JavaScript is switched on for the iframe embed, and the plain WebViewClient keeps page
        // loads inside this WebView instead of handing them to another app.
        binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setBackgroundColor(Color.TRANSPARENT);

        // Builds an iframe that fills the view, with the parsed URL plus a query string as its
        // src: for a parsed URL ending in embed/abc, the src ends in embed/abc?controls=1&fs=0 and
        // so on through loop=1.
        String youtubeVideoUrl = "<iframe height='100%' width='100%' " +
                "src='" + parsedYoutubeUrl + "?" +
                "controls=1&" +
                "fs=0&" +
                "color=red&" +
                "autoplay=1&" +
                "rel=0&" +
                "showinfo=0&" +
                // disable keyboard controls
                "disablekb=1&" +
                // hide the controls
                "autohide=1&" +
                "loop=1" +
                "' frameborder='0'>" +
                "</iframe>";

        // The HTML is loaded with the YouTube site as its base URL, so relative references and the
        // page origin resolve against that site.
        binding.webView.loadDataWithBaseURL("https://www.youtube.com", youtubeVideoUrl, "text/html", "UTF-8", null);
    }


    @Override
    public void showWebView(@NonNull String webViewUrl) {
        playerView.setVisibility(View.GONE);
        binding.webView.setVisibility(View.VISIBLE);

        // webViewUrl is a format with one %s: with a videoId of abc, the nocookie embed format
        // from the presenter gives a URL ending in embed/abc. videoId must already be set by
        // setVideoId.
        String parsedYoutubeUrl = String.format(webViewUrl, videoId);
        loadWebVideo(parsedYoutubeUrl);
    }

    private void setUpFullScreen() {
        // The close button is hidden while in full screen, where back leaves full screen instead.
        // Orientation is locked to landscape there and to portrait after leaving.
        playerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @SuppressLint("SourceLockedOrientationActivity")
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                playerUiController.showYouTubeButton(false);
                binding.closeButton.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @SuppressLint("SourceLockedOrientationActivity")
            @Override
            public void onYouTubePlayerExitFullScreen() {
                binding.closeButton.setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
    }

    @NonNull
    public static Intent newIntent(@NonNull Context context, @NonNull String productVideoUrl) {
        Intent intent = new Intent(context, YoutubeVideoActivity.class);
        intent.putExtra(EXTRA_PRODUCT_VIDEO_URL, productVideoUrl);
        return intent;
    }

    @Override
    public void setVideoId(@NonNull String youtubeVideoId) {
        // The id is stored before checkEmbeddable, because either result path reads it, in
        // showWebView or in onReady.
        videoId = youtubeVideoId;
        presenter.checkEmbeddable(videoUrl);
    }

    @Override
    public void trackFirstPlay(@NonNull String videoId, double bufferedPosition, double duration) {
        // Uses the videoId field stored by setVideoId instead of the parameter, and both carry the
        // same parsed id.
        MediaAnalytics.startVideo(this.videoId, bufferedPosition, duration);
    }

    @Override
    public void trackPause(@NonNull String videoId, double bufferedPosition) {
        MediaAnalytics.pauseVideo(videoId, bufferedPosition);
    }

    @Override
    public void trackPlay(@NonNull String videoId, double bufferedPosition) {
        MediaAnalytics.resumeVideo(videoId, bufferedPosition);
    }

    @Override
    public void trackStop(@NonNull String videoId) {
        MediaAnalytics.endMediaSession(videoId);
    }

    @Override
    public void onBackPressed() {
        // When playerView.isFullScreen() is true, back goes to playerView.exitFullScreen() and the activity stays open.
        if (playerView.isFullScreen()) {
            playerView.exitFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    @NonNull
    @Override
    protected YoutubeVideoPresenter getPresenter() {
        return presenter;
    }
}
