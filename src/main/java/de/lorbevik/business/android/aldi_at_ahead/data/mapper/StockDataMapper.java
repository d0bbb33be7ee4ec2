/*
 * Builds a StockInfo from a StockAvailability, covering stock level, release date, stock message
 * and a status decoded from its code. A null input yields level 0, empty texts and UNKNOWN status.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.StockAvailability;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class StockDataMapper extends DataMapper<StockAvailability, StockInfo> {

    @Inject
    public StockDataMapper() {
    }

    @NonNull
    @Override
    public StockInfo map(@NonNull StockAvailability stockAvailability) {
        if (stockAvailability == null) {
            return new StockInfo(0, "", "", StockInfo.StockStatus.UNKNOWN);
        } else {
            // The status is decoded first because the fallback stock level below depends on it.
            StockInfo.StockStatus stockLevelStatus = StockInfo.StockStatus.fromCode(stockAvailability.getStockLevelStatus());
            // Without a stock level, items on sale or low in stock count as unlimited
            int defaultStock = stockLevelStatus == StockInfo.StockStatus.ON_SALE
                    || stockLevelStatus == StockInfo.StockStatus.LOW_IN_STOCK ? Integer.MAX_VALUE : 0;
            // A delivered stock level wins over the default. With no level and status ON_SALE the
            // result holds Integer.MAX_VALUE; with any other status except LOW_IN_STOCK it holds
            // 0.
            return new StockInfo(ObjectUtils.firstNonNull(stockAvailability.getStockLevel(), defaultStock),
                    firstNonNull(stockAvailability.getReleaseDate(), ""),
                    firstNonNull(stockAvailability.getStockLevelMessage(), ""),
                    stockLevelStatus);
        }
    }
}
