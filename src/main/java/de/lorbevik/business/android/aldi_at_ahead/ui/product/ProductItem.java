/*
 * Observable view state for one product row. It holds fixed catalogue data (code, names, a numeric
 * unit price, other prices as preformatted strings, energy label data, alternatives) and mutable
 * quantity, availability and favourite state. The setters for those three call
 * notifyPropertyChanged with generated binding ids so that bound views refresh. Derived getters
 * such as isAvailable, isAddButtonEnabled and isShowMaxAmountReached are recomputed from the
 * current fields on every read. Callers must change state through the setters, not the fields, or
 * no notification fires.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

import java.util.List;

public class ProductItem extends BaseObservable {

    @NonNull
    private String code;

    @Nullable
    private String thumbnailUrl;
    @Nullable
    private String brand;
    @NonNull
    private String name;
    @NonNull
    private String packageUnit;
    private double unitPrice;
    @Nullable
    private String previousPrice;
    @Nullable
    private String promotionText;
    @Nullable
    private String pricePerUnit;
    @Nullable
    private String salesUnit;
    /**
     * Amount currently chosen in the row; compared with maxOrderQuantity and inCartCount to decide
     * whether adding is allowed.
     */
    private int quantity;
    @Nullable
    private String tagLabel;
    @NonNull
    private String category;
    @NonNull
    private List<ProductId> alternatives;
    @NonNull
    private String group;
    private int minOrderQuantity;
    private int maxOrderQuantity;
    private StockStatus availability;
    /**
     * Has an effect only while quantity equals maxOrderQuantity; see isShowMaxAmountReached.
     */
    private boolean showMaxAmountReached = false;
    /**
     * Count already in the cart; the add button stays disabled while this equals quantity.
     */
    private int inCartCount;
    private boolean deliverable;
    protected boolean favourite;

    private String energyRating;
    private String spectrum;
    private boolean energyClassLegacy;
    private String energyLabelImage;

    /**
     * Stores the values as given, and the alternatives list is kept by reference.
     */
    public ProductItem(
            @NonNull String code, @Nullable String thumbnailUrl, @Nullable String brand, @NonNull String name,
            @NonNull String packageUnit, double unitPrice, @Nullable String previousPrice, @Nullable String promotionText,
            @Nullable String pricePerUnit, @Nullable String salesUnit, int quantity, @Nullable String tagLabel,
            @NonNull String category, @NonNull List<ProductId> alternatives, @NonNull String group,
            int minOrderQuantity, int maxOrderQuantity, StockStatus availability,
            @Nullable String programId, int inCartCount, boolean deliverable, boolean favourite,
            String energyRating, String spectrum, boolean energyClassLegacy, String energyLabelImage,
            String legalText) {
        this.code = code;
        this.thumbnailUrl = thumbnailUrl;
        this.brand = brand;
        this.name = name;
        this.packageUnit = packageUnit;
        this.unitPrice = unitPrice;
        this.previousPrice = previousPrice;
        this.promotionText = promotionText;
        this.pricePerUnit = pricePerUnit;
        this.salesUnit = salesUnit;
        this.quantity = quantity;
        this.tagLabel = tagLabel;
        this.category = category;
        this.alternatives = alternatives;
        this.group = group;
        this.minOrderQuantity = minOrderQuantity;
        this.maxOrderQuantity = maxOrderQuantity;
        this.availability = availability;
        this.inCartCount = inCartCount;
        this.deliverable = deliverable;
        this.favourite = favourite;
        this.energyRating = energyRating;
        this.spectrum = spectrum;
        this.energyClassLegacy = energyClassLegacy;
        this.energyLabelImage = energyLabelImage;
    }

    @NonNull
    public List<ProductId> getAlternatives() {
        return alternatives;
    }

    @Nullable
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Nullable
    public String getTagLabel() {
        return tagLabel;
    }

    @Nullable
    public String getBrand() {
        return brand;
    }

    @NonNull
    public String getPackageUnit() {
        return packageUnit;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    @NonNull
    public String getCategory() {
        return category;
    }

    @Bindable
    public StockStatus getAvailability() {
        return availability;
    }

    @Bindable
    public int getInCartCount() {
        return inCartCount;
    }

    @NonNull
    public String getGroup() {
        return group;
    }

    @Nullable
    public String getPromotionText() {
        return promotionText;
    }

    /**
     * A tag label with content blocks the add button, as isAddButtonEnabled shows.
     */
    public boolean hasTagLabel() {
        return TextFormatter.isNotEmpty(tagLabel);
    }

    public boolean isTagLabelBlank() {
        return !hasTagLabel();
    }

    public boolean isDeliverable() {
        return deliverable;
    }

    public boolean isAvailable() {
        // A deliverable item counts as available whatever its stock status. Otherwise any status
        // except SOLD_OUT and NO_LONGER_AVAILABLE counts, including a null availability.
        return isDeliverable() ? true : availability != StockStatus.SOLD_OUT && availability != StockStatus.NO_LONGER_AVAILABLE;
    }

    @Bindable
    public boolean isFavourite() {
        return favourite;
    }

    public void setMinOrderQuantity(int minOrderQuantity) {
        this.minOrderQuantity = minOrderQuantity;
    }

    /**
     * Raises no change notification, unlike setAvailability, setQuantity and setFavourite.
     */
    public void setShowMaxAmountReached(boolean showMaxAmountReached) {
        this.showMaxAmountReached = showMaxAmountReached;
    }

    public void setAvailability(StockStatus availability) {
        this.availability = availability;
        // Two binding ids are raised. The second one is also raised by setQuantity, so anything
        // bound to a value derived from both quantity and availability refreshes after either
        // change.
        notifyPropertyChanged(108);
        notifyPropertyChanged(4);
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        // Three binding ids are raised, one of them shared with setAvailability.
        notifyPropertyChanged(76);
        notifyPropertyChanged(99);
        notifyPropertyChanged(4);
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
        notifyPropertyChanged(136);
    }

    @NonNull
    public String getCode() {
        return code;
    }

    public String getEnergyLabelImage() {
        return energyLabelImage;
    }

    public String getEnergyRating() {
        return energyRating;
    }

    @Bindable
    public int getMaxOrderQuantity() {
        return maxOrderQuantity;
    }

    public int getMinOrderQuantity() {
        return minOrderQuantity;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @Nullable
    public String getPreviousPrice() {
        return previousPrice;
    }

    @Nullable
    public String getPricePerUnit() {
        return pricePerUnit;
    }

    @Bindable
    public int getQuantity() {
        return quantity;
    }

    @Nullable
    public String getSalesUnit() {
        return salesUnit;
    }

    public String getSpectrum() {
        return spectrum;
    }

    @Bindable
    public boolean isAddButtonEnabled() {
        return !hasTagLabel() && isAvailable() && availability != StockStatus.REDUCED_AVAILABILITY
                && quantity < maxOrderQuantity && inCartCount != quantity;
    }

    public boolean isEnergyClassLegacy() {
        return energyClassLegacy;
    }

    @Bindable
    public boolean isShowMaxAmountReached() {
        return showMaxAmountReached && quantity == maxOrderQuantity;
    }
}
