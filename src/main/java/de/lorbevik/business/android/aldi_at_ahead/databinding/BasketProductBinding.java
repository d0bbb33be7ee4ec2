/*
 * Binds one basket row to a ProductInBasketViewModel. setSelectedProduct stores and observes the
 * model, its property changes arrive through onFieldChange as bits in mDirtyFlags, and
 * requestRebind later schedules executeBindings. executeBindings takes and clears the pending
 * bits, calls only the getters whose bits are set, and pushes the values through the binding
 * adapters into the text views, the image and the FixedBasketButton. Bits 0x1 to 0x40 come from
 * the model and 0x80 from invalidateAll; 0x100 to 0x800 live only inside one pass, to record which
 * branch was chosen. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.FixedBasketButton;
import de.lorbevik.business.android.aldi_at_ahead.basket.ProductInBasketViewModel;
import de.lorbevik.business.android.aldi_at_ahead.binding.AdditionalServiceBindings;
import de.lorbevik.business.android.aldi_at_ahead.ui.util.binding.BindingAdapters;
import de.lorbevik.business.android.aldi_at_ahead.binding.ButtonBindings;
import de.lorbevik.business.android.aldi_at_ahead.binding.ImageBindings;
import de.lorbevik.business.android.aldi_at_ahead.binding.ViewBindings;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Market;

import java.util.List;

public class BasketProductBinding extends BasketItemBinding {

    /**
     * No included layouts and no id lookups, so mapBindings finds all ten views by their binding
     * tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending from construction; the
     * constructor's invalidateAll then narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public BasketProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of ten views, with slot 0 being the
        // root ConstraintLayout; the private constructor casts each slot to its field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private BasketProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed local field, slot 0, which
        // setSelectedProduct registers.
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (FixedBasketButton) bindings[9]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags left on the views now that mapBindings has read them; the binding keeps
        // direct field references instead.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.brandText.setTag(null);
        this.priceText.setTag(null);
        this.basketButton.setTag(null);
        this.productImage.setTag(null);
        this.quantityText.setTag(null);
        this.unitText.setTag(null);
        this.discountText.setTag(null);
        this.totalText.setTag(null);
        // Stores this binding on the root view, then marks everything dirty so the first pass
        // binds every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so one call forces a full
                // rebind.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since it has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the selectedProduct variable id. Any other id is ignored and reported as not set,
        // and a value of another type fails the cast.
        if (74 == variableId) {
            setSelectedProduct((ProductInBasketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedProduct(@Nullable ProductInBasketViewModel SelectedProduct) {
        // Moves the slot-0 observer from the previous model to this one, so later property changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, SelectedProduct);
        this.mSelectedProduct = SelectedProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Changes on anything else return false, which means no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBasketProduct((ProductInBasketViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to one dirty bit and returns true to request a rebind: 0 (the whole
     * object) to 0x1, 123 to 0x2, 46 to 0x4, 63 to 0x8, 47 to 0x10, 76 to 0x20 and 110 to 0x40.
     * Unknown ids return false and leave the flags alone.
     */
    private boolean onChangeBasketProduct(ProductInBasketViewModel BasketProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: texts become null, numbers 0 and booleans
        // false.
        String productImage = null;
        String productName = null;
        String productBrand = null;
        int productMaxOrderQuantity = 0;
        int quantityStep = 0;
        int minOrderQuantity = 0;
        boolean hasStockPlus = false;
        int quantity = 0;
        String formattedPrice = null;
        boolean selectedProductSelected = false;
        boolean quantityMinOrderQuantityMaxOrderQuantityQuantity = false;
        boolean selectedProductSelectedUnspecified = false;
        List<Market> selectedAdditionalServices = null;
        String selectedVariant = null;
        boolean hasStock = false;
        boolean quantityMinOrderQuantityMaxOrderQuantityQuantity1 = false;
        boolean showFixedBasketButtonSelectedProductHasStock = false;
        ProductInBasketViewModel selectedProduct = this.mSelectedProduct;
        String productTotalPrice = null;


        // 0xff covers every bit that can be set from outside; the local bits 0x100 to 0x800 are
        // only added further down.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x83L) != 0) {

                    if (selectedProduct != null) {
                        productTotalPrice = selectedProduct.getTotalPrice();
                    }
            }
            // Name, price, unit label, image, services and variant are re-read only when the model
            // is replaced or everything is invalidated, because no single property bit covers
            // them.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (selectedProduct != null) {
                        formattedPrice = selectedProduct.getFormattedPrice();
                        minOrderQuantity = selectedProduct.getMinOrderQuantity();
                        productBrand = selectedProduct.getUnitLabel();
                        selectedAdditionalServices = selectedProduct.getSelectedAdditionalServices();
                        productName = selectedProduct.getProductName();
                        productImage = selectedProduct.getProductImage();
                        selectedVariant = selectedProduct.getSelectedVariant();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (selectedProduct != null) {
                        productMaxOrderQuantity = selectedProduct.getMaxOrderQuantity();
                    }
            }
            // 0xbd joins the bits for the model, properties 46, 63, 47 and 76, and 0x80, which are
            // all the inputs to the button's enabled state. isSelected is therefore re-read when
            // any of them changes.
            if ((dirtyFlags & 0xbdL) != 0) {

                    if(selectedProduct != null) {
                    selectedProductSelected = selectedProduct.isSelected();
                }
                // A null model counts as not selected, so it takes the 0x800 branch.
                selectedProductSelectedUnspecified = !selectedProductSelected;
                    // 0x800: product not selected, 0x400: product selected
                    if(selectedProductSelectedUnspecified) {
                                dirtyFlags |= 0x800L;
                    }
                    else {
                                dirtyFlags |= 0x400L;
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (selectedProduct != null) {
                        quantity = selectedProduct.getQuantity();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (selectedProduct != null) {
                        hasStock = selectedProduct.isHasStock();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (selectedProduct != null) {
                        quantityStep = selectedProduct.getQuantityStep();
                    }
            }
        }
        // Quantity is compared with the maximum only for a row that is not selected. Both values
        // are re-read here because their own blocks may have been skipped, as after a change to
        // property 47 alone. Example: quantity 3 with maximum 5 gives true; 5 with 5 gives false.
        if((dirtyFlags & 0x800L) != 0) {

                if (selectedProduct != null) {
                    productMaxOrderQuantity = selectedProduct.getMaxOrderQuantity();
                    quantity = selectedProduct.getQuantity();
                }
                quantityMinOrderQuantityMaxOrderQuantityQuantity1 = (quantity < productMaxOrderQuantity);
        }

        if((dirtyFlags & 0xbdL) != 0) {

                // Not selected and the quantity can still grow.
                quantityMinOrderQuantityMaxOrderQuantityQuantity = ((selectedProductSelectedUnspecified) ? (quantityMinOrderQuantityMaxOrderQuantityQuantity1) : (false));
                // 0x200 records that the stock check still matters. 0x100 means the button ends up
                // disabled whatever the stock.
                if(quantityMinOrderQuantityMaxOrderQuantityQuantity) {
                            dirtyFlags |= 0x200L;
                }
                else {
                            dirtyFlags |= 0x100L;
                }
        }

        // When 0x200 is set and the model exists, stock is read here. Otherwise the value from the
        // 0x91 block is used, which stays false if that block did not run.
        showFixedBasketButtonSelectedProductHasStock = ((dirtyFlags & 0x200L) != 0 && selectedProduct != null) ? selectedProduct.isHasStock() : hasStock;

        if((dirtyFlags & 0xbdL) != 0) {

                // The button is enabled only for a row that is not selected, whose quantity is
                // below the maximum and that has stock. Example: not selected, 3 of 5, in stock
                // gives true; a selected row gives false.
                hasStockPlus = ((quantityMinOrderQuantityMaxOrderQuantityQuantity) ? (showFixedBasketButtonSelectedProductHasStock) : (false));
        }

        // Values differ from the view names: nameText shows the formatted price, brandText the
        // unit label, discountText the variant and totalText the product name.
        if ((dirtyFlags & 0x81L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, formattedPrice);
            TextViewBindingAdapter.setText(this.brandText, productBrand);
            ButtonBindings.bindFixedBasketButtonMinOrder(this.basketButton, minOrderQuantity);
            ImageBindings.bindCenterCropImage(this.productImage, productImage);
            AdditionalServiceBindings.bindAdditionalServices(this.unitText, selectedAdditionalServices);
            TextViewBindingAdapter.setText(this.discountText, selectedVariant);
            ViewBindings.bindVisibility(this.discountText, selectedVariant);
            TextViewBindingAdapter.setText(this.totalText, productName);
        }
        // Each button setter runs only on its own property bit, the model bit or 0x80. A quantity
        // change (0x20) therefore calls the amount and enabled setters but not the min or max
        // ones.
        if ((dirtyFlags & 0x89L) != 0) {

            ButtonBindings.bindFixedBasketButtonMaxOrder(this.basketButton, productMaxOrderQuantity);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            ButtonBindings.bindFixedBasketButtonStock(this.basketButton, showFixedBasketButtonSelectedProductHasStock);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            ButtonBindings.bindFixedBasketButtonAmount(this.basketButton, quantity);
        }
        if ((dirtyFlags & 0xbdL) != 0) {

            ButtonBindings.bindFixedBasketButtonEnabled(this.basketButton, hasStockPlus);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ButtonBindings.bindFixedBasketButtonStockAmount(this.basketButton, quantityStep);
        }
        // 0x85 covers the model, property 46 and invalidateAll. nameText, brandText and priceText
        // show when the row is selected, and quantityText shows when it is not.
        if ((dirtyFlags & 0x85L) != 0) {

            BindingAdapters.setVisible(this.nameText, selectedProductSelected);
            BindingAdapters.setVisible(this.brandText, selectedProductSelected);
            BindingAdapters.setVisible(this.priceText, selectedProductSelected);
            BindingAdapters.setVisible(this.quantityText, selectedProductSelectedUnspecified);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // quantityText carries the total price text.
            TextViewBindingAdapter.setText(this.quantityText, productTotalPrice);
        }
    }
}
