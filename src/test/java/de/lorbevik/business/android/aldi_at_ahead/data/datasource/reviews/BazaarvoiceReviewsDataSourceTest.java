package de.lorbevik.business.android.aldi_at_ahead.data.datasource.reviews;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.bazaarvoice.bvandroidsdk.Action;
import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import com.bazaarvoice.bvandroidsdk.BVHostedAuthenticationProvider;
import com.bazaarvoice.bvandroidsdk.BVSDK;
import com.bazaarvoice.bvandroidsdk.ConversationsSubmissionCallback;
import com.bazaarvoice.bvandroidsdk.ConversationsSubmissionException;
import com.bazaarvoice.bvandroidsdk.Review;
import com.bazaarvoice.bvandroidsdk.ReviewSubmissionRequest;
import com.bazaarvoice.bvandroidsdk.ReviewSubmissionResponse;
import com.google.gson.Gson;

import de.lorbevik.business.android.aldi_at_ahead.data.model.review.ReviewList;
import de.lorbevik.business.android.aldi_at_ahead.dialog.SortOrder2;
import de.lorbevik.business.android.aldi_at_ahead.model.config.AppBuildConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;

/** Product reviews read through the app's review data source and written through the review client, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BazaarvoiceReviewsDataSourceTest {
    private StandInServer server;
    private BVConversationsClient client;
    private final AppBuildConfig built = AppBuildConfig.getInstance();

    @Before
    public void start() throws Exception {
        server = StandInServer.start(0);
        AppBuildConfig.setInstance(new Gson().fromJson(server.environmentConfig(), AppBuildConfig.class));
        client = new BVConversationsClient.Builder(BVSDK.getInstance()).build();
    }

    @After
    public void stop() {
        server.stop();
        AppBuildConfig.setInstance(built);
    }

    private List<String> ids(ReviewList page) {
        List<String> ids = new ArrayList<>();
        for (Review review : page.getReviews()) {
            ids.add(review.getId());
        }
        return ids;
    }

    @Test
    public void pagesFollowTheChosenSortOrder() {
        BazaarvoiceReviewsDataSource reviews = new BazaarvoiceReviewsDataSource(client);
        ReviewList first = reviews.search("2001", SortOrder2.MOST_HELPFUL, 2, 0).d();
        assertEquals(3, first.getTotalReview());
        assertEquals(List.of("rv1", "rv3"), ids(first));
        assertEquals(List.of("rv2"), ids(reviews.search("2001", SortOrder2.MOST_HELPFUL, 2, 2).d()));
        assertEquals(List.of("rv2", "rv3", "rv1"), ids(reviews.search("2001", SortOrder2.ASCENDANT_RATING, 10, 0).d()));
    }

    /** Sends the review and waits for its callback: "ok", or the first field named in the refusal. */
    private String submit(ReviewSubmissionRequest.Builder review) throws InterruptedException {
        List<String> outcome = new ArrayList<>();
        client.prepareCall(review.build()).loadAsync(new ConversationsSubmissionCallback<ReviewSubmissionResponse>() {
            @Override
            public void onSuccess(ReviewSubmissionResponse response) {
                outcome.add("ok");
            }

            @Override
            public void onFailure(ConversationsSubmissionException exception) {
                outcome.add(exception.getFieldErrors().get(0).getField());
            }
        });
        for (int i = 0; i < 250 && outcome.isEmpty(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome.get(0);
    }

    @Test
    public void aSubmittedReviewIsReadBackAndARefusalNamesTheField() throws Exception {
        BVHostedAuthenticationProvider author = new BVHostedAuthenticationProvider("ann@example.org", "page");
        assertEquals("ok", submit(new ReviewSubmissionRequest.Builder(Action.Submit, "2001").authenticationProvider(author)
                .rating(2).title("Zu laut").reviewText("Sehr laut beim Bohren.").userNickname("Ann")));
        assertEquals("title", submit(new ReviewSubmissionRequest.Builder(Action.Submit, "2001").authenticationProvider(author)
                .rating(4).title(" ").reviewText("Gut.").userNickname("Ann")));
        ReviewList lowest = new BazaarvoiceReviewsDataSource(client).search("2001", SortOrder2.ASCENDANT_RATING, 1, 0).d();
        assertEquals(4, lowest.getTotalReview());
        assertEquals("Zu laut", lowest.getReviews().get(0).getTitle());
    }
}
