/*
 * Checks CartMapper and CartDataMapper on responses parsed by Gson. A cart whose product entry
 * lists a related service entry becomes a Selection with one option carrying that service. A
 * quantity response without an entry becomes a SelectedVariant with no variant.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import com.google.gson.Gson;

import de.lorbevik.business.android.aldi_at_ahead.cart.Cart;
import de.lorbevik.business.android.aldi_at_ahead.data.model.QuantityResponse;
import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectedVariant;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.model.mapper.CartMapper;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.ItemHolder;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CartMapperTest {

    /**
     * Entry 0 is product p1 with quantity 2 and relatedEntries [1]; entry 1 is service s1 with
     * quantity 1, so it belongs under entry 0.
     */
    private static final String ENTRIES = "[{\"entryNumber\":0,\"quantity\":2,\"relatedEntries\":[1],"
            + "\"product\":{\"code\":\"p1\",\"name\":\"Kettle\",\"contentType\":\"PRODUCT\"}},"
            + "{\"entryNumber\":1,\"quantity\":1,\"product\":{\"code\":\"s1\",\"name\":\"Warranty\",\"contentType\":\"SERVICE\"}}]";

    /**
     * One entry mapper, built from its price, stock and product-price mappers, is shared by both
     * tests.
     */
    private final CartEntryDataMapper entryMapper =
            new CartEntryDataMapper(new PriceDataMapper(), new StockDataMapper(), new ProductPriceDataMapper());

    @Test
    public void cartKeepsProductEntriesWithTheirRelatedServices() {
        Cart cart = new Gson().fromJson("{\"code\":\"c1\",\"guid\":\"g1\",\"totalUnitCount\":3,\"entries\":" + ENTRIES + "}", Cart.class);

        Selection selection = new CartMapper(entryMapper, new PriceDataMapper()).map(cart);

        // 3 is the cart's totalUnitCount, which here also equals the entry quantities 2 + 1.
        assertEquals(3, selection.getCount());
        // The service entry does not become an option of its own; only p1 remains.
        assertEquals(1, selection.getOptions().size());
        ItemHolder kettle = selection.getOptions().get(0);
        // The item's name holds the product code p1, not the name Kettle.
        assertEquals("p1", kettle.getItem().getName());
        assertEquals("s1", kettle.getItem().getEntries().get(0).getProductId());
    }

    @Test
    public void quantityResponseWithoutEntryMapsToNoItem() {
        QuantityResponse response = new Gson().fromJson("{\"quantity\":4,\"quantityAdded\":1}", QuantityResponse.class);
        SelectedVariant variant = new CartDataMapper(entryMapper).map(response);
        assertEquals(null, variant.getVariant());
        // 1 matches quantityAdded, not quantity 4.
        assertEquals(1, variant.getSecondIndex());
    }
}
