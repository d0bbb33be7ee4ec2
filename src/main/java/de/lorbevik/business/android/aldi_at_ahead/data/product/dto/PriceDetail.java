/*
 * Holds a price both as raw numbers and as server-formatted strings, read by Gson from the keys in
 * each SerializedName. Every field is nullable and every number is boxed, so an absent number
 * stays null instead of 0.0, and callers must check before unboxing. There are no setters and no
 * computation: the formatted strings are passed through as given and are never derived from amount
 * or value here.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class PriceDetail {

    @SerializedName("amount")
    @Nullable
    private Double amount;

    @SerializedName("comparisonPriceUnit")
    @Nullable
    private Double comparisonPriceUnit;

    @SerializedName("currency")
    @Nullable
    private String currency;

    /**
     * Both currency fields are kept side by side, one read from currency and one from currencyIso;
     * neither is filled from the other.
     */
    @SerializedName("currencyIso")
    @Nullable
    private String currencyIso;

    @SerializedName("formattedFuturePrice")
    @Nullable
    private String formattedFuturePrice;

    @SerializedName("formattedOriginalPrice")
    @Nullable
    private String formattedOriginalPrice;

    @SerializedName("formattedPriceReferenced")
    @Nullable
    private String formattedPriceReferenced;

    @SerializedName("formattedValue")
    @Nullable
    private String formattedValue;

    @SerializedName("priceType")
    @Nullable
    private String priceType;

    @SerializedName("unit")
    @Nullable
    private String unit;

    @SerializedName("value")
    @Nullable
    private Double value;

    @Nullable
    public Double getAmount() {
        return amount;
    }

    @Nullable
    public Double getComparisonPriceUnit() {
        return comparisonPriceUnit;
    }

    @Nullable
    public String getCurrency() {
        return currency;
    }

    @Nullable
    public String getCurrencyIso() {
        return currencyIso;
    }

    @Nullable
    public String getFormattedFuturePrice() {
        return formattedFuturePrice;
    }

    @Nullable
    public String getFormattedOriginalPrice() {
        return formattedOriginalPrice;
    }

    @Nullable
    public String getFormattedPriceReferenced() {
        return formattedPriceReferenced;
    }

    @Nullable
    public String getFormattedValue() {
        return formattedValue;
    }

    @Nullable
    public String getPriceType() {
        return priceType;
    }

    @Nullable
    public String getUnit() {
        return unit;
    }

    @Nullable
    public Double getValue() {
        return value;
    }
}
