/*
 * The one call the ratings presenter makes on its view, carrying a product id that may be null
 * plus the rating summary to show.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;

public interface RatingsView extends BaseView {
    void showRatingDetails(@Nullable String productId, PageType sourceTag, double averageRating, int numberOfReviews);
}
