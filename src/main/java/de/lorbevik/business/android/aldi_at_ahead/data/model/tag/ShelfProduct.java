/*
 * Represents a product as shown in a shelf listing, with its code, name, brand, origin, price,
 * quantity, unit, tags, promotions, badges, alternatives, photo, allergens, prices, options,
 * labels, counts, rank, category, segment, filters, extras and header. The constructor calls
 * SelectableBase's no-argument constructor and then stores each kept argument by reference.
 * checked is the one piece of state that changes after construction, through setChecked; the
 * getters return the stored objects unchanged.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.tag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.SelectableBase;

import java.util.List;

public class ShelfProduct extends SelectableBase {
    @NonNull
    private String code;
    @NonNull
    private String name;
    @NonNull
    private String brand;
    @NonNull
    private String origin;
    /**
     * Held as a double, so sums or differences of prices can carry binary rounding error.
     */
    private double price;
    private int quantity;
    @NonNull
    private List<StoreLink> tags;
    @NonNull
    private String description;
    @NonNull
    private String unit;
    @NonNull
    private List<ProductDetail> promotions;
    @NonNull
    private List<ProductDetail> badges;
    @NonNull
    private List<ProductDetail> alternatives;
    /**
     * Nullable: getPhoto returns null when no ProductPage was passed to the constructor.
     */
    @Nullable
    private ProductPage photo;
    @NonNull
    private List<String> allergens;
    @NonNull
    private List<PriceInfo> prices;
    @NonNull
    private List<Choice> options;
    @NonNull
    private List<String> labels;
    /**
     * Not a constructor argument: it starts false and changes only through setChecked, the one
     * setter in this class.
     */
    private boolean checked;
    /**
     * count, maxCount and rank are stored as given, with no range check, so a count above maxCount
     * is kept unchanged.
     */
    private int count;
    private int maxCount;
    private int rank;
    @NonNull
    private String category;
    @NonNull
    private String segment;
    /**
     * Nullable: callers must check getFilters for null before reading its lists.
     */
    @Nullable
    private FilterOptions filters;
    /**
     * May be null: the constructor accepts a nullable list and stores it as is, and getExtras
     * returns it unchanged.
     */
    private List<Attribute> extras;
    @NonNull
    private Header header;

    /**
     * Keeps the lists and the Header as the same objects the caller passed, so later changes the
     * caller makes to those lists change this product as well.
     */
    public ShelfProduct(@NonNull String code, @NonNull String name, @NonNull String brand, @NonNull String origin, double price, int quantity, @NonNull String details, @Nullable String tagline, @Nullable String market, @NonNull List<StoreLink> tags, @NonNull String description, @NonNull String unit, @NonNull List<ProductDetail> promotions, @NonNull List<ProductDetail> badges, @NonNull List<ProductDetail> alternatives, @Nullable ProductPage photo, @NonNull List<String> allergens, @NonNull List<PriceInfo> prices, @NonNull List<Choice> options, @NonNull List<String> labels, int count, int maxCount, int rank, @NonNull String category, @NonNull String segment, @Nullable FilterOptions filters, @Nullable List<Attribute> extras, @NonNull Header header) {
        // Runs SelectableBase's no-argument constructor before any field here is assigned.
        super();
        this.code = code;
        this.name = name;
        this.brand = brand;
        this.origin = origin;
        this.price = price;
        this.quantity = quantity;
        this.tags = tags;
        this.description = description;
        this.unit = unit;
        this.promotions = promotions;
        this.badges = badges;
        this.alternatives = alternatives;
        this.photo = photo;
        this.allergens = allergens;
        this.prices = prices;
        this.options = options;
        this.labels = labels;
        this.count = count;
        this.maxCount = maxCount;
        this.rank = rank;
        this.category = category;
        this.segment = segment;
        this.filters = filters;
        this.extras = extras;
        this.header = header;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public double getPrice() {
        return price;
    }

    @Nullable
    public FilterOptions getFilters() {
        return filters;
    }

    @NonNull
    public List<String> getAllergens() {
        return allergens;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    @NonNull
    public String getOrigin() {
        return origin;
    }

    @NonNull
    public String getCategory() {
        return category;
    }

    @NonNull
    public List<StoreLink> getTags() {
        return tags;
    }

    @NonNull
    public List<ProductDetail> getBadges() {
        return badges;
    }

    @NonNull
    public List<PriceInfo> getPrices() {
        return prices;
    }

    @NonNull
    public String getUnit() {
        return unit;
    }

    public List<Attribute> getExtras() {
        return extras;
    }

    public int getMaxCount() {
        return maxCount;
    }

    @NonNull
    public List<Choice> getOptions() {
        return options;
    }

    @NonNull
    public List<String> getLabels() {
        return labels;
    }

    @Nullable
    public ProductPage getPhoto() {
        return photo;
    }

    @NonNull
    public List<ProductDetail> getPromotions() {
        return promotions;
    }

    @NonNull
    public List<ProductDetail> getAlternatives() {
        return alternatives;
    }

    @NonNull
    public String getSegment() {
        return segment;
    }

    @NonNull
    public String getBrand() {
        return brand;
    }

    @NonNull
    public Header getHeader() {
        return header;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getRank() {
        return rank;
    }

    private boolean showRating;

    public boolean isShowRating() {
        return showRating;
    }

}
