/*
 * Shows a rotating product image by stepping through a list of image strings passed in the
 * launching intent. onCreate inflates the layout and wires the close button and touch handling,
 * then hands the list to the presenter. The presenter calls back here to show the loader and
 * preload the images, and once preloading completes it hides the loader and shows the first image.
 * Swipes step one image, while flings drive a FlingAnimation whose value changes become repeated
 * next or previous steps. Back and close both go through the presenter, which ends the activity
 * via closeScreen.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.threesixtyimage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.dynamicanimation.animation.FlingAnimation;
import androidx.dynamicanimation.animation.FloatValueHolder;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ThreeSixtyImageBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ImageUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.SwipeGestureListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ThreeSixtyImageActivity extends BaseActivity<ThreeSixtyImagePresenter> implements ThreeSixtyImageView {

  private static final String EXTRA_THREE_SIXTY_MODEL = "EXTRA_THREE_SIXTY_MODEL";

  @Inject
  ThreeSixtyImagePresenter presenter;
  private FlingAnimation flingAnimation;
  private ThreeSixtyImageBinding binding;

  private boolean loadingShown = false;

  /**
   * Callers must pass an ArrayList, because the list is cast to ArrayList before being stored as a
   * string-array extra; any other List implementation fails with ClassCastException.
   */
  public static Intent createIntent(Context context, List<String> images) {
    Intent intent = new Intent(context, ThreeSixtyImageActivity.class);
    intent.putStringArrayListExtra(EXTRA_THREE_SIXTY_MODEL, (ArrayList<String>) images);
    return intent;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must be set before loadImages runs below, since the presenter immediately calls
    // showLoader and showImages, which both read the binding.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_three_sixty_image);
    binding.messageText.setText(getString(R.string.productdetail_360message_label));

    setupCloseButton();
    setupTouchListener();

    setStatusBarColor(R.color.midBlue);

    // The list stays null when the intent carries no such extra, and loadImages then throws
    // IllegalArgumentException while the view is attached.
    ArrayList<String> list = null;
    if (getIntent() != null
        && getIntent().getExtras() != null
        && getIntent().hasExtra(EXTRA_THREE_SIXTY_MODEL)) {
      list = getIntent().getStringArrayListExtra(EXTRA_THREE_SIXTY_MODEL);
    }

    presenter.loadImages(list);
  }

  @Override
  protected void onStart() {
    super.onStart();
    presenter.refreshData();
  }

  @Override
  @NonNull
  protected ThreeSixtyImagePresenter getPresenter() {
    return presenter;
  }

  /**
   * super is not called, so default back handling does not finish the activity; the presenter
   * decides and calls closeScreen.
   */
  @Override
  public void onBackPressed() {
    presenter.onBackRequested();
  }

  @Override
  public void showLoader() {
    binding.loader.setVisibility(View.VISIBLE);
    binding.loader.startLoading();
  }

  @Override
  public void hideLoader() {
    binding.loader.stopLoading();
    binding.loader.setVisibility(View.GONE);
  }

  @Override
  public void showImages(@NonNull List<String> images) {
    // The presenter's onImagesLoaded is the completion callback, so the loader stays visible until
    // preloading reports back.
    ImageUtils.preloadImages(this, images, () -> presenter.onImagesLoaded());
  }

  @Override
  public void showImage(@NonNull String image) {
    ImageView imageView = binding.imageView;
    // The drawable currently in the view is handed over as the placeholder argument for the new
    // load.
    ImageUtils.loadImageWithPlaceholder(this, imageView, image, imageView.getDrawable());
  }

  @Override
  public void showOfflineBanner() {
    // loadingShown tracks whether the offline banner is out, so repeated show or hide calls run
    // each slide animation only once per change of state.
    if (loadingShown) {
      return;
    }
    loadingShown = true;

    ViewAnimations.slideDownIn(binding.offlineBanner);
  }

  @Override
  public void hideOfflineBanner() {
    if (!loadingShown) {
      return;
    }
    loadingShown = false;

    ViewAnimations.slideUpOut(binding.offlineBanner);
  }

  @Override
  public void closeScreen() {
    finish();
  }

  private void setupCloseButton() {
    binding.closeButton.setOnClickListener(view -> onCloseClickedTraced(this, view));
  }

  /**
   * Ends in the presenter's onBackRequested, so the close button and the back key share one path.
   */
  private void onCloseClicked(View view) {
    presenter.onCloseClicked();
  }

  // Reports the start and end of the click to the monitoring callback around the handler
  private static void onCloseClickedTraced(ThreeSixtyImageActivity activity, View view) {
    b.g.a.b.a_2.g(view);
    try {
      activity.onCloseClicked(view);
    } finally {
      b.g.a.b.a_2.h();
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  private void setupTouchListener() {
    binding.imageView.setOnTouchListener(new SwipeGestureListener(this) {

      // lastPosition is a field of this listener, so it keeps its value across flings and is the
      // reference point for the 50-unit stepping below.
      private float lastPosition = 0;

      @Override
      public void onFlingDetected(float startValue, float velocity) {
        // Cancelling the running fling first keeps its update listener from stepping images
        // alongside the new one.
        if (flingAnimation.isRunning()) {
          flingAnimation.cancel();
        }

        flingAnimation = new FlingAnimation(new FloatValueHolder(startValue));
        flingAnimation.setFriction(1.1f);
        flingAnimation.setStartVelocity(velocity);
        // The value is clamped to -3000..3000, which bounds how far one fling can travel and so
        // how many 50-unit steps it can produce.
        flingAnimation.setMinValue(-3000).setMaxValue(3000);

        // Step one image each time the fling moves more than 50 units
        flingAnimation.addUpdateListener((animation, value, velocity1) -> {
          float delta = value - lastPosition;

          // Steps only when the value is more than 50 away from lastPosition in either direction,
          // and at most once per update. Example: lastPosition 0, value -60: -110 > 0 fails, 0 >
          // -10 passes, so lastPosition becomes -60 and delta -60 is negative, giving
          // showNextImage.
          if (value - 50 > lastPosition || lastPosition > value + 50) {
            lastPosition = value;

            // Decreasing values step forward and increasing values step back.
            if (delta < 0) { presenter.showNextImage(); } else {
              presenter.showPreviousImage();
            }
          }
        });

        flingAnimation.start();
      }

      @Override
      public void onSwipeLeft() {
        presenter.showNextImage();
      }

      @Override
      public void onSwipeRight() {
        presenter.showPreviousImage();
      }

    });
    // Created here so onFlingDetected can call isRunning on it before any real fling has started.
    flingAnimation = new FlingAnimation(new FloatValueHolder(0));
  }
}
