package de.lorbevik.business.android.aldi_at_ahead.pricekick;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.ListsStandIn;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The price-kick list in its tab: per promotion a header and a sub-type row over its products. */
@RunWith(RobolectricTestRunner.class)
public class PriceKickScreenTest {

    @Test
    public void showsThePromotionsWithTheirProducts() throws Exception {
        ListsStandIn.start();
        ProductListFragment screen = ListsStandIn.inTab(ProductListFragment.newInstance("preiskick", "Preiskick", "preiskick", new ArrayList<>()));
        RecyclerView rows = screen.getView().findViewById(R.id.list);
        AppStandIn.await(() -> rows.getChildCount() > 0);
        // per promotion a header (its name), a sub-type row (the tag) and its products: 3 + 2
        assertEquals(9, rows.getAdapter().getItemCount());
    }
}
