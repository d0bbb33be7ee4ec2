/*
 * Holds one product's descriptive strings plus a price and currency, all set by a single
 * constructor and read through getters. The @NonNull annotations are hints to tooling, not runtime
 * checks, so the constructor stores nulls if it receives them.
 */
package de.lorbevik.business.android.aldi_at_ahead.checkout;

import androidx.annotation.NonNull;

public class ProductInfo {
    @NonNull
    private String articleNumber;
    @NonNull
    private String brand;
    @NonNull
    private String category;
    @NonNull
    private String name;
    @NonNull
    private String description;
    @NonNull
    private String imageUrl;
    @NonNull
    private String unit;
    /**
     * Boxed Long, and getPrice returns this same object. Comparing two prices with == compares
     * references, so equal values such as 1000 and 1000 outside the small cached range can test
     * unequal; use equals or unbox first.
     */
    @NonNull
    private Long price;
    @NonNull
    private String currency;
    @NonNull
    private String ean;

    /**
     * Nine of the ten parameters are String, so swapping two of them, such as brand and category,
     * still compiles and stores each value in the other's field.
     */
    public ProductInfo(@NonNull String articleNumber, @NonNull String brand, @NonNull String category, @NonNull String name, @NonNull String description, @NonNull String imageUrl, @NonNull String unit, @NonNull Long price, @NonNull String currency, @NonNull String ean) {
        this.articleNumber = articleNumber;
        this.brand = brand;
        this.category = category;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        this.unit = unit;
        this.price = price;
        this.currency = currency;
        this.ean = ean;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getCategory() {
        return category;
    }

    @NonNull
    public String getArticleNumber() {
        return articleNumber;
    }

    @NonNull
    public String getCurrency() {
        return currency;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    @NonNull
    public String getBrand() {
        return brand;
    }

    @NonNull
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public String getUnit() {
        return unit;
    }

    @NonNull
    public String getEan() {
        return ean;
    }

    @NonNull
    public Long getPrice() {
        return price;
    }
}
