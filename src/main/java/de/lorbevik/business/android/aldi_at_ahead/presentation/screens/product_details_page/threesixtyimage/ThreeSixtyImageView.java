/*
 * Lists the calls the presenter makes on its screen: loader visibility, image preloading and
 * display, and closing.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.threesixtyimage;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

import java.util.List;

public interface ThreeSixtyImageView extends BaseView {

  void showLoader();

  void hideLoader();

  void showImages(@NonNull List<String> images);

  void showImage(@NonNull String image);

  void closeScreen();
}
