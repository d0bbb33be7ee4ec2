/*
 * Pairs raw numeric amounts with server-formatted strings for display, covering the current price,
 * deposit, future and was prices, a per-unit reference price and a tax flag. Getters return the
 * fields as deserialized and compute or format nothing. Amounts are boxed Doubles, so an absent
 * key stays null, with priceReferenced as the one primitive exception.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.search.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Price {

    @SerializedName("currency")
    private String currency;

    @SerializedName("currencyIso")
    private String currencyIso;

    @SerializedName("deposit")
    private Double deposit;

    @SerializedName("depositFormattedValue")
    private String depositFormattedValue;

    @SerializedName("formattedFuturePrice")
    private String formattedFuturePrice;

    @SerializedName("formattedPreiskickComparisonPrice")
    private String formattedPreiskickComparisionPrice;

    /**
     * The field name order differs from the key formattedPreiskickPrice; the annotation alone
     * decides the mapping, so renaming the field keeps decoding intact while editing the string
     * breaks it.
     */
    @SerializedName("formattedPreiskickPrice")
    private String preiskickFormattedPrice;

    @SerializedName("formattedPreiskickWasPrice")
    private String formattedPreiskickWasPrice;

    @SerializedName("formattedPriceReferenced")
    private String formattedPriceReferenced;

    @SerializedName("formattedValue")
    private String formattedValue;

    /**
     * Holds one formatted string per entry of the JSON array, next to the numeric list kept in
     * wasPrice.
     */
    @SerializedName("formattedWasPrice")
    private List<String> formattedWasPrice;

    @SerializedName("futurePrice")
    private Double futurePrice;

    @SerializedName("originalPrice")
    private Double originalPrice;

    @SerializedName("priceType")
    private String priceType;

    /**
     * Primitive double, so a missing key yields 0.0 instead of null, unlike the other amounts.
     */
    @SerializedName("priceReferenced")
    private double priceReferenced;

    @SerializedName("taxIncluded")
    private Boolean taxIncluded;

    @SerializedName("unit")
    private String unit;

    @SerializedName("unitReferenced")
    private String unitReferenced;

    /**
     * Boxed Double; a caller that unboxes the result of getValue gets a NullPointerException when
     * the key was absent.
     */
    @SerializedName("value")
    private Double value;

    @SerializedName("wasPrice")
    private List<Double> wasPrice;

    @Nullable
    public String getCurrency() {
        return currency;
    }

    @NonNull
    public String getCurrencyIso() {
        return currencyIso;
    }

    public String getDepositFormattedValue() {
        return depositFormattedValue;
    }

    public String getFormattedFuturePrice() {
        return formattedFuturePrice;
    }

    public String getFormattedPreiskickComparisionPrice() {
        return formattedPreiskickComparisionPrice;
    }

    public String getPreiskickFormattedPrice() {
        return preiskickFormattedPrice;
    }

    public String getFormattedPreiskickWasPrice() {
        return formattedPreiskickWasPrice;
    }

    public String getFormattedPriceReferenced() {
        return formattedPriceReferenced;
    }

    @NonNull
    public String getFormattedValue() {
        return formattedValue;
    }

    public List<String> getFormattedWasPrice() {
        return formattedWasPrice;
    }

    @NonNull
    public String getPriceType() {
        return priceType;
    }

    public Boolean getTaxIncluded() {
        return taxIncluded;
    }

    @NonNull
    public String getUnit() {
        return unit;
    }

    @Nullable
    public String getUnitReferenced() {
        return unitReferenced;
    }

    @NonNull
    public Double getValue() {
        return value;
    }

    @Nullable
    public List<Double> getWasPrice() {
        return wasPrice;
    }
}
