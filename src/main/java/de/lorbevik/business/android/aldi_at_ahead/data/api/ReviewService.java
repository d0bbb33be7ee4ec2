/*
 * Product review contract that combines RxJava results with Bazaarvoice SDK types. getForm yields
 * a FormResponse built from review fields passed as strings. getReviews pages through results by
 * page number and page size in a chosen ReviewSortOrder.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import com.bazaarvoice.bvandroidsdk.BVHostedAuthenticationProvider;
import com.bazaarvoice.bvandroidsdk.ConversationsSubmissionCallback;
import com.bazaarvoice.bvandroidsdk.ReviewSubmissionResponse;

import de.lorbevik.business.android.aldi_at_ahead.model.search.SearchResult;
import de.lorbevik.business.android.aldi_at_ahead.form.FormResponse;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ReviewSortOrder;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface ReviewService {

    Single<FormResponse> getForm(String reviewPrimaryKey, String stars, String reviewText, String imagePath, String email, String name, String userId);

    /**
     * Here stars is an int, while getForm takes stars as a String. The call also takes a
     * Bazaarvoice submission callback typed to ReviewSubmissionResponse and a hosted
     * authentication provider.
     */
    Completable submitReview(String productCode, int stars, String title, String text, String name, String email, ConversationsSubmissionCallback<ReviewSubmissionResponse> reviewSubmissionResponseConversationsSubmissionCallback, BVHostedAuthenticationProvider provider, String userId);

    Single<SearchResult> getReviews(String query, ReviewSortOrder sortOrder, int pageNumber, int pageSize);
}
