package de.lorbevik.business.android.aldi_at_ahead.data.model.tag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.data.model2.ProductStatus;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Banner;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Product;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductSection;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Document;
import i.b.a.g_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Adds detail-page fields on top of ProductDetails. The constructor sets every field except
 * flagged, which starts false and changes only through setFlagged.
 */
public class ExtendedProductDetails extends ProductDetails {
    @NonNull
    private String fullDescription;
    private boolean limited;
    private boolean restricted;
    @Nullable
    private g_2 mainLink;
    @Nullable
    private g_2 secondaryLink;
    @NonNull
    private List<String> highlights;
    private boolean flagged;
    @NonNull
    private List<Measure> items;
    @NonNull
    private List<ProductSection> badges;
    @NonNull
    private List<ProductDetail> availability;
    private int limit;
    private g_2 primaryLink;
    @Nullable
    private String promoText;
    private boolean preorder;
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
     * Final, so the source id cannot change after construction.
     */
    private final String sourceId;
    // Not sent with the product; stays null, so the card shows empty detail lists.
    @Nullable
    private ProductDetailLists details;

    public ExtendedProductDetails(boolean disabled, boolean deleted, @NonNull ProductStatus book, @NonNull String name, @NonNull String url, @NonNull String details, @NonNull String tagline, @NonNull String code, boolean active, boolean optional, boolean fresh, @NonNull String type, int index, int verticalOffset, double value, int count, @NonNull String aggregatorDescription, @Nullable Product product, @Nullable String groupIndex, @Nullable String iconRes, boolean promotion, boolean instock, boolean singleLine, @Nullable StockInfo pageCount, @NonNull List<StoreLink> imageUrl, @NonNull List<String> title, @Nullable FilterOptions imageRes, @NonNull String value1, @NonNull String index1, @NonNull String value2, @NonNull List<Attachment> anim, @NonNull List<ProductEntry> textSecondary, @NonNull String globalCount, @NonNull String unit, @NonNull String countText, boolean enabled, boolean imageVisible, @Nullable g_2 status, @Nullable g_2 signature, @NonNull List<String> disclaimer, boolean banks, @NonNull List<Measure> subtitle, @NonNull List<Banner> tag, @NonNull List<ProductSection> usage, @NonNull List<ProductDetail> tagline1, int taxable, g_2 description, g_2 details1, g_2 code1, g_2 active1, @Nullable String optional1, @Nullable String fresh1, boolean type1, @NonNull ArrayList<Document> verticalOffset1, String aggregatorDescription1, String lastUpdated, boolean checked, boolean isSelected, @NonNull Header relatedProductClick, String timeStamp, String contact, String email, boolean manageCookies, String siteMapElem, String secondarySiteMapElem, List<String> id, @NonNull String targetUrl, @NonNull String html, String type2) {
        // The last argument handed to super is fresh1, so fresh1 becomes the inherited currency.
        // Reordering these arguments changes what the inherited getters return.
        super(disabled, deleted, book, name, url, details, tagline, code, active, optional, fresh, type, index, verticalOffset, value, count, aggregatorDescription, product, groupIndex, iconRes, promotion, instock, singleLine, pageCount, imageUrl, title, imageRes, value1, index1, value2, anim, textSecondary, fresh1);
        // As in the parent, arguments map by position, not by name. For example, countText goes to
        // fullDescription, subtitle to items, usage to badges and tagline1 to availability. The
        // int taxable goes to limit, checked to the taxable flag, relatedProductClick to header,
        // targetUrl to note and type2 to sourceId.
        this.fullDescription = countText;
        this.limited = enabled;
        this.restricted = imageVisible;
        this.mainLink = status;
        this.secondaryLink = signature;
        this.highlights = disclaimer;
        this.items = subtitle;
        this.badges = usage;
        this.availability = tagline1;
        this.limit = taxable;
        this.primaryLink = description;
        this.promoText = optional1;
        this.preorder = type1;
        // The related products list is stored by reference, so later changes made through the
        // caller's list show up here.
        this.relatedProducts = verticalOffset1;
        this.subtitle = aggregatorDescription1;
        this.tagline = lastUpdated;
        this.taxable = checked;
        this.onSale = isSelected;
        this.header = relatedProductClick;
        this.ingredients = timeStamp;
        this.nutritionInfo = contact;
        this.legalText = email;
        this.allergens = id;
        this.note = targetUrl;
        this.footer = html;
        this.sponsored = manageCookies;
        this.displayLabel = siteMapElem;
        this.extraInfo = secondarySiteMapElem;
        this.sourceId = type2;
    }

    public String getSourceId() {
        return sourceId;
    }

    @Nullable
    public g_2 getPrimaryLink() {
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
     * Sorts the stored list in place by ascending count and returns that same list, so every
     * holder of the list sees the new order. Counts 3, 1, 2 come back as 1, 2, 3. A null or empty
     * list is returned without sorting. Sorting needs a mutable list, otherwise List.sort throws
     * UnsupportedOperationException.
     */
    @NonNull
    public List<Measure> getSortedItems() {
        if (items != null && items.size() > 0) {
            items.sort(Comparator.comparing(Measure::getCount));
        }
        return items;
    }

    public String getLegalText() {
        return legalText;
    }

    @Nullable
    public g_2 getSecondaryLink() {
        return secondaryLink;
    }

    @Nullable
    public g_2 getMainLink() {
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

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    @Nullable
    public ProductDetailLists getDetails() {
        return details;
    }
}
