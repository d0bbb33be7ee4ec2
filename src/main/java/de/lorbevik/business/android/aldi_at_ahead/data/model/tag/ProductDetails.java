/*
 * Carries the core data of one product, such as store status, title, image, description, unit,
 * SKU, stock figures, price, tags, filters, variants and promotions, on top of SelectableBase. The
 * constructor copies its arguments into fields; a null currency becomes an empty string, so
 * getCurrency never returns null. The getters return the stored values, and purchasable can be
 * changed later through setPurchasable. ExtendedProductDetails builds on this class by passing the
 * shared part of its own arguments to this constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.tag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductStatus;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.SelectableBase;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Product;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;

import java.util.List;

public class ProductDetails extends SelectableBase {
    @NonNull
    private ProductStatus store;
    @NonNull
    private String title;
    @NonNull
    private String imageUrl;
    @NonNull
    private String description;
    @NonNull
    private String unit;
    @NonNull
    private String sku;
    private boolean available;
    private boolean featured;
    private boolean newArrival;
    @NonNull
    private String category;
    /**
     * quantity, maxQuantity and stock are stored as given; the constructor checks no range, so a
     * quantity above maxQuantity or a negative stock is kept unchanged.
     */
    private int quantity;
    private int maxQuantity;
    private double weight;
    private int stock;
    /**
     * May be null; getPrice passes null through, so callers must check it before reading any price
     * data.
     */
    @Nullable
    private Product price;
    @Nullable
    private String origin;
    private boolean visible;
    @Nullable
    private StockInfo badge;
    @NonNull
    private List<StoreLink> tags;
    @NonNull
    private List<String> flags;
    /**
     * Nullable: getFilters returns null when no FilterOptions was passed, and callers must check
     * for that before reading its lists.
     */
    @Nullable
    private FilterOptions filters;
    @NonNull
    private String group;
    @NonNull
    private String brandName;
    @NonNull
    private String size;
    @NonNull
    private List<Attachment> variants;
    @NonNull
    private List<ProductEntry> promotions;
    @NonNull
    private String currency;
    /**
     * The only field that can change after construction, through setPurchasable.
     */
    private boolean purchasable;
    @NonNull
    private String name;
    @Nullable
    private String type;
    private boolean active;

    /**
     * Each parameter bears the name of the field it fills; disabled and deleted are not stored.
     * Lists are stored by reference, not copied.
     */
    public ProductDetails(boolean disabled, boolean deleted, @NonNull ProductStatus store, @NonNull String title, @NonNull String imageUrl, @NonNull String description, @NonNull String unit, @NonNull String sku, boolean available, boolean featured, boolean newArrival, @NonNull String category, int quantity, int maxQuantity, double weight, int stock, @NonNull String name, @Nullable Product price, @Nullable String origin, @Nullable String type, boolean purchasable, boolean active, boolean visible, @Nullable StockInfo badge, @NonNull List<StoreLink> tags, @NonNull List<String> flags, @Nullable FilterOptions filters, @NonNull String group, @NonNull String brandName, @NonNull String size, @NonNull List<Attachment> variants, @NonNull List<ProductEntry> promotions, @Nullable String currency) {
        this.store = store;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.unit = unit;
        this.sku = sku;
        this.available = available;
        this.featured = featured;
        this.newArrival = newArrival;
        this.category = category;
        this.quantity = quantity;
        this.maxQuantity = maxQuantity;
        this.weight = weight;
        this.stock = stock;
        this.price = price;
        this.origin = origin;
        this.visible = visible;
        this.badge = badge;
        this.tags = tags;
        this.flags = flags;
        this.filters = filters;
        this.group = group;
        this.brandName = brandName;
        this.size = size;
        this.variants = variants;
        this.promotions = promotions;
        // Turns a null currency into the empty string, so getCurrency can keep its NonNull promise
        // even when a caller such as ExtendedProductDetails passes null; for example, null gives
        // "" while "EUR" stays "EUR".
        this.currency = currency != null ? currency : "";
        this.purchasable = purchasable;
        this.name = name;
        this.type = type;
        this.active = active;
    }

    public boolean isFeatured() {
        return featured;
    }

    public boolean isNewArrival() {
        return newArrival;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Returns the stored list itself, so a caller's edits to it change this product's promotions.
     */
    @NonNull
    public List<ProductEntry> getPromotions() {
        return promotions;
    }

    @NonNull
    public ProductStatus getStore() {
        return store;
    }

    public double getWeight() {
        return weight;
    }

    @Nullable
    public FilterOptions getFilters() {
        return filters;
    }

    @NonNull
    public String getTitle() {
        return title;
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
    public String getCurrency() {
        return currency;
    }

    @NonNull
    public String getSku() {
        return sku;
    }

    @NonNull
    public List<StoreLink> getTags() {
        return tags;
    }

    @NonNull
    public String getBrandName() {
        return brandName;
    }

    @NonNull
    public String getCategory() {
        return category;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public int getQuantity() {
        return quantity;
    }

    @Nullable
    public Product getPrice() {
        return price;
    }

    @Nullable
    public String getOrigin() {
        return origin;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    /**
     * Null when no StockInfo was passed to the constructor.
     */
    @Nullable
    public StockInfo getBadge() {
        return badge;
    }

    @NonNull
    public List<String> getFlags() {
        return flags;
    }

    public int getStock() {
        return stock;
    }

    @NonNull
    public String getGroup() {
        return group;
    }

    @NonNull
    public List<Attachment> getVariants() {
        return variants;
    }

    @NonNull
    public String getSize() {
        return size;
    }

    public boolean isAvailable() {
        return available;
    }

    // The product code is held as the title, the online flag as newArrival.
    @NonNull
    public String getCode() {
        return title;
    }

    public boolean isOnlineOnly() {
        return newArrival;
    }

    public boolean isPurchasable() {
        return purchasable;
    }

    /**
     * The only setter in this class; it changes what isPurchasable returns for every holder of
     * this object, including code that sees it as an ExtendedProductDetails.
     */
    public void setPurchasable(boolean purchasable) {
        this.purchasable = purchasable;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public boolean isActive() {
        return active;
    }
}
