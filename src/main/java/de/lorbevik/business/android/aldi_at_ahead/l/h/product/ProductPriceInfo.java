package de.lorbevik.business.android.aldi_at_ahead.l.h.product;

import androidx.annotation.NonNull;

/**
 * The price data of a product detail page, as the page reads it when it adds the product to the basket.
 */
public class ProductPriceInfo {

    private final double price;
    @NonNull
    private final String measurementUnit, ageRestrictionLabel, description, categoryFull, eans;
    private final boolean offerItem, betPerusal;

    public ProductPriceInfo(double price, @NonNull String measurementUnit, @NonNull String ageRestrictionLabel,
                            @NonNull String description, @NonNull String categoryFull, @NonNull String eans,
                            boolean offerItem, boolean betPerusal) {
        this.price = price;
        this.measurementUnit = measurementUnit;
        this.ageRestrictionLabel = ageRestrictionLabel;
        this.description = description;
        this.categoryFull = categoryFull;
        this.eans = eans;
        this.offerItem = offerItem;
        this.betPerusal = betPerusal;
    }

    public double getPrice() { return price; }
    public String getMeasurementUnit() { return measurementUnit; }
    public String getAgeRestrictionLabel() { return ageRestrictionLabel; }
    public String getDescription() { return description; }
    public String getCategoryFull() { return categoryFull; }
    public String getEans() { return eans; }
    public boolean isOfferItem() { return offerItem; }
    public boolean isBetPerusal() { return betPerusal; }
}
