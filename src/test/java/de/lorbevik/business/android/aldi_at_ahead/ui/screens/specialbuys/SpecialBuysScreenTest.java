/*
 * A Robolectric test opens SpecialBuysFragment in a tab via ListsStandIn and waits until its child
 * fragment manager holds two fragments: the sale-dates list at index 0 and the themes list at
 * index 1. It checks the item counts and the first theme's title, taps that theme, then checks the
 * product list that appears in the hub's parent fragment.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.ListsStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BasketSeeOptionBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductFilterBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewModelTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.landing.categories.specialbuys.SpecialBuysCategoriesFragment;
import de.lorbevik.business.android.aldi_at_ahead.landing.salesdates.specialbuys.SalesDatesSpecialBuysFragment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The special-buys hub in its tab: the server's sale dates and themes; a theme opens its product list. */
@RunWith(RobolectricTestRunner.class)
public class SpecialBuysScreenTest {
    /**
     * A JUnit rule from AppStandIn.screensEnd, applied around the test.
     */
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    @Test
    public void showsSaleDatesAndThemesAndATapOpensTheThemesProducts() throws Exception {
        // ListsStandIn.start is called before the hub is opened.
        ListsStandIn.start();
        SpecialBuysFragment hub = ListsStandIn.inTab(SpecialBuysFragment.newInstance());
        AppStandIn.await(() -> hub.getChildFragmentManager().getFragments().size() == 2);
        SalesDatesSpecialBuysFragment dates = (SalesDatesSpecialBuysFragment) hub.getChildFragmentManager().getFragments().get(0);
        // The categories fragment's root view is itself the RecyclerView of themes, so the cast is
        // taken from getView.
        RecyclerView themes = (RecyclerView) ((SpecialBuysCategoriesFragment) hub.getChildFragmentManager().getFragments().get(1)).getView();
        AppStandIn.await(() -> themes.getAdapter().getItemCount() > 0);
        // A non-zero item count doesn't mean a row is laid out, so the test also waits for the
        // view holder at position 0.
        AppStandIn.await(() -> themes.findViewHolderForAdapterPosition(0) != null);
        assertEquals(2, themes.getAdapter().getItemCount());
        // DataBindingUtil.getBinding returns the binding attached to the row's root view.
        ViewModelTextBinding garden = DataBindingUtil.getBinding(themes.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Garten & Werkstatt", garden.textView.getText().toString());
        // the on-sale title, one date on sale now, the coming-soon header, two dates coming soon, the guest card and the note
        assertEquals(7, ((RecyclerView) ((ViewGroup) dates.getView()).getChildAt(1)).getAdapter().getItemCount());
        garden.getRoot().performClick();
        // The product list is looked up in the child fragment manager of the hub's parent, not
        // inside the hub.
        AppStandIn.await(() -> hub.getParentFragment().getChildFragmentManager().findFragmentByTag("ProductListNoResultsFragment") != null);
        // the list of the theme's products, under the theme's name
        View list = hub.getParentFragment().getChildFragmentManager().findFragmentByTag("ProductListNoResultsFragment").getView();
        RecyclerView products = list.findViewById(R.id.product_list);
        // Waiting for position 1 means the count row and the first product are both bound.
        AppStandIn.await(() -> products.findViewHolderForAdapterPosition(1) != null);
        assertEquals(List.of("Garten & Werkstatt"), AppStart.texts(list.findViewById(R.id.toolbar)));
        // Position 0 is the count row and position 1 the first product.
        assertEquals("3 products", ((ProductFilterBinding) DataBindingUtil.getBinding(products.findViewHolderForAdapterPosition(0).itemView)).countText.getText().toString());
        assertEquals("Akku-Bohrschrauber", ((BasketSeeOptionBinding) DataBindingUtil.getBinding(products.findViewHolderForAdapterPosition(1).itemView)).detailText.getText().toString());
    }
}
