/*
 * Runs the review screen. initProduct builds the summary section and shows it, then asks the
 * repository for the first page of reviews, mapped through reviewMapper. Each loaded page is
 * appended to the summary's review list, and the view is told the inserted range. More pages are
 * requested from loadMoreIfNeeded while the user scrolls, and a sort change clears the list and
 * reloads it. The loading and firstPage flags are shared by every load path and its callbacks.
 * Per-review actions look reviews up by index in the summary's list, so they rely on initProduct
 * having built the summary.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.basket.pricing.PriceBundleFactory;
import de.lorbevik.business.android.aldi_at_ahead.basket.pricing.ProductDetailsMapper;
import de.lorbevik.business.android.aldi_at_ahead.rating.ReviewSection;
import de.lorbevik.business.android.aldi_at_ahead.rating.ReviewViewModel;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Product;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ReviewSortOrder;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;
import de.lorbevik.business.android.aldi_at_ahead.data.model.review.Photo;
import de.lorbevik.business.android.aldi_at_ahead.presentation.OffersPresenter;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import timber.log.Timber;

/**
 * The presenter of the review screen.
 */
public class RatingPresenter extends BasePresenter<RatingView, OffersPresenter> {
    /**
     * Holds the header model and the growing review list. The fragment's adapter is built from
     * this list, so it is changed in place rather than replaced.
     */
    private ReviewSection summary;
    private String productId;
    /**
     * Read by loadReviews on every page request, and compared against the chosen option in
     * applySort.
     */
    private ReviewSortOrder sortOption = ReviewSortOrder.MOST_RECENT;
    /**
     * Set back to true whenever a fresh list is expected. The next successful load then sets the
     * summary flags, and an error on that load shows the empty state.
     */
    private boolean firstPage = true;
    /**
     * True from a page request until its success or error callback. It stops loadMoreIfNeeded from
     * starting a second overlapping request.
     */
    private boolean loading = false;
    private PriceBundleFactory ratingSummaryFactory;
    private ProductDetailsMapper reviewMapper;

    @Inject
    RatingPresenter(@NonNull RatingView view, @NonNull OffersPresenter offersPresenter, @NonNull PriceBundleFactory
            ratingSummaryFactory, ProductDetailsMapper reviewMapper) {
        super(view, offersPresenter);
        this.ratingSummaryFactory = ratingSummaryFactory;
        this.reviewMapper = reviewMapper;
    }

    /**
     * Resetting loading lets a later scroll ask again. Only a failed first page swaps the screen
     * to the empty state; a failed later page is only logged, so the reviews already shown stay.
     */
    private void onLoadError(Throwable error) {
        loading = false;
        Timber.w(error);
        runOnViewIf(firstPage, v -> v.showState(ViewState.EMPTY));
    }

    private void onReviewsLoaded(@NonNull List<ReviewViewModel> reviewViewModels) {
        loading = false;
        // On the first page both summary flags become true exactly when at least one review
        // arrived.
        if (firstPage) {
            summary.setExpanded(reviewViewModels.size() > 0);
            summary.setLiked(CollectionUtils.isNotEmpty(reviewViewModels));
            firstPage = false;
        }

        runOnView(v -> {
            if (CollectionUtils.isNotEmpty(reviewViewModels)) {
                // The old size is the start of the new range. With 10 reviews shown and 5 loaded,
                // the view is told about 5 items inserted at index 10.
                int insertIndex = summary.getReviews().size();
                summary.getReviews().addAll(reviewViewModels);
                v.notifyItemsInserted(insertIndex, reviewViewModels.size());
            }
            v.scrollToTop();
        });
    }

    /**
     * The mapper runs on each raw page before onReviewsLoaded sees it. Exactly one of the two
     * callbacks is expected to clear loading.
     */
    private void loadReviews() {
        loading = true;
        repository.loadPage(productId, sortOption,
                reviews -> reviewMapper.mapList(reviews),
                this::onReviewsLoaded, this::onLoadError);
    }

    /**
     * Show the options available for a review.
     *
     * @param reviewIndex is the index of the selected review
     */
    public void showReviewOptions(int reviewIndex) {
        ReviewViewModel model = summary.getReviews().get(reviewIndex);
        runOnView(v -> v.showReviewOptions(reviewIndex, model.isExpanded(), model.isLiked()));
    }

    /**
     * Vote a review.
     *
     * @param reviewIndex   is the review index
     * @param helpfulVote indicates if the user selected helpful
     */
    public void voteReview(int reviewIndex, boolean helpfulVote) {
        // Runs only when online. It marks the review expanded and bumps one counter: the photo
        // count for a helpful vote and the video count otherwise.
        runWhenOnline(() -> {
            ReviewViewModel review = summary.getReviews().get(reviewIndex);
            review.setExpanded(true);
            if (helpfulVote) {
                review.incrementPhotoCount();
            } else {
                review.incrementVideoCount();
            }
        });
    }

    /**
     * Resets firstPage so the next loaded page is treated as a new first page. The summary's
     * author info is passed to the view as the page source.
     */
    public void writeReview() {
        firstPage = true;
        runWhenOnline(() -> runOnView(view ->
                view.openWriteReview(productId, summary.getAuthorInfo())));
    }

    /**
     * Show the view state.
     *
     * @param productId     is the product code.
     * @param rating   is the product rating
     * @param reviewCount is the number of reviews that belong to the product
     */
    public void initProduct(String productId, PageType sourceTag, double rating,
                            int reviewCount) {
        // Without an id nothing is loaded and summary is not built, so the screen shows the empty
        // state instead of content.
        if (productId == null || productId.isEmpty()) {
            Timber.e("A product ID is mandatory");
            runOnView(view -> view.showState(ViewState.EMPTY));
        } else {
            this.productId = productId;
            summary = ratingSummaryFactory.createPriceBundle(rating, reviewCount, sourceTag);
            runOnView(view -> {
                view.showRatingSummary(summary);
                view.showState(ViewState.CONTENT);
            });
            // Paging is reset before the first request, so the load is asked for right after the
            // summary is on screen.
            repository.resetPaging();
            loadReviews();
        }
    }

    /**
     * Report a review.
     *
     * @param reviewIndex is the review index in the review list
     */
    public void reportReview(int reviewIndex) {
        runWhenOnline(() -> {
            ReviewViewModel review = summary.getReviews().get(reviewIndex);
            review.setLiked(true);
        });
    }

    /**
     * Opens a fragment that will show all the photos for a review.
     *
     * @param reviewIndex is the index of the review
     * @param photoIndex is the index of the selected photo
     */
    public void openPhotos(int reviewIndex, int photoIndex) {
        ReviewViewModel review = summary.getReviews().get(reviewIndex);
        List<String> urls = new ArrayList<>();
        // Each photo adds exactly one URL, in order, so photoIndex still points to the same photo
        // in the list sent to the viewer. The large size is used first, then the normal size, then
        // the thumbnail.
        Stream.of(review.getPhotos()).forEach(photo -> {
            String imageUrl = null;
            // Try to get the biggest available image, else get the normal.
            if (photo.getSizes().getLarge() != null) {
                imageUrl = photo.getSizes().getLarge().getUrl();
            } else {
                Photo imageSet = photo.getSizes().getNormal() != null ?
                                     photo.getSizes().getNormal() : photo.getSizes().getThumbnail();
                imageUrl = imageSet.getUrl();
            }
            urls.add(imageUrl);
        });
        runOnView(view -> view.openPhotoViewer(urls, photoIndex));
    }

    /**
     * Asks for the next page once the last visible row is more than 65 percent of the way down the
     * list.
     */
    public void loadMoreIfNeeded(int lastVisibleItem) {
        // Requiring more than one review keeps the divisor below, size minus one, from being zero.
        if (!loading && summary.getReviews().size() > 1 &&
                repository.hasMorePages()) {
            // For example, with 21 reviews and lastVisibleItem 14: 1400 / 20 = 70, which is above
            // 65, so a page is loaded. With lastVisibleItem 13 the value is exactly 65, so nothing
            // is loaded.
            int absoluteProgress = lastVisibleItem * 100;
            float percent = (float) absoluteProgress / (summary.getReviews().size() - 1);
            if (percent > 65) {
                loadReviews();
            }
        }
    }

    public void onSortClicked() {
        runWhenOnline(() -> runOnView(v -> v.showSortingOptions(sortOption)));
    }

    public void applySort(Product product) {
        // Picking the option already in use does nothing. Otherwise the list is emptied and the
        // view refreshed before the new page arrives.
        if (sortOption != ReviewSortOrder.fromCode(product.getCode())) {
            firstPage = true;
            summary.getReviews().clear();
            runOnView(RatingView::refreshReviews);
            // Must be set before loadReviews, because loadReviews reads sortOption for the
            // request.
            sortOption = ReviewSortOrder.fromCode(product.getCode());
            loadReviews();
        }
    }

    /**
     * Called from the error banner's retry. It requests a page with the current sort order.
     */
    public void retry() {
        loadReviews();
    }
}
