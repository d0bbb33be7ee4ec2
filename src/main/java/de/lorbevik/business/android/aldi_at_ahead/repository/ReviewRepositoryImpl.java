/*
 * Reads, fetches forms for and submits product reviews. Reviews are paged through SearchDataSource
 * and mapped by ReviewResponseMapper. The user authentication form comes from BVDataSource.
 * Submissions go out through the Bazaarvoice conversations client, which receives one of two
 * ReviewSubmissionRequest shapes depending on whether the authentication provider already holds a
 * user authentication string, together with the caller's callback.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import com.bazaarvoice.bvandroidsdk.Action;
import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import com.bazaarvoice.bvandroidsdk.BVHostedAuthenticationProvider;
import com.bazaarvoice.bvandroidsdk.ConversationsSubmissionCallback;
import com.bazaarvoice.bvandroidsdk.ReviewSubmissionRequest;
import com.bazaarvoice.bvandroidsdk.ReviewSubmissionResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.BVDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SearchDataSource;
import de.lorbevik.business.android.aldi_at_ahead.form.FormResponse;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.review.ReviewResponseMapper;
import de.lorbevik.business.android.aldi_at_ahead.model.search.SearchResult;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ReviewService;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ReviewSortOrder;

import javax.inject.Inject;

public class ReviewRepositoryImpl implements ReviewService {

    @NonNull
    private SearchDataSource dataSource;

    @NonNull
    private ReviewResponseMapper mapper;

    @NonNull
    private BVConversationsClient conversationsClient;

    /**
     * Used only by getForm, to build the user authentication form.
     */
    BVDataSource bvDataSource;

    @Inject
    ReviewRepositoryImpl(@NonNull SearchDataSource dataSource,
                         @NonNull ReviewResponseMapper mapper,
                         @NonNull BVConversationsClient conversationsClient,
                         @NonNull BVDataSource bvDataSource,
                         @NonNull AccountApi accountApi) {
        this.dataSource = dataSource;
        this.mapper = mapper;
        this.conversationsClient = conversationsClient;
        this.bvDataSource = bvDataSource;
    }

    @Override
    public Single<SearchResult> getReviews(String productCode, ReviewSortOrder sortOrder, int page, int pageSize) {
        // Turns a zero-based page into an offset. Page 2 with pageSize 10 passes a limit of 10 and
        // an offset of 20, and page 0 starts at offset 0.
        return dataSource.search(productCode, sortOrder, pageSize, page * pageSize)
            .map(mapper::map);
    }

    @Override
    public Single<FormResponse> getForm(String emailAddress, String globalPassword, String nickName, String lastName, String firstName, String city, String
            zipCode) {
        // The data source takes the arguments in a different order from this method: password,
        // nickname, email, zip code, last name, first name, city.
        return bvDataSource.createUserAuthenticateString(globalPassword, nickName, emailAddress, zipCode, lastName, firstName, city);
    }

    @Override
    public Completable submitReview(String sku, int rating, String title, String text,
                            String nickName, String email,
                            ConversationsSubmissionCallback<ReviewSubmissionResponse> callback, BVHostedAuthenticationProvider authenticationProvider, String callbackUrl) {

        // Without a user authentication string the review is confirmed through hosted e-mail authentication
        ReviewSubmissionRequest request;
        // A non-null getUas() means a user authentication string is already available, so this
        // request carries the user e-mail but no hosted authentication fields.
        if (authenticationProvider.getUas() != null) {
            request = new ReviewSubmissionRequest.Builder(Action.Submit, sku)
                .authenticationProvider(authenticationProvider)
                .reviewText(text)
                .title(title)
                .rating(rating)
                .userNickname(nickName)
                .userEmail(email)
                .agreedToTermsAndConditions(true)
                .sendEmailAlertWhenPublished(true)
                .build();
        } else {
            // Sets the same fields as the first branch, plus hostedAuthenticationEmail and
            // hostedAuthenticationCallback, which carry the e-mail and the callbackUrl for the
            // hosted confirmation.
            request = new ReviewSubmissionRequest.Builder(Action.Submit, sku)
                .authenticationProvider(authenticationProvider)
                .reviewText(text)
                .title(title)
                .rating(rating)
                .userNickname(nickName)
                .agreedToTermsAndConditions(true)
                .sendEmailAlertWhenPublished(true)
                .hostedAuthenticationEmail(email)
                .hostedAuthenticationCallback(callbackUrl)
                .userEmail(email)
                .build();
        }

        // The request is built eagerly, but prepareCall and loadAsync run only on subscription.
        // The Completable completes as soon as loadAsync returns, so the submission's outcome
        // reaches the caller only through callback, never through this stream.
        return Completable.fromAction(() -> conversationsClient.prepareCall(request)
            .loadAsync(callback));
    }
}
