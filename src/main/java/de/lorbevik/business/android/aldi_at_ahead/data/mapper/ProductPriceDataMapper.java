/*
 * Converts a PriceDetail DTO into a PriceInfo model and gives most text and number fields a
 * fallback so absent fields do not block construction. A null input yields a PriceInfo made purely
 * of those fallback values.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.PriceDetail;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.PriceInfo;

import javax.inject.Inject;

/**
 * Data mapper for converting a {@link PriceDetail} to a {@link PriceInfo PriceInfo}
 * model object.
 */
public class ProductPriceDataMapper extends DataMapper<PriceDetail, PriceInfo> {

    @Inject
    public ProductPriceDataMapper() {
    }

    @NonNull
    @Override
    public PriceInfo map(@NonNull PriceDetail priceDetail) {
        // Both constructor calls list eleven values in one order: currency ISO, currency,
        // formatted value, price type, unit, value, comparison unit, original price, future price,
        // referenced price, amount. On the non-null path only currency ISO and unit pass through
        // without a fallback; the null path sets them to empty text.
        return priceDetail != null ? new PriceInfo(
                priceDetail.getCurrencyIso(),
                firstNonNull(priceDetail.getCurrency(), ""),
                firstNonNull(priceDetail.getFormattedValue(), "Missing formattedValue"),
                firstNonNull(priceDetail.getPriceType(), "Missing priceType"),
                priceDetail.getUnit(),
                firstNonNull(priceDetail.getValue(), 0D),
                firstNonNull(priceDetail.getComparisonPriceUnit(), 0D),
                firstNonNull(priceDetail.getFormattedOriginalPrice(), ""),
                firstNonNull(priceDetail.getFormattedFuturePrice(), ""),
                firstNonNull(priceDetail.getFormattedPriceReferenced(), ""),
                firstNonNull(priceDetail.getAmount(), 0D)

        ) : new PriceInfo("",
                "",
                "Missing formattedValue",
                "Missing priceType",
                "",
                0D,
                0D, "",
                "",
                "",
                0D);
    }
}
