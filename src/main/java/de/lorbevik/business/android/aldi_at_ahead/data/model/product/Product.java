/*
 * Catalogue product record holding identity, brand, tags, category, description, price, stock
 * flag, optional image, unit label and promo text, plus weight, unit and size. Fields are assigned
 * directly from constructor arguments, so lists are shared with the caller, not copied.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public class Product {

    /**
     * Single shared instance built by the private constructor, with price 0.0 and inStock false.
     */
    public static final Product EMPTY = new Product();

    @NonNull
    private String id;
    @NonNull
    private String brand;
    @NonNull
    private List<String> tags;
    @NonNull
    private String category;
    @NonNull
    private String description;
    @Nullable
    private String imageUrl;
    @Nullable
    private String unitLabel;
    private double price;
    private boolean inStock;
    @Nullable
    private String promoText;
    @NonNull
    private String weight;
    @NonNull
    private String unit;
    @NonNull
    private String size;


    /**
     * Full form that also stores weight, unit and size. The arguments come in the order weight,
     * size, unit, which differs from the field order, so keep the assignments matched by name.
     */
    public Product(@Nullable String slug, @Nullable String imageUrl, @NonNull String id,
                   @NonNull String brand, @Nullable String unitLabel, double price,
                   @NonNull List<Double> sizeRange, boolean inStock, @NonNull String promoText,
                   @NonNull List<String> tags, @NonNull String subtitle,
                   @NonNull String category, @NonNull String description,
                   @NonNull String weight, @NonNull String size, @NonNull String unit) {
        this.imageUrl = imageUrl;
        this.id = id;
        this.brand = brand;
        this.unitLabel = unitLabel;
        this.price = price;
        this.inStock = inStock;
        this.promoText = promoText;
        this.tags = tags;
        this.category = category;
        this.description = description;
        this.weight = weight;
        this.unit = unit;
        this.size = size;

    }

    /**
     * Shorter form without weight, size and unit, so those three fields stay null and getWeight,
     * getSize and getUnit return null for products built here.
     */
    public Product(@Nullable String slug, @Nullable String imageUrl, @NonNull String id,
                   @NonNull String brand, @Nullable String unitLabel, double price,
                   @NonNull List<Double> sizeRange, boolean inStock, @NonNull String promoText,
                   @NonNull List<String> tags, @NonNull String subtitle, @NonNull String category,
                   @NonNull String description) {
        this.imageUrl = imageUrl;
        this.id = id;
        this.brand = brand;
        this.unitLabel = unitLabel;
        this.price = price;
        this.inStock = inStock;
        this.promoText = promoText;
        this.tags = tags;
        this.category = category;
        this.description = description;
    }

    /**
     * Gives id, brand, category and description empty strings and gives tags an immutable empty
     * list. imageUrl, unitLabel, promoText, weight, unit and size stay null.
     */
    private Product() {
        id = "";
        brand = "";
        Collections.<String>emptyList();
        tags = Collections.<String>emptyList();
        category = "";
        description = "";
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    public String getUnit() {
        return unit;
    }

    public String getWeight() {
        return weight;
    }

    public String getSize() {
        return size;
    }

    public String getCategory() {
        return category;
    }


    @NonNull
    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this product. For EMPTY
     * the list is immutable, and modifying it throws.
     */
    @NonNull
    public List<String> getTags() {
        return tags;
    }

    @NonNull
    public String getBrand() {
        return brand;
    }

    @Nullable
    public String getUnitLabel() {
        return unitLabel;
    }

    @Nullable
    public String getPromoText() {
        return promoText;
    }

    public double getPrice() {
        return price;
    }

    public boolean isInStock() {
        return inStock;
    }

}
