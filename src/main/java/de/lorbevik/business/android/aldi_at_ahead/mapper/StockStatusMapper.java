/*
 * Reduces a StockInfo status to the display StockStatus.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;
import de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus;

import javax.inject.Inject;

public class StockStatusMapper extends Mapper<StockInfo, StockStatus> {

    @Inject
    public StockStatusMapper() {
    }

    @NonNull
    @Override
    public StockStatus map(@NonNull StockInfo stockInfo) {
        // SOLD_OUT is the default, so any status other than ON_SALE or LOW_IN_STOCK, null
        // included, ends as SOLD_OUT, and the OUT_OF_STOCK branch sets the same value. Example:
        // LOW_IN_STOCK gives LOW_STOCK.
        StockStatus stockStatus = StockStatus.SOLD_OUT;
        if (StockInfo.StockStatus.ON_SALE.equals(stockInfo.getStatus())) {
            stockStatus = StockStatus.AVAILABLE;
        } else if (StockInfo.StockStatus.OUT_OF_STOCK.equals(stockInfo.getStatus())) {
            stockStatus = StockStatus.SOLD_OUT;
        } else if (StockInfo.StockStatus.LOW_IN_STOCK.equals(stockInfo.getStatus())) {
            stockStatus = StockStatus.LOW_STOCK;
        }
        return stockStatus;
    }
}
