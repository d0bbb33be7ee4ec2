/*
 * Plays a product video in an in-app player and reports playback to analytics. The URL arrives as
 * an intent extra from newIntent, and each onResume hands it to the presenter, which calls back
 * playVideo with the position, window index and play flag it saved last time. onPause reads those
 * three values from the player and passes them to presenter.savePlayback, which sends a stop to
 * the tracker and calls back releasePlayer, so every resume builds a new player. Player state
 * changes go through the presenter, which picks which ProductVideoTracker method to call, and
 * those methods are implemented here with MediaAnalytics.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import b.g.a.b.a_2;
import b.i.b.b.e_2;
import b.i.b.b.f0;
import b.i.b.b.j_2;
import b.i.b.b.q0.b_2;
import b.i.b.b.r0.h_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.analytics.MediaAnalytics;
import de.lorbevik.business.android.aldi_at_ahead.analytics.PlayerListenerAdapter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.databinding.PlayerViewBinding;

import javax.inject.Inject;

/**
 * Activity that plays a product video in a player view.
 */
public class ProductVideoActivity extends BaseActivity<ProductVideoPresenter> implements ProductVideoView, ProductVideoTracker {
    private static final String EXTRA_PRODUCT_VIDEO_URL = "EXTRA_PRODUCT_VIDEO_URL";

    @Inject
    ProductVideoPresenter presenter;

    private PlayerViewBinding binding;

    /**
     * Non-null only between playVideo and releasePlayer, and onPause checks it, so a pause before
     * any playVideo saves nothing.
     */
    private f0 player;
    private boolean progressShown = false;

    @NonNull
    public static Intent newIntent(@NonNull Context context, @NonNull String productVideoUrl) {
        Intent intent = new Intent(context, ProductVideoActivity.class);
        intent.putExtra(EXTRA_PRODUCT_VIDEO_URL, productVideoUrl);
        return intent;
    }

    // Life cycle methods

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_video);
        setStatusBarColor(R.color.black);
        // Close goes through the presenter, which sends trackStop before calling back closeScreen.
        binding.closeButton.setOnClickListener(view -> handleClick(this, view));
    }

    @Override
    protected void onResume() {
        super.onResume();
        String url = null;
        // A missing extra leaves url null, and presenter.loadVideo then throws
        // IllegalArgumentException.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra(EXTRA_PRODUCT_VIDEO_URL)) {
            url = getIntent().getStringExtra(EXTRA_PRODUCT_VIDEO_URL);
        }
        // Runs on every resume rather than once in onCreate, because onPause releases the player
        // and the next resume must build it again from the saved values.
        presenter.loadVideo(url);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.refreshData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            long position = player.I();
            int windowIndex = player.o();
            boolean playWhenReady = player.g();
            presenter.savePlayback(position, windowIndex, playWhenReady);
        }
    }

    @NonNull
    @Override
    protected ProductVideoPresenter getPresenter() {
        return presenter;
    }

    private void onCloseClick(View view) {
        presenter.onCloseClick();
    }

    private static void handleClick(ProductVideoActivity activity, View view) {
        a_2.g(view);
        try {
            activity.onCloseClick(view);
        } finally {
            a_2.h();
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void playVideo(@NonNull String videoUrl, long position, int windowIndex, boolean playWhenReady) {
        b.i.b.b.g_2 renderersFactory = new b.i.b.b.g_2(this);
        player = j_2.a(renderersFactory, new b_2(), new e_2());
        binding.playerView.setPlayer(player);
        // position, windowIndex and playWhenReady come from the presenter: on the first play they
        // are its defaults 0, 0 and true, and later they are the values saved in onPause.
        player.f(windowIndex, position);
        player.q(playWhenReady);

        Uri uri = Uri.parse(videoUrl);
        b.i.b.b.o0.e_2 mediaSource = new b.i.b.b.o0.e_2.b_2(
                new h_2(b.i.b.b.s0.y.x(getBaseContext(), null))
        ).a(uri);
        player.b(mediaSource, false, false);
        player.j(new PlayerListenerAdapter() {
            @Override
            public void v(boolean playWhenReady, final int playbackState) {
                super.v(playWhenReady, playbackState);
                // Both player readings are cast to int for onPlaybackChanged. ready is true only
                // when playbackState equals 3, and the presenter reports a first play the first
                // time ready is true, then only changes of playWhenReady, as a play or a pause.
                int bufferedPosition = (int) player.I();
                int duration = (int) player.A();
                boolean ready = playbackState == 3;
                presenter.onPlaybackChanged(playWhenReady, ready, duration, bufferedPosition);
            }
        });
    }

    @Override
    public void releasePlayer() {
        if (player != null) {
            // Clearing the field makes a later onPause skip saving and a later releasePlayer do
            // nothing.
            player.a();
            player = null;
        }
    }

    @Override
    public void showOfflineBanner() {
        // progressShown keeps the banner animation paired with real state changes, so a repeated
        // show does nothing.
        if (progressShown) {
            return;
        }

        progressShown = true;
        ViewAnimations.slideDownIn(binding.offlineBanner);
    }

    @Override
    public void hideOfflineBanner() {
        if (!progressShown) {
            return;
        }

        progressShown = false;
        ViewAnimations.slideUpOut(binding.offlineBanner);
    }

    /**
     * The tracker methods receive the raw video URL from the presenter as videoId.
     */
    @Override
    public void trackFirstPlay(@NonNull String videoId, double bufferedPosition, double duration) {
        MediaAnalytics.startVideo(videoId, duration, bufferedPosition);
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
}
