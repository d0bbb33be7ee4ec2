/*
 * Checks BazaarvoiceReviewsDataSource paging against StandInServer. Each test gets a fresh server
 * and an AppBuildConfig parsed from that server's environment config, and the original config is
 * put back afterwards. The test then reads two pages of one product's reviews, and the review ids
 * show both the order and the offsets.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.reviews;

import static org.junit.Assert.assertEquals;

import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import com.bazaarvoice.bvandroidsdk.BVSDK;
import com.bazaarvoice.bvandroidsdk.Review;
import com.google.gson.Gson;

import de.lorbevik.business.android.aldi_at_ahead.data.model.review.ReviewList;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ReviewSortOrder;
import de.lorbevik.business.android.aldi_at_ahead.model.config.AppBuildConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;

/** Product reviews read page by page, in the chosen order, through the app's review data source from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BazaarvoiceReviewsDataSourceTest {
    private StandInServer server;
    private BVConversationsClient client;
    /**
     * Captured when the test instance is built, before start() swaps the singleton, so stop() can
     * put the original config back for later tests.
     */
    private final AppBuildConfig built = AppBuildConfig.getInstance();

    @Before
    public void start() throws Exception {
        server = StandInServer.start(0);
        // The global config is replaced by one parsed from this server's environment JSON, so code
        // that reads AppBuildConfig sees this server's settings.
        AppBuildConfig.setInstance(new Gson().fromJson(server.environmentConfig(), AppBuildConfig.class));
        client = new BVConversationsClient.Builder(BVSDK.getInstance()).build();
    }

    @After
    public void stop() {
        server.stop();
        // Without this restore, later tests would keep the config of a server that has already
        // stopped.
        AppBuildConfig.setInstance(built);
    }

    /**
     * Collects review ids in page order, so the assertions check order as well as membership.
     */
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
        // Product 2001, first page of at most 2 reviews from offset 0. The total counts all 3
        // reviews, not just this page.
        ReviewList first = reviews.search("2001", ReviewSortOrder.MOST_HELPFUL, 2, 0).blockingGet();
        assertEquals(3, first.getTotalReview());
        assertEquals(List.of("rv1", "rv3"), ids(first));
        // Offset 2 returns the remaining review, so the most-helpful order here is rv1, rv3, rv2,
        // which is not id order.
        assertEquals(List.of("rv2"), ids(reviews.search("2001", ReviewSortOrder.MOST_HELPFUL, 2, 2).blockingGet()));
    }
}
