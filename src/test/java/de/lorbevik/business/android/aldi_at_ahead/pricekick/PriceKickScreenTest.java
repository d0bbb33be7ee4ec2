package de.lorbevik.business.android.aldi_at_ahead.pricekick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.ListsStandIn;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.NameValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The price-kick list in its tab: the page's note row, then per promotion a header and a sub-type row over its products' cards. */
@RunWith(RobolectricTestRunner.class)
public class PriceKickScreenTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    @Test
    @Config(qualifiers = "h2000dp") // every row laid out
    public void showsThePromotionsWithTheirProducts() throws Exception {
        ListsStandIn.start();
        ProductListFragment screen = ListsStandIn.inTab(ProductListFragment.newInstance("preiskick", "Preiskick", "preiskick", new ArrayList<>()));
        RecyclerView rows = screen.getView().findViewById(R.id.list);
        AppStandIn.await(() -> rows.getChildCount() == 10);
        // the note row of the list's page (preiskick-screen): its title, note and more-info link
        assertEquals(Arrays.asList("Gut zu wissen", "Preiskicks gelten im angegebenen Zeitraum, solange der Vorrat reicht.", "Mehr erfahren"),
                AppStart.texts(rows.getChildAt(0)));
        // per promotion a header (its dates, rows 1 and 6), a sub-type row (the tag) and its products
        List<String> shown = new ArrayList<>();
        for (int i = 2; i < rows.getChildCount(); i++) if (i != 6) shown.add(AppStart.texts(rows.getChildAt(i)).get(0));
        assertEquals(Arrays.asList("weekly", "Bio Vollmilch 3,5 % 1 l", "Bergkäse gerieben 200 g", "Vollkorn-Toast 500 g",
                "weekend", "Äpfel Gala 1 kg", "Passierte Tomaten 500 g"), shown);
        // a product's card: its add button labelled, its price-kick price
        assertTrue(AppStart.texts(rows.getChildAt(3)).containsAll(Arrays.asList("Add", "€ 1,39")));
    }

    @Test
    @Config(qualifiers = "h2000dp") // every row laid out
    public void aTileWithTwoSubTypesListsThePromotionOfTheSecondUnderItsLabel() throws Exception {
        ListsStandIn.start();
        // the week's and the weekend's sub-types, each tagging one promotion of its own
        ArrayList<NameValue> subTypes = new ArrayList<>(Arrays.asList(new NameValue("weekly", "Wochenkick"), new NameValue("weekend", "Wochenendkick")));
        ProductListFragment screen = ListsStandIn.inTab(ProductListFragment.newInstance("preiskick", "Preiskick", "preiskick", subTypes));
        RecyclerView rows = screen.getView().findViewById(R.id.list);
        AppStandIn.await(() -> rows.getChildCount() == 10);
        List<String> shown = new ArrayList<>();
        for (int i = 7; i < rows.getChildCount(); i++) shown.add(AppStart.texts(rows.getChildAt(i)).get(0));
        assertEquals(Arrays.asList("Wochenendkick", "Äpfel Gala 1 kg", "Passierte Tomaten 500 g"), shown);
    }
}
