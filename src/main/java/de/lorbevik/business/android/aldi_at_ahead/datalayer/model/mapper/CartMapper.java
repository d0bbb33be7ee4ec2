/*
 * Converts a Cart into a domain Selection. The price and the entry list go through injected
 * mappers, and every other field is copied straight across.
 */
package de.lorbevik.business.android.aldi_at_ahead.datalayer.model.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.cart.Cart;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.CartEntryDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.PriceDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;

import javax.inject.Inject;

public class CartMapper extends DataMapper<Cart, Selection> {

    private CartEntryDataMapper cartEntryDataMapper;
    private PriceDataMapper priceDataMapper;

    @Inject
    public CartMapper(CartEntryDataMapper cartEntryDataMapper, PriceDataMapper priceDataMapper) {
        this.cartEntryDataMapper = cartEntryDataMapper;
        this.priceDataMapper = priceDataMapper;
    }

    /**
     * Arguments follow Selection's constructor order: code, units count, price, entries, GUID,
     * timestamp and amendment flag. The entries are passed to mapList in one call rather than
     * mapped item by item here.
     */
    @NonNull
    @Override
    public Selection map(@NonNull Cart cart) {
        // The cart total uses PriceDataMapper, so its country-dependent formatting applies. Code,
        // counts, GUID, timestamp and amendment flag pass through unchanged.
        return new Selection(
                cart.getCode(),
                cart.getUnitsCount(),
                priceDataMapper.map(cart.getPrice()),
                cartEntryDataMapper.mapList(cart.getEntries()),
                cart.getGuid(),
                cart.getTimeStamp(),
                cart.isAmendmentMode()
        );
    }
}
