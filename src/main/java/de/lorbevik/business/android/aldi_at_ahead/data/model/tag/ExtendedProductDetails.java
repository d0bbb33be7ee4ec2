/*
 * Extends ProductDetails with a product's long-form data: full description, highlights,
 * ingredients, nutrition and legal text, allergens, related products, measures and date-time
 * values. The constructor hands the shared arguments to the ProductDetails constructor, which
 * turns a null currency into an empty string, and then stores the rest by reference. After
 * construction, flagged changes through setFlagged, and getSortedItems reorders the items list in
 * place. The getters return the stored objects themselves, so a caller that edits a returned list
 * edits this object's state.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.tag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductStatus;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Banner;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Product;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductSection;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Document;
import org.threeten.bp.LocalDateTime;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ExtendedProductDetails extends ProductDetails {
    @NonNull
    private String fullDescription;
    private boolean limited;
    private boolean restricted;
    /**
     * One of three optional date-times held as ThreeTen backport LocalDateTime values, which carry
     * no time zone; getMainLink, getSecondaryLink and getPrimaryLink return them unchanged, null
     * included.
     */
    @Nullable
    private LocalDateTime mainLink;
    @Nullable
    private LocalDateTime secondaryLink;
    @NonNull
    private List<String> highlights;
    /**
     * Not a constructor argument: it starts false and changes only through setFlagged.
     */
    private boolean flagged;
    /**
     * getSortedItems reorders this list in place, so the order a caller sees depends on whether
     * that getter has already run.
     */
    @NonNull
    private List<Measure> items;
    @NonNull
    private List<ProductSection> badges;
    @NonNull
    private List<ProductDetail> availability;
    private int limit;
    private LocalDateTime primaryLink;
    @Nullable
    private String promoText;
    private boolean preorder;
    /**
     * Declared as ArrayList rather than List, so getRelatedProducts hands callers the concrete
     * type, which they can change in place.
     */
    private ArrayList<Document> relatedProducts;
    @NonNull
    private String subtitle;
    @NonNull
    private String tagline;
    private boolean taxable;
    private boolean onSale;
    @NonNull
    private Header header;
    private String ingredients;
    private String nutritionInfo;
    private String legalText;
    private List<String> allergens;
    @Nullable
    private String note;
    @Nullable
    private String footer;
    private boolean sponsored;
    private String displayLabel;
    private String extraInfo;
    /**
     * Final, so the value given to the constructor cannot be replaced later.
     */
    private final String sourceId;
    // Not sent with the product; stays null, so the card shows empty detail lists.
    @Nullable
    private ProductDetailLists details;

    /**
     * Takes every ProductDetails argument plus this class's own; lists, the Header and the
     * date-times are kept as the same objects the caller passed, so later changes the caller makes
     * to those lists show through the getters.
     */
    public ExtendedProductDetails(boolean disabled, boolean deleted, @NonNull ProductStatus store, @NonNull String title, @NonNull String imageUrl, @NonNull String description, @NonNull String unit, @NonNull String sku, boolean available, boolean featured, boolean newArrival, @NonNull String category, int quantity, int maxQuantity, double weight, int stock, @NonNull String name, @Nullable Product price, @Nullable String origin, @Nullable String type, boolean purchasable, boolean active, boolean visible, @Nullable StockInfo badge, @NonNull List<StoreLink> tags, @NonNull List<String> flags, @Nullable FilterOptions filters, @NonNull String group, @NonNull String brandName, @NonNull String size, @NonNull List<Attachment> variants, @NonNull List<ProductEntry> promotions, @NonNull String globalCount, @NonNull String ignoredUnit, @NonNull String fullDescription, boolean limited, boolean restricted, @Nullable LocalDateTime mainLink, @Nullable LocalDateTime secondaryLink, @NonNull List<String> highlights, boolean banks, @NonNull List<Measure> items, @NonNull List<Banner> tag, @NonNull List<ProductSection> badges, @NonNull List<ProductDetail> availability, int limit, LocalDateTime primaryLink, LocalDateTime details1, LocalDateTime code1, LocalDateTime active1, @Nullable String promoText, @Nullable String currency, boolean preorder, @NonNull ArrayList<Document> relatedProducts, String subtitle, String tagline, boolean taxable, boolean onSale, @NonNull Header header, String ingredients, String nutritionInfo, String legalText, boolean sponsored, String displayLabel, String extraInfo, List<String> allergens, @NonNull String note, @NonNull String footer, String sourceId) {
        // Each parameter bears the name of the field it fills, here or in ProductDetails; the
        // currency, which super receives last, stands further down the list. Reordering these
        // arguments changes what the getters return.
        super(disabled, deleted, store, title, imageUrl, description, unit, sku, available, featured, newArrival, category, quantity, maxQuantity, weight, stock, name, price, origin, type, purchasable, active, visible, badge, tags, flags, filters, group, brandName, size, variants, promotions, currency);
        this.fullDescription = fullDescription;
        this.limited = limited;
        this.restricted = restricted;
        this.mainLink = mainLink;
        this.secondaryLink = secondaryLink;
        this.highlights = highlights;
        this.items = items;
        this.badges = badges;
        this.availability = availability;
        this.limit = limit;
        this.primaryLink = primaryLink;
        this.promoText = promoText;
        this.preorder = preorder;
        this.relatedProducts = relatedProducts;
        this.subtitle = subtitle;
        this.tagline = tagline;
        this.taxable = taxable;
        this.onSale = onSale;
        this.header = header;
        this.ingredients = ingredients;
        this.nutritionInfo = nutritionInfo;
        this.legalText = legalText;
        this.allergens = allergens;
        this.note = note;
        this.footer = footer;
        this.sponsored = sponsored;
        this.displayLabel = displayLabel;
        this.extraInfo = extraInfo;
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    /**
     * Returns null when the constructor received null for primaryLink; nothing here supplies a
     * default.
     */
    @Nullable
    public LocalDateTime getPrimaryLink() {
        return primaryLink;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    @Nullable
    public String getNote() {
        return note;
    }

    @Nullable
    public String getFooter() {
        return footer;
    }

    public String getNutritionInfo() {
        return nutritionInfo;
    }

    public String getIngredients() {
        return ingredients;
    }

    public List<String> getAllergens() {
        return allergens;
    }

    @Nullable
    public String getPromoText() {
        return promoText;
    }

    @NonNull
    public String getFullDescription() {
        return fullDescription;
    }

    /**
     * Sorts the stored measures by count, smallest first, and returns that same list, not a copy,
     * so every caller shares the new order; the list passed to the constructor must therefore
     * accept sorting.
     */
    @NonNull
    public List<Measure> getSortedItems() {
        // An empty list skips the sort; the same list object is returned either way.
        if (items != null && items.size() > 0) {
            // Comparator.comparing boxes each count to an Integer and compares in ascending order,
            // and List.sort is stable, so measures with equal counts keep their relative order;
            // for example, counts 3, 1, 3 become 1, 3, 3 with the two 3s still in their first
            // order.
            items.sort(Comparator.comparing(Measure::getCount));
        }
        return items;
    }

    public String getLegalText() {
        return legalText;
    }

    @Nullable
    public LocalDateTime getSecondaryLink() {
        return secondaryLink;
    }

    @Nullable
    public LocalDateTime getMainLink() {
        return mainLink;
    }

    public ArrayList<Document> getRelatedProducts() {
        return relatedProducts;
    }

    public int getLimit() {
        return limit;
    }

    @NonNull
    public List<ProductDetail> getAvailability() {
        return availability;
    }

    @NonNull
    public List<String> getHighlights() {
        return highlights;
    }

    @NonNull
    public Header getHeader() {
        return header;
    }

    public String getTagline() {
        return tagline;
    }

    @NonNull
    public List<ProductSection> getBadges() {
        return badges;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public boolean isPreorder() {
        return preorder;
    }

    public boolean isLimited() {
        return limited;
    }

    public boolean isTaxable() {
        return taxable;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean isOnSale() {
        return onSale;
    }

    /**
     * The one setter in this class; the value is stored without a check, and no other field here
     * depends on it.
     */
    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    @Nullable
    public ProductDetailLists getDetails() {
        return details;
    }
}
