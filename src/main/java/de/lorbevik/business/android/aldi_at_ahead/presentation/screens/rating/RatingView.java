package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import de.lorbevik.business.android.aldi_at_ahead.rating.ReviewSection;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ReviewSortOrder;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseView;

import java.util.List;

/**
 * A contract for a view that will render a product review.
 */
public interface RatingView extends BaseView {

    default void showState(de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter.ViewState viewState) {
        showViewState(viewState);
    }

    /**
     * sortOrder marks which option starts as active.
     */
    void showSortingOptions(ReviewSortOrder sortOrder);

    /**
     * Updates the view that some items were inserted in a particular position.
     *
     * @param index is the position of the inserted items.
     * @param size  is the number of inserted items.
     */
    void notifyItemsInserted(int index, int size);

    /**
     * Display the header but not the contents of a review list.
     *
     * @param rating is the {@link ReviewSection} calculated from a product.
     */
    void showRatingSummary(ReviewSection rating);

    /**
     * helpfulClicked receives the review's expanded flag and reportClicked its liked flag.
     */
    void showReviewOptions(int reviewId, boolean helpfulClicked, boolean reportClicked);

    /**
     * This is called after every loaded page, even when that page is empty.
     */
    void scrollToTop();

    void openPhotoViewer(List<String> photoUrl, int photoIndex);

    void refreshReviews();

    void openWriteReview(String productCode, PageType source);
}
