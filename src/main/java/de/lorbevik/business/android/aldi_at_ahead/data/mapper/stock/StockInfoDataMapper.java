/*
 * Copies a PriceInfo into a CustomerAddress field by field. Numeric fields are paired with 0 and
 * text fields with an empty string through firstNonNull, and the timestamp is passed through
 * without a default.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper.stock;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.pricing.PriceInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.account.CustomerAddress;

import javax.inject.Inject;

public class StockInfoDataMapper extends DataMapper<PriceInfo, CustomerAddress> {

    @Inject
    public StockInfoDataMapper() {
    }

    @NonNull
    @Override
    public CustomerAddress map(@NonNull PriceInfo priceInfo) {
        // Arguments are positional, so their order must match the CustomerAddress constructor:
        // branch, status, store, status message, product id, pin, value, price, name, image,
        // formatted price, timestamp.
        return new CustomerAddress(firstNonNull(priceInfo.getBranch(), 0),
                firstNonNull(priceInfo.getStatus(), 0),
                firstNonNull(priceInfo.getStore(), 0),
                firstNonNull(priceInfo.getStatusMessage(), ""),
                firstNonNull(priceInfo.getProductId(), ""),
                firstNonNull(priceInfo.getPin(), ""),
                firstNonNull(priceInfo.getValue(), 0),
                firstNonNull(priceInfo.getPrice(), 0),
                firstNonNull(priceInfo.getName(), ""),
                firstNonNull(priceInfo.getImage(), ""),
                firstNonNull(priceInfo.getFormattedPrice(), ""),
                priceInfo.getTimestamp()
        );
    }
}
