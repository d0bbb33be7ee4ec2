/*
 * Holds one basket row's display data and lets data binding refresh bound views when quantity,
 * total price or stock change, since only those three setters notify. Row identity comes from
 * product id, variant and chosen services, while quantity, prices and order limits ride along as
 * plain values. A second set of accessors near the end exposes the same fields under other names,
 * such as productCode for productId and availableStock for maxOrderQuantity, so both sets read and
 * write shared state.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;
import java.util.Objects;

import de.lorbevik.business.android.aldi_at_ahead.model.store2.Market;

/**
 * Observable view model for one basket row; bindable getters let data binding refresh the views
 * when a setter notifies.
 */
public class ProductInBasketViewModel extends BaseObservable {

    @NonNull
    private String productImage;

    @NonNull
    private String productName;

    @Nullable
    private String selectedVariant;

    /**
     * Compared with List.equals in equals, so the same services in a different order make a
     * different row.
     */
    @NonNull
    private List<Market> selectedAdditionalServices;

    private int quantity;

    /**
     * totalPrice is a ready-formatted string, kept apart from the numeric unitPrice.
     */
    private String totalPrice;

    @NonNull
    private String productId;

    /**
     * Starts true; only setHasStock changes it.
     */
    private boolean hasStock = true;

    /**
     * Set only in the constructor; no method here changes it.
     */
    private boolean selected;
    private double unitPrice;
    /**
     * Step, minimum and maximum are stored for callers to apply; setQuantity does not check the
     * quantity against them.
     */
    private int quantityStep;
    private int minOrderQuantity;
    private int maxOrderQuantity;
    @NonNull
    private String unitLabel;
    @NonNull
    private String formattedPrice;

    /**
     * maxOrderQuantity, quantity and quantityStep are adjacent int parameters and minOrderQuantity
     * comes last, so a swapped argument still compiles; check the order at each call site.
     */
    public ProductInBasketViewModel(@NonNull String productId, @NonNull String productName,
                                    @NonNull String productImage, @Nullable String selectedVariant,
                                    String totalPrice, @NonNull List<Market> selectedAdditionalServices,
                                    int maxOrderQuantity, int quantity, double unitPrice,
                                    int quantityStep, boolean selected, String unitLabel,
                                    @NonNull String formattedPrice, int minOrderQuantity) {
        this.productId = productId;
        this.productName = productName;
        this.productImage = productImage;
        this.selectedVariant = selectedVariant;
        this.totalPrice = totalPrice;
        this.selectedAdditionalServices = selectedAdditionalServices;
        this.maxOrderQuantity = maxOrderQuantity;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.quantityStep = quantityStep;
        this.selected = selected;
        this.unitLabel = unitLabel;
        this.formattedPrice = formattedPrice;
        this.minOrderQuantity = minOrderQuantity;
    }

    @NonNull
    public String getUnitLabel() {
        return unitLabel;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    @NonNull
    public String getProductId() {
        return productId;
    }

    @NonNull
    public String getProductImage() {
        return productImage;
    }

    @NonNull
    public String getProductName() {
        return productName;
    }

    @NonNull
    public List<Market> getSelectedAdditionalServices() {
        return selectedAdditionalServices;
    }

    @Nullable
    public String getSelectedVariant() {
        return selectedVariant;
    }

    @NonNull
    public String getFormattedPrice() {
        return this.formattedPrice;
    }

    @Bindable
    public int getMaxOrderQuantity() {
        return maxOrderQuantity;
    }

    public int getMinOrderQuantity() {
        return minOrderQuantity;
    }

    @Bindable
    public int getQuantity() {
        return quantity;
    }

    @Bindable
    public int getQuantityStep() {
        return quantityStep;
    }

    @Bindable
    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * Identity is productId, variant and selected services only; quantity, price and stock are
     * left out, so a row stays equal while those change.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals a plain one, even with
        // the same identity fields.
        if (o == null || ProductInBasketViewModel.class != o.getClass()) {
            return false;
        }
        ProductInBasketViewModel that = (ProductInBasketViewModel) o;
        // Objects.equals lets two null variants match, so two rows without a variant compare on
        // product id and services alone.
        return Objects.equals(productId, that.productId) &&
                Objects.equals(selectedVariant, that.selectedVariant) &&
                Objects.equals(selectedAdditionalServices, that.selectedAdditionalServices);
    }

    /**
     * Uses the same three fields as equals, so equal items hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(productId, selectedVariant, selectedAdditionalServices);
    }

    @NonNull
    @Override
    public String toString() {
        // Debug text only: quantity is printed as productAmount, and unit price, order limits,
        // stock and selection are left out.
        return "ProductInBasketViewModel{" +
                "productName='" + productName + '\'' +
                "\n, productImage='" + productImage + '\'' +
                "\n, selectedVariant='" + selectedVariant + '\'' +
                "\n, selectedAdditionalServices=" + selectedAdditionalServices +
                "\n, productAmount=" + quantity +
                "\n, totalPrice=" + totalPrice +
                "\n, productId='" + productId + '\'' +
                '}';
    }

    @Bindable
    public boolean isHasStock() {
        return hasStock;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Unlike the quantity, total and stock setters this sends no change notification, and
     * getUnitPrice is not bindable, so bound views are not told of the new price.
     */
    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Changing the services changes equals and hashCode; an instance held in a hash set or map
     * must be removed before and re-added after. No change notification is sent.
     */
    public void setSelectedAdditionalServices(@NonNull List<Market> selectedAdditionalServices) {
        this.selectedAdditionalServices = selectedAdditionalServices;
    }

    /**
     * Notifies, so bound views show the new total.
     */
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
        notifyPropertyChanged(123);
    }

    public void setHasStock(boolean hasStock) {
        this.hasStock = hasStock;
        // Like setQuantity, this notifies; neither stock nor quantity is part of equals, so
        // changing them keeps a row findable in hash sets and maps.
        notifyPropertyChanged(47);
    }

    /**
     * Stored as given; it is not clamped to the minimum, maximum or step here.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(76);
    }

    // The names the product page reads these by.
    private boolean substitute;
    /**
     * substitute starts false and this starts null; setSubstitute is the only way to set either,
     * and it always sets both together.
     */
    private String oldThirdLevelCategory;

    public String getProductCode() {
        return productId;
    }

    public List<Market> getServices() {
        return selectedAdditionalServices;
    }

    /**
     * Goes through setSelectedAdditionalServices, so the same equals and hashCode caveats apply.
     */
    public void setServices(@NonNull List<Market> services) {
        setSelectedAdditionalServices(services);
    }

    public double getPrice() {
        return unitPrice;
    }

    /**
     * Delegates to setUnitPrice, so no change notification is sent here either.
     */
    public void setPrice(double price) {
        setUnitPrice(price);
    }

    /**
     * Returns the maximum order quantity, not a separate stock count; the hasStock flag is
     * independent of this value.
     */
    public int getAvailableStock() {
        return maxOrderQuantity;
    }

    public boolean isSubstitute() {
        return substitute;
    }

    public String getOldThirdLevelCategory() {
        return oldThirdLevelCategory;
    }

    public void setSubstitute(boolean substitute, String oldThirdLevelCategory) {
        this.substitute = substitute;
        this.oldThirdLevelCategory = oldThirdLevelCategory;
    }
}
