package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import androidx.fragment.app.Fragment;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CollapsingHeaderBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The product's reviews, read from the review service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {

    static <T extends Fragment> T shown(RatingsActivity ratings, Class<T> type) {
        Fragment[] found = new Fragment[1];
        AppStandIn.await(() -> ratings.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && (found[0] = f).getView() != null));
        return type.cast(found[0]);
    }

    static RatingsActivity ratingsOf(String productId) throws Exception {
        ProductDetailsPageTest.appStarted();
        return Robolectric.buildActivity(RatingsActivity.class,
                RatingsActivity.createIntent(RuntimeEnvironment.getApplication(), productId, PageType.PRODUCT, 4.0, 3)).setup().get();
    }

    @Test
    public void listsTheProductsReviews() throws Exception {
        RatingsActivity ratings = ratingsOf("2001");
        CollapsingHeaderBinding binding = (CollapsingHeaderBinding) shown(ratings, ReviewsFragment.class).getBinding().stub.getBinding();
        AppStandIn.await(() -> binding.list.getAdapter() != null && binding.list.getAdapter().getItemCount() >= 3);
    }
}
