/*
 * Fetches one page of product reviews from the Bazaarvoice conversations API and wraps them in a
 * ReviewList together with the total count. The request is built right away, with the chosen sort
 * order mapped to a Bazaarvoice sort field and direction. The network call runs only when the
 * returned Single is subscribed, and loadDisplaySync blocks the subscribing thread.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.reviews;

import androidx.annotation.NonNull;

import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import com.bazaarvoice.bvandroidsdk.ReviewOptions;
import com.bazaarvoice.bvandroidsdk.ReviewResponse;
import com.bazaarvoice.bvandroidsdk.ReviewsRequest;
import com.bazaarvoice.bvandroidsdk.SortOrder;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SearchDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.model.review.ReviewList;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ReviewSortOrder;

import javax.inject.Inject;

public class BazaarvoiceReviewsDataSource implements SearchDataSource {

    @NonNull
    private BVConversationsClient bvConversationsClient;

    @Inject
    public BazaarvoiceReviewsDataSource(@NonNull BVConversationsClient bvClient) {
        this.bvConversationsClient = bvClient;
    }

    @Override
    public Single<ReviewList> search(@NonNull String productCode, ReviewSortOrder sortOrder, int limit, int offset) {
        // limit and offset select the page. For example, limit 10 with offset 20 asks for the
        // third page of ten.
        ReviewsRequest.Builder builder = new ReviewsRequest.Builder(productCode, limit, offset);
        // sortOrder must not be null, because switching on a null enum throws
        // NullPointerException. Values without a case add no sort.
        switch (sortOrder) {
            case MOST_HELPFUL:
                builder.addSort(ReviewOptions.Sort.Helpfulness, SortOrder.DESC);
                break;
            case MOST_RECENT:
                builder.addSort(ReviewOptions.Sort.SubmissionTime, SortOrder.DESC);
                break;
            case DESCENDANT_RATING:
                builder.addSort(ReviewOptions.Sort.Rating, SortOrder.DESC);
                break;
            case ASCENDANT_RATING:
                builder.addSort(ReviewOptions.Sort.Rating, SortOrder.ASC);
                break;
        }
        // fromCallable sends any exception from the blocking call to the subscriber as an error.
        return Single.fromCallable(() -> {
            ReviewResponse reviewResponse = bvConversationsClient.prepareCall(builder.build()).loadDisplaySync();
            // getTotalResults counts every matching review, not just this page, so callers can
            // tell whether more pages remain.
            return new ReviewList(reviewResponse.getResults(), reviewResponse.getTotalResults());
        });
    }
}
