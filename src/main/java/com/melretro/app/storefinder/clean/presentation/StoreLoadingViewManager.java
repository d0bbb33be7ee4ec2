/*
 * Shows or hides a loading overlay as the store finder moves through loading phases. The
 * constructor injects, binds the views and stores the activity and BottomSpacer. Only then does it
 * run init, because the spinner tint needs the activity and the inset subscription needs the
 * spacer. onStateChanged maps each phase to the visibility of the overlay and of its text. Inset
 * changes reported by the spacer set the overlay's bottom padding.
 */
package com.melretro.app.storefinder.clean.presentation;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BottomSpacer;

import de.lorbevik.business.android.aldi_at.R;

public class StoreLoadingViewManager {
    @BindView(R.id.loading_text)
    TextView loadingText;
    @BindView(R.id.loading_view)
    View loadingView;
    @BindView(R.id.loading_spinner_progress)
    ProgressBar progressBar;

    private final Activity activity;
    private final BottomSpacer stateObserver;

    StoreLoadingViewManager(Activity activity, BottomSpacer stateObserver) {
        AppInjector.getInstance().inject(this);
        ButterKnife.bind(this, activity);
        this.activity = activity;
        this.stateObserver = stateObserver;
        init();
    }

    private int getTextVisibility(StoreLoadingEvents.LoadingPhase phase) {
        // Only STORES_RESTORING hides the text, and in that phase the overlay itself stays
        // visible.
        if (phase.equals(StoreLoadingEvents.LoadingPhase.STORES_RESTORING)) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    private void setupClicks() {
        // An empty listener still makes the overlay clickable, so taps stop at the overlay instead
        // of reaching the views underneath.
        loadingView.setOnClickListener(StoreLoadingViewManager::onLoadingViewClicked);
    }

    private static void onLoadingViewClicked(View ignored) {
        // ignore click
    }

    private void applyPadding(BottomSpacer.InsetsInfo insetsInfo) {
        // Only the bottom padding comes from PaddingCalculator, which works from the bottom inset;
        // the other three sides are set to 0.
        loadingView.setPadding(0, 0, 0,
                PaddingCalculator.calculate(activity, insetsInfo.getBottomInset()));
    }

    private int getLoadingViewVisibility(StoreLoadingEvents.LoadingPhase phase) {
        // These five phases show the overlay, and any other phase hides it. For example,
        // LOCATION_RETRIEVAL shows both the overlay and the text, while STORES_RESTORING shows the
        // overlay with the text hidden.
        if (phase.equals(StoreLoadingEvents.LoadingPhase.LOCATION_RETRIEVAL_CHECK_PLAY_SERVICES)
                || phase.equals(StoreLoadingEvents.LoadingPhase.LOCATION_RETRIEVAL_CHECK_PERMISSIONS)
                || phase.equals(StoreLoadingEvents.LoadingPhase.STORES_RESTORING)
                || phase.equals(StoreLoadingEvents.LoadingPhase.LOCATION_RETRIEVAL)
                || phase.equals(StoreLoadingEvents.LoadingPhase.STORES_RETRIEVAL)) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    private void init() {
        setupClicks();
        subscribeToState();
        tintSpinner();
    }

    private void tintSpinner() {
        Drawable progressDrawable = progressBar.getIndeterminateDrawable();
        if (progressDrawable == null) {
            return;
        }
        Drawable.ConstantState state = progressDrawable.getConstantState();
        if (state == null) {
            return;
        }
        // The tint goes on a new instance built from the constant state, and SRC_IN recolors it
        // while keeping its shape. A missing drawable or a missing state leaves the default look.
        Drawable drawable = state.newDrawable();
        drawable.setColorFilter(ActivityCompat.getColor(activity, (R.color.aldi_orange)), PorterDuff.Mode.SRC_IN);
        progressBar.setIndeterminateDrawable(drawable);
    }

    private void subscribeToState() {
        stateObserver.setInsetsListener(loadingView, this::applyPadding);
    }

    void onStateChanged(StoreLoadingEvents.LoadingUpdate update) {
        StoreLoadingEvents.LoadingPhase phase = update.getPhase();

        loadingView.setVisibility(getLoadingViewVisibility(phase));
        loadingText.setVisibility(getTextVisibility(phase));
    }
}
