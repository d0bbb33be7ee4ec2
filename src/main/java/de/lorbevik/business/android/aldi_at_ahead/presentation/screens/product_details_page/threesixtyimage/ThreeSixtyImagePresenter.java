/*
 * Holds the list of image strings and the index of the one on screen, and drives the
 * ThreeSixtyImageView. loadImages stores the list and asks the view to show the loader and
 * preload, onImagesLoaded hides the loader and shows the first image, and the two step methods
 * move the index with wrap-around. Every public method returns without effect when view is null.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.threesixtyimage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ThreeSixtyImagePresenter extends BasePresenter<ThreeSixtyImageView, StoreLocatorViewModel> {

  /**
   * Starts at 0 and is changed only by the step methods; loadImages does not reset it.
   */
  private int currentIndex = 0;
  private List<String> images = new ArrayList<>();

  @Inject
  ThreeSixtyImagePresenter(@NonNull ThreeSixtyImageView view, @NonNull StoreLocatorViewModel viewModel) {
    super(view, viewModel);
  }

  public void onBackRequested() {
    if (view == null) {
      return;
    }

    view.closeScreen();
  }

  public void onCloseClicked() {
    onBackRequested();
  }

  public void showNextImage() {
    if (view == null || images.isEmpty()) {
      return;
    }

    // Wraps around to the first image after the last one
    int index = currentIndex + 1;
    // Example with 3 images: from index 2 the next index is 0; from 0 it is 1.
    if (currentIndex == images.size() - 1) {
      index = 0;
    }

    String next = images.get(index);
    // A null entry is not shown, but the index still moves onto it.
    if (next != null) {
      view.showImage(next);
    }

    currentIndex = index;
  }

  public void showPreviousImage() {
    if (view == null || images.isEmpty()) {
      return;
    }

    // Wraps around to the last image before the first one
    int index = currentIndex;
    // Example with 3 images: from index 0, index becomes 3 and is decremented to 2; from 2 it
    // becomes 1.
    if (currentIndex == 0) {
      index = images.size();
    }

    index--;

    String previous = images.get(index);
    if (previous != null) {
      view.showImage(previous);
    }

    currentIndex = index;
  }

  public void onImagesLoaded() {
    if (view == null) {
      return;
    }

    view.hideLoader();

    if (CollectionUtils.isNotEmpty(images)) {
      view.showImage(images.get(0));
    }
  }

  public void loadImages(@Nullable List<String> images) {
    if (view == null) {
      return;
    }

    // Throws on a null list even though the parameter is nullable, so a launch without the extra
    // fails here.
    if (images == null) {
      throw new IllegalArgumentException("ThreeSixtyImageActivity is expecting a ThreeSixtyImageViewModel included in the extras");
    }

    // The given list itself is kept, not a copy, so later changes by the caller show up here.
    this.images = images;
    view.showLoader();
    view.showImages(this.images);
  }
}
