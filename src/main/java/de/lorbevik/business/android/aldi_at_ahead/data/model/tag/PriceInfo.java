/*
 * Holds a brand's price together with its currency, a label and a unit, all fixed at construction.
 * The constructor stores its info argument as the label and its tagline argument as the unit;
 * price is a double, so arithmetic on it can carry binary rounding error.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.tag;

import androidx.annotation.NonNull;

public class PriceInfo {
    @NonNull
    private String brand;
    private double price;
    @NonNull
    private String currency;
    private String label;
    private String unit;

    public PriceInfo(int rank, @NonNull String brand, double price, @NonNull String currency, @NonNull String info, String tagline) {
        this.brand = brand;
        this.price = price;
        this.currency = currency;
        this.label = info;
        this.unit = tagline;
    }

    public String getLabel() {
        return label;
    }

    public String getUnit() {
        return unit;
    }

    @NonNull
    public String getBrand() {
        return brand;
    }

    public double getPrice() {
        return price;
    }

    @NonNull
    public String getCurrency() {
        return currency;
    }
}
