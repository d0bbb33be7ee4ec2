package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.ListsStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BasketSeeOptionBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RatingItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.ExtendedSelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Product;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListNoResultsFragment;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A product list's filters (its bar's Filter button): a facet's screen of its type (checkboxes, one choice, stars, a
 * price slider), the value chosen there applied, and the list reloaded with the server's matching products.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListFilterTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    /** The filter screen the last facet's value came back to. */
    private static FilterActivity filterScreen;

    @Test
    public void aChosenBrandReloadsTheListWithItsProductsUnderItsChip() throws Exception {
        RecyclerView products = filtered("dairy", "Marke", brands -> {
            RecyclerView rows = rows(brands);
            tap(rows, "Almursprung");
            // the chosen brand's row shows its box, ticked
            AppStandIn.await(() -> {
                ImageView box = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.subfilter_option_icon);
                return box.getDrawable() != null && box.isSelected();
            });
        });
        assertEquals(3, products.getAdapter().getItemCount());
        assertEquals("Almursprung", AppStart.texts(products).get(0));
        assertEquals("Bio Vollmilch 3,5 % 1 l", card(products, 1));
        // the chip's × takes the brand off again: the list in full
        View close = products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.close_button);
        assertTrue(close.isShown() && close.getWidth() > 0);
        close.performClick();
        AppStandIn.await(() -> products.getAdapter().getItemCount() == 6 && products.findViewHolderForAdapterPosition(1) != null);
    }

    @Test
    public void aChosenCategoryKeepsItsProductsOnly() throws Exception {
        RecyclerView products = filtered("theme-winter", "Kategorie", categories -> tap(rows(categories), "Bekleidung"));
        // the chip row, the two fashion products of the winter theme and the special-buy note, which joins at the list's end
        int last = products.getAdapter().getItemCount() - 1;
        products.scrollToPosition(last);
        AppStandIn.await(() -> products.findViewHolderForAdapterPosition(last) != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, products.getAdapter().getItemCount());
        assertEquals("Damen-Thermohose", card(products, 1));
    }

    @Test
    @Config(qualifiers = "h800dp") // the rating facet is the fourth row of the filter screen
    public void aStarRatingKeepsTheProductsRatedSo() throws Exception {
        // each row shows its stars "and above"; the one of four stars (eight half stars)
        RecyclerView products = filtered("theme-winter", "Bewertung", ratings -> {
            RecyclerView stars = rows(ratings);
            int four = ((ListAdapter<?, ?>) stars.getAdapter()).getCurrentList().indexOf(new ExtendedSelectableItem("8", "8", false));
            assertEquals(3, four); // the rows from one star up
            RatingItemBinding row = DataBindingUtil.getBinding(stars.findViewHolderForAdapterPosition(four).itemView);
            assertEquals(R.drawable.ic_star_filled, shadowOf(row.ratingStars.fourthIcon.getDrawable()).getCreatedFromResId());
            assertEquals(R.drawable.ic_star_empty, shadowOf(row.ratingStars.fifthIcon.getDrawable()).getCreatedFromResId());
            stars.findViewHolderForAdapterPosition(four).itemView.performClick();
        });
        assertEquals(3, products.getAdapter().getItemCount());
        assertEquals("Heißluftfritteuse 4 l", card(products, 1));
    }

    @Test
    public void aPriceRangeKeepsTheProductsPricedWithinIt() throws Exception {
        // the dairy prices span 0 to 3 euros; a touch at a third of the slider raises its lower end to 1
        RecyclerView products = filtered("dairy", "Preis", prices -> {
            AppStandIn.await(() -> AppStart.texts(prices.getWindow().getDecorView()).contains("Apply")); // its apply button labelled
            CrystalRangeSeekbar slider = prices.findViewById(R.id.range_seekbar);
            long now = SystemClock.uptimeMillis();
            slider.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, slider.getWidth() / 3f, 1, 0));
        });
        assertEquals(4, products.getAdapter().getItemCount());
        assertEquals("Bio Vollmilch 3,5 % 1 l", card(products, 1));
        // the filter screen shows the chosen range and its two labelled buttons
        AppStandIn.await(() -> AppStart.texts(filterScreen.getWindow().getDecorView()).containsAll(Arrays.asList("€ 1 - € 3", "Done", "Clear")));
    }

    @Test
    public void aSortOptionChosenReloadsTheListInItsOrder() throws Exception {
        ListsStandIn.start();
        ProductListNoResultsFragment list = ListsStandIn.inTab(ProductListNoResultsFragment.newInstanceWithoutFilters("dairy", "Milchprodukte", "", false));
        RecyclerView products = list.getView().findViewById(R.id.product_list);
        AppStandIn.await(() -> products.getAdapter().getItemCount() == 6);

        list.getView().findViewById(R.id.sort_button).performClick();
        Intent toSorting = AppStandIn.nextStarted();
        List<Product> options = toSorting.getParcelableArrayListExtra("EXTRA_SORTING_MODELS");
        Product byPriceDesc = options.stream().filter(o -> o.getCode().equals("price-desc")).findFirst().get();
        shadowOf(list.getActivity()).receiveResult(toSorting, Activity.RESULT_OK, new Intent().putExtra("EXTRA_SELECTED_SORTING_OPTION", byPriceDesc));
        AppStandIn.await(() -> products.findViewHolderForAdapterPosition(1) != null && card(products, 1).equals("Bergkäse gerieben 200 g"));
    }

    /** The category's product list, filtered through the filter screen's facet row and the facet's own screen; a theme's
     * list is a special-buy list, as the home's highlight and the special-buys hub open it. */
    private static RecyclerView filtered(String category, String facet, Consumer<Activity> choose) throws Exception {
        ListsStandIn.start();
        ProductListNoResultsFragment list = ListsStandIn.inTab(ProductListNoResultsFragment.newInstanceWithoutFilters(category, category, "", category.startsWith("theme-")));
        RecyclerView products = list.getView().findViewById(R.id.product_list);
        AppStandIn.await(() -> products.findViewHolderForAdapterPosition(1) != null);
        int unfiltered = products.getAdapter().getItemCount();

        // the bar shows, its "Filter" label on the view that takes its tap
        View label = list.getView().findViewById(R.id.filter_text), target = list.getView().findViewById(R.id.filter_button);
        assertTrue(target.isShown());
        assertEquals("Filter", ((TextView) label).getText().toString());
        assertTrue(label.getLeft() >= target.getLeft() && label.getRight() <= target.getRight());
        target.performClick();
        Intent toFilters = AppStandIn.nextStarted();
        FilterActivity filters = Robolectric.buildActivity(FilterActivity.class, toFilters).setup().get();
        RecyclerView facets = rows(filters);
        tap(facets, facet);
        Intent toFacet = AppStandIn.nextStarted();
        @SuppressWarnings("unchecked") Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(toFacet.getComponent().getClassName());
        Activity values = Robolectric.buildActivity(screen, toFacet).setup().get();
        choose.accept(values);
        apply(values);
        shadowOf(filters).receiveResult(toFacet, Activity.RESULT_OK, shadowOf(values).getResultIntent());
        filterScreen = filters;

        apply(filters);
        shadowOf(list.getActivity()).receiveResult(toFilters, Activity.RESULT_OK, shadowOf(filters).getResultIntent());
        AppStandIn.await(() -> products.getAdapter().getItemCount() != unfiltered && products.findViewHolderForAdapterPosition(1) != null);
        assertTrue(products.isShown()); // the list, not its loading state
        return products;
    }

    private static String card(RecyclerView products, int position) {
        return ((BasketSeeOptionBinding) DataBindingUtil.getBinding(products.findViewHolderForAdapterPosition(position).itemView)).detailText.getText().toString();
    }

    private static RecyclerView rows(Activity screen) {
        RecyclerView rows = InTab.find(screen.getWindow().getDecorView(), RecyclerView.class);
        AppStandIn.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        return rows;
    }

    private static void apply(Activity screen) {
        InTab.find(screen.getWindow().getDecorView(), PrimaryButton.class).performClick();
    }

    private static void tap(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++)
            if (AppStart.texts(rows.getChildAt(i)).contains(text)) { InTab.clickable(rows.getChildAt(i)).performClick(); return; }
        throw new AssertionError(text + " not in " + AppStart.texts(rows));
    }
}
