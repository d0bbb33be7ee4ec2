/*
 * Converts a search Price DTO into a Product price model. map picks one of two paths by comparing
 * CountryCode.COUNTRY_DE.get() with "at". On a match, buildPrice reformats each formatted amount
 * through formatPrice so the currency comes first. Otherwise the DTO's strings are copied with
 * fixed fallbacks. A third path, reached only when price is null, returns a Product made purely of
 * fallback values.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Price;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Product;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.CountryCode;

import java.util.Arrays;
import java.util.Collections;

import javax.inject.Inject;

public class PriceDataMapper extends DataMapper<Price, Product> {

    @Inject
    public PriceDataMapper() {
    }


    @NonNull
    @Override
    public Product map(@NonNull Price price) {
        // Country path: when the code read from CountryCode.COUNTRY_DE equals "at", buildPrice
        // rebuilds the formatted amounts. Empty text is passed as the default for each of its
        // seven optional amounts.
        if ("at".equals(CountryCode.COUNTRY_DE.get()) && price != null) {
            return buildPrice(price, "", "", "", "", "", "", "");
        } else if (!"at".equals(CountryCode.COUNTRY_DE.get()) && price != null) {
            // Any other country: the delivered strings are kept as they are. "Missing
            // formattedValue" and "Missing priceType" fill absent required texts, 0 fills the
            // value, and empty text or empty lists fill the rest. currencyIso and unit pass
            // through without a fallback.
            return new Product(price.getCurrencyIso(),
                    firstNonNull(price.getCurrency(), ""),
                    firstNonNull(price.getFormattedValue(), "Missing formattedValue"),
                    firstNonNull(price.getPriceType(), "Missing priceType"),
                    price.getUnit(),
                    firstNonNull(price.getValue(), 0D),
                    firstNonNull(price.getWasPrice(), Collections.emptyList()),
                    firstNonNull(price.getTaxIncluded(), false), firstNonNull(price.getUnitReferenced(), ""),
                    firstNonNull(price.getFormattedWasPrice(), Collections.emptyList()),
                    firstNonNull(price.getFormattedFuturePrice(), ""),
                    firstNonNull(price.getFormattedPriceReferenced(), ""),
                    firstNonNull(price.getDepositFormattedValue(), ""),
                    firstNonNull(price.getPreiskickFormattedPrice(), ""),
                    firstNonNull(price.getFormattedPreiskickWasPrice(), ""),
                    firstNonNull(price.getFormattedPreiskickComparisionPrice(), "")
            );
        }
        // Used only when price is null. This constructor takes thirteen values, leaving out the
        // three Preiskick strings that the other two paths set.
        return new Product("",
                "",
                "Missing formattedValue",
                "Missing priceType", "",
                0D, Collections.emptyList(),
                false, "",
                Collections.emptyList(),
                "",
                "",
                ""
        );
    }


    /**
     * Each optional amount is reformatted only when both it and the currency are present;
     * otherwise the matching default argument is used. So without a currency, none of the seven
     * amounts is reformatted.
     */
    private Product buildPrice(@NonNull Price price, String defaultDeposit, String defaultFormattedValue, String defaultPriceReferenced, String defaultWasPrice, String defaultPreiskickPrice, String defaultPreiskickWasPrice, String defaultPreiskickComparisionPrice) {
        String depositFormattedValue = ((price.getDepositFormattedValue() != null) && (price.getCurrency() != null)) ? formatPrice(price.getDepositFormattedValue(), price.getCurrency()) : defaultDeposit;
        String preisPrice = (price.getFormattedValue() != null && price.getCurrency() != null) ? formatPrice(price.getFormattedValue(), price.getCurrency()) : defaultFormattedValue;
        // Only the first was-price entry is used, and it is trimmed after formatting. For example,
        // ["2,49 €", "2,99 €"] with currency "€" gives "€ 2,49".
        String formattedWasPrice = CollectionUtils.isNotEmpty(price.getFormattedWasPrice()) && price.getCurrency() != null ? formatPrice(price.getFormattedWasPrice().get(0), price.getCurrency()).trim() : defaultWasPrice;
        String unitReferencePrice = (price.getFormattedPriceReferenced() != null && price.getCurrency() != null) ? formatPrice(price.getFormattedPriceReferenced(), price.getCurrency()) : defaultPriceReferenced;
        String preiskickPriceStatus = (price.getPreiskickFormattedPrice() != null && price.getCurrency() != null) ? formatPrice(price.getPreiskickFormattedPrice(), price.getCurrency()) : defaultPreiskickPrice;
        String preiskickComparisionPrice = (price.getFormattedPreiskickComparisionPrice() != null && price.getCurrency() != null) ? formatPrice(price.getFormattedPreiskickComparisionPrice(), price.getCurrency()) : defaultPreiskickComparisionPrice;
        String preiskickWasPrice = (price.getFormattedPreiskickWasPrice() != null && price.getCurrency() != null) ? formatPrice(price.getFormattedPreiskickWasPrice(), price.getCurrency()) : defaultPreiskickWasPrice;

        // On this path the formatted was-price list holds at most one element. It holds the
        // reformatted first entry when the source list is non-empty and the currency is known, and
        // is empty otherwise. The three Preiskick strings go in without a further fallback.
        return new Product(
                price.getCurrencyIso(),
                firstNonNull(price.getCurrency(), ""),
                firstNonNull(preisPrice, "Missing formattedValue"),
                firstNonNull(price.getPriceType(), "Missing priceType"),
                price.getUnit(),
                firstNonNull(price.getValue(), 0D),
                firstNonNull(price.getWasPrice(), Collections.emptyList()),
                firstNonNull(price.getTaxIncluded(), false),
                firstNonNull(price.getUnitReferenced(), ""),
                CollectionUtils.isNotEmpty(price.getFormattedWasPrice()) && price.getCurrency() != null ? Arrays.asList(formattedWasPrice) : Collections.<String>emptyList(),
                firstNonNull(price.getFormattedFuturePrice(), ""),
                firstNonNull(unitReferencePrice, ""),
                firstNonNull(depositFormattedValue, ""),
                preiskickPriceStatus,
                preiskickWasPrice,
                preiskickComparisionPrice
        );
    }

    /**
     * Blanks the first character of the currency inside the value and puts the currency in front.
     */
    public String formatPrice(@NonNull String value, @NonNull String currency) {
        // A value that lacks the currency is still prefixed. For example, "3,50" with "€" becomes
        // "€ 3,50".
        int currencyIndex = value.indexOf(currency);
        StringBuilder formattedFormattedValue = new StringBuilder(value);
        if (currencyIndex >= 0) {
            formattedFormattedValue.setCharAt(currencyIndex, ' ');
        }
        // trim removes the blank left by a trailing currency. For example, "1,99 €" becomes "1,99
        // " and then "1,99", so the method returns "€ 1,99".
        return currency + " " + formattedFormattedValue.toString().trim();
    }
}
