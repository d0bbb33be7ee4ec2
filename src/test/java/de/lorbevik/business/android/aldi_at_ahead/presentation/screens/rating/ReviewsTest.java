package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BaseRatingReviewBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CollapsingHeaderBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;
import de.lorbevik.business.android.aldi_at_ahead.dialog.SortOrder2;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Product;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The product's reviews, read from the review service stand-in and sorted. */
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

    /** The texts the list's first row shows. */
    static String firstRow(RecyclerView list) {
        StringBuilder texts = new StringBuilder();
        List<View> views = new ArrayList<>();
        if (list.getChildCount() > 0) views.add(list.getChildAt(0));
        while (!views.isEmpty()) {
            View v = views.remove(0);
            if (v instanceof TextView) texts.append(((TextView) v).getText()).append('|');
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
        }
        return texts.toString();
    }

    @Test
    public void listsTheReviewsNewestFirstAndSortsByLowestRating() throws Exception {
        RatingsActivity ratings = ratingsOf("2001");
        CollapsingHeaderBinding binding = (CollapsingHeaderBinding) shown(ratings, ReviewsFragment.class).getBinding().stub.getBinding();
        // newest first, then lowest rating first
        AppStandIn.await(() -> firstRow(binding.list).contains("Zwei Akkus w\u00e4ren sch\u00f6n, sonst top."));
        // the review text's link reads "see more" or "see less"
        List<String> body = de.lorbevik.business.android.aldi_at_ahead.recipes.RecipesTab.texts(
            ((BaseRatingReviewBinding) DataBindingUtil.getBinding(binding.list.getChildAt(0))).expandableText);
        assertTrue(body.toString(), body.contains(ratings.getString(R.string.ratingreview_seelesscomment_button))
            || body.contains(ratings.getString(R.string.ratingreview_seemorecomment_button)));
        // its title, and the reviewer beside the date
        String first = firstRow(binding.list);
        assertTrue(first, first.contains("|Gutes Preis-Leistungs-Verh\u00e4ltnis|") && first.contains("2026, Markus|"));
        binding.footer.getRoot().performClick();
        ShadowActivity.IntentForResult sorting = shadowOf(ratings).getNextStartedActivityForResult();
        ArrayList<Product> options = sorting.intent.getParcelableArrayListExtra("EXTRA_SORTING_MODELS");
        Product lowest = options.stream().filter(o -> SortOrder2.ASCENDANT_RATING.getCode().equals(o.getCode())).findFirst().get();
        shadowOf(ratings).receiveResult(sorting.intent, Activity.RESULT_OK, new Intent().putExtra("EXTRA_SELECTED_SORTING_OPTION", lowest));
        AppStandIn.await(() -> firstRow(binding.list).contains("F\u00fcr kleine Arbeiten reicht es, f\u00fcr Beton zu schwach."));
    }
}
