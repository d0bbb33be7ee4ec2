package de.lorbevik.business.android.aldi_at_ahead.data.model.tag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.data.model2.ProductStatus;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.SelectableBase;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Product;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;

import java.util.List;

/**
 * Base product model. ExtendedProductDetails passes its first thirty-three constructor arguments
 * straight through to this one.
 */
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
    private int quantity;
    private int maxQuantity;
    private double weight;
    private int stock;
    /**
     * price, origin, badge and filters may be null, so check them before use.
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
    private boolean purchasable;
    @NonNull
    private String name;
    @Nullable
    private String type;
    private boolean active;

    /**
     * Arguments map by position, not by name. book goes to store, name to title, tagline to unit
     * and code to sku. index goes to quantity, verticalOffset to maxQuantity, count to stock and
     * product to price. groupIndex goes to origin, singleLine to visible, pageCount to badge,
     * imageUrl to tags and title to flags. imageRes goes to filters, value1 to group, index1 to
     * brandName, value2 to size, anim to variants, textSecondary to promotions and unit to
     * currency. Lists are stored by reference, not copied.
     */
    public ProductDetails(boolean disabled, boolean deleted, @NonNull ProductStatus book, @NonNull String name, @NonNull String url, @NonNull String details, @NonNull String tagline, @NonNull String code, boolean active, boolean optional, boolean fresh, @NonNull String type, int index, int verticalOffset, double value, int count, @NonNull String aggregatorDescription, @Nullable Product product, @Nullable String groupIndex, @Nullable String iconRes, boolean promotion, boolean instock, boolean singleLine, @Nullable StockInfo pageCount, @NonNull List<StoreLink> imageUrl, @NonNull List<String> title, @Nullable FilterOptions imageRes, @NonNull String value1, @NonNull String index1, @NonNull String value2, @NonNull List<Attachment> anim, @NonNull List<ProductEntry> textSecondary, @Nullable String unit) {
        this.store = book;
        this.title = name;
        this.imageUrl = url;
        this.description = details;
        this.unit = tagline;
        this.sku = code;
        this.available = active;
        this.featured = optional;
        this.newArrival = fresh;
        this.category = type;
        this.quantity = index;
        this.maxQuantity = verticalOffset;
        this.weight = value;
        this.stock = count;
        this.price = product;
        this.origin = groupIndex;
        this.visible = singleLine;
        this.badge = pageCount;
        this.tags = imageUrl;
        this.flags = title;
        this.filters = imageRes;
        this.group = value1;
        this.brandName = index1;
        this.size = value2;
        this.variants = anim;
        this.promotions = textSecondary;
        this.currency = unit != null ? unit : "";
        this.purchasable = promotion;
        this.name = aggregatorDescription;
        this.type = iconRes;
        this.active = instock;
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
