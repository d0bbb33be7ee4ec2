/*
 * Opens the ratings screen for a product and checks its reviews list: the first row's texts, the
 * order and placement of its parts and its helpful counts, then the sort flow. The sort bar starts
 * an activity for a result; the test reads the offered options from that intent and hands one back
 * by hand. ratingsOf starts the app through ProductDetailsPageTest.appStarted and builds
 * RatingsActivity. shown polls the fragment manager until a fragment of the wanted type has a
 * view.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.data.model.review.PhotoEntry;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BaseRatingReviewBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CollapsingHeaderBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ReviewSortOrder;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Product;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The product's reviews, read from the review service stand-in and sorted. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    /**
     * Each poll scans all of the activity's fragments; the one-element array lets the lambda hand
     * out its match, since a lambda can only capture effectively final locals.
     */
    static <T extends Fragment> T shown(RatingsActivity ratings, Class<T> type) {
        Fragment[] found = new Fragment[1];
        AppStandIn.await(() -> ratings.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && (found[0] = f).getView() != null));
        // Once await returns after a match, found[0] is that fragment and the cast succeeds.
        return type.cast(found[0]);
    }

    static RatingsActivity ratingsOf(String productId) throws Exception {
        ProductDetailsPageTest.appStarted();
        return Robolectric.buildActivity(RatingsActivity.class,
                RatingsActivity.createIntent(RuntimeEnvironment.getApplication(), productId, PageType.PRODUCT, 4.0, 3)).setup().get();
    }

    @Test
    public void listsTheReviewsNewestFirstAndSortsByLowestRating() throws Exception {
        RatingsActivity ratings = ratingsOf("2001");
        // The list, header and sort footer belong to the binding of the fragment's view stub,
        // which is cast to CollapsingHeaderBinding.
        CollapsingHeaderBinding binding = (CollapsingHeaderBinding) shown(ratings, ReviewsFragment.class).getBinding().stub.getBinding();
        // the product's three reviews, newest first: its text, title and the reviewer beside the date; no reply
        AppStandIn.await(() -> binding.list.getAdapter() != null && binding.list.getAdapter().getItemCount() == 3 && binding.list.getChildCount() > 0);
        List<String> newest = AppStart.texts(binding.list.getChildAt(0));
        // The row's texts are the assertion message, so a failure prints everything the row
        // showed.
        assertTrue(newest.toString(), newest.containsAll(List.of("Zwei Akkus w\u00e4ren sch\u00f6n, sonst top.", "Gutes Preis-Leistungs-Verh\u00e4ltnis"))
            && newest.stream().anyMatch(t -> t.endsWith("2026, Markus")));
        // without a retailer reply or user data, the row shows neither
        assertTrue(newest.toString(), newest.stream().noneMatch(t -> t.contains("null") || t.startsWith("User data") || t.startsWith("Kundenservice")));
        // the review's title above its text, both collapsed: neither offers "see less"; the row apart from the screen's edges
        BaseRatingReviewBinding row = DataBindingUtil.getBinding(binding.list.getChildAt(0));
        assertTrue(AppStart.texts(row.expandableText).contains("Gutes Preis-Leistungs-Verh\u00e4ltnis"));
        // The bottom of expandableText must be at or above the top of expandableValue, and its
        // left edge must be past 0.
        assertTrue(row.expandableText.getBottom() <= row.expandableValue.getTop() && row.expandableText.getLeft() > 0);
        List<String> collapsed = AppStart.texts(row.expandableText);
        // The two blocks' texts are merged into one list so a single check covers both.
        collapsed.addAll(AppStart.texts(row.expandableValue));
        assertFalse(collapsed.toString(), collapsed.contains(ratings.getString(R.string.ratingreview_seelesscomment_button)));
        // its feedback: 7 found it helpful, none did not, each word and count apart
        assertEquals(List.of(ratings.getString(R.string.ratingreview_helpful_label), ratings.getString(R.string.ratingreview_helpfulyes_button), "7",
            ratings.getString(R.string.ratingreview_helpfulno_button), "0"), AppStart.texts(row.helpfulContainer));
        // Each right edge must be strictly left of the next view's left edge, so title, button and
        // count run left to right with a gap between them.
        assertTrue(row.helpfulReviewTitle.getRight() < row.helpfulButton.getLeft() && row.helpfulButton.getRight() < row.helpfulCount.getLeft());
        // the sort bar above the list reads its label
        assertEquals(List.of(ratings.getString(R.string.productlist_sort_button)), AppStart.texts(binding.footer.getRoot()));
        binding.footer.getRoot().performClick();
        // The sort bar's click must have started an activity for a result; that intent carries the
        // offered options.
        ShadowActivity.IntentForResult sorting = shadowOf(ratings).getNextStartedActivityForResult();
        ArrayList<Product> options = sorting.intent.getParcelableArrayListExtra("EXTRA_SORTING_MODELS");
        // The option whose code equals ASCENDANT_RATING's code is picked; get throws
        // NoSuchElementException if the list lacks it.
        Product lowest = options.stream().filter(o -> ReviewSortOrder.ASCENDANT_RATING.getCode().equals(o.getCode())).findFirst().get();
        // The sort result is delivered by hand with RESULT_OK and the chosen option, as if the
        // sorting screen had returned it.
        shadowOf(ratings).receiveResult(sorting.intent, Activity.RESULT_OK, new Intent().putExtra("EXTRA_SELECTED_SORTING_OPTION", lowest));
        // lowest rating first: Lisa's review, under it the retailer's reply with its date and author
        AppStandIn.await(() -> binding.list.getChildCount() > 0 && !AppStart.texts(binding.list.getChildAt(0)).equals(newest));
        List<String> lowestRated = AppStart.texts(binding.list.getChildAt(0));
        assertTrue(lowestRated.toString(), lowestRated.containsAll(List.of("F\u00fcr kleine Arbeiten reicht es, f\u00fcr Beton zu schwach.", "F\u00fcr Hobby ok",
            "Danke! F\u00fcr Beton empfehlen wir die 18-V-Ausf\u00fchrung.")));
        // The reply's byline has to begin with the prefix and end with the month and year of the
        // reply.
        assertTrue(lowestRated.toString(), lowestRated.stream().anyMatch(t -> t.startsWith("Kundenservice, ") && t.endsWith("November 2026")));
        // a row's photo grid bound twice, as a recycled row is, holds one grid, not two stacked
        List<PhotoEntry> photo = new Gson().fromJson("[{\"Sizes\": {}}]", new TypeToken<List<PhotoEntry>>() {}.getType());
        BaseRatingReviewBinding rebound = DataBindingUtil.getBinding(binding.list.getChildAt(0));
        rebound.photosGrid.showPhotos(photo, shown(ratings, ReviewsFragment.class), 0);
        // The same list is shown a second time, as when a recycled row is bound again; the check
        // needs the second call to replace the grid's children rather than add to them, giving 1,
        // not 2.
        rebound.photosGrid.showPhotos(photo, shown(ratings, ReviewsFragment.class), 0);
        assertEquals(1, rebound.photosGrid.getChildCount());
    }
}
