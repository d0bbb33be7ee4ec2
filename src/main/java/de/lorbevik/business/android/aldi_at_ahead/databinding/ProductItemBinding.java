/*
 * Abstract base of a product card's data binding that holds the card's views, nested bindings and
 * bindable values. A generated subclass passes the views to the constructor and implements the
 * abstract setters. Views are final and set once. The bindable values are protected fields that
 * the subclass reads when it binds. Two setters are concrete here: setIsProductList only stores
 * its flag, and setMoreInformationText stores its text and forwards it through setDiscountText, so
 * both names drive the same bound text.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ProductListItemBinding binds, in the order its constructor passes them.
 */
public abstract class ProductItemBinding extends ViewDataBinding {
    /**
     * Each view and nested binding is a non-null final reference fixed at construction. Adding or
     * removing one means changing this list, the constructor and the subclass that passes the
     * views, all in the same order.
     */
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.SecondaryButtonSmall secondaryButtonSmall;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton basketButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeImage;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.Space bottomSpace;
    @NonNull
    public final android.widget.Space bottomSpace1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView comingSoonText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discontinuedLabel;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errorText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondIcon;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton addBasketButton;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton secondaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    /**
     * onlineTag, detailsBinding, countBinding and headerBinding are bindings, not views, so their
     * own variables are set on them and not through the setters of this class.
     */
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.ViewOnlineOnlyProductTagBinding onlineTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier productInfoBarrier;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier productInfoTopBarrier;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDetailsBinding2 detailsBinding;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.IntegerFlagBinding countBinding;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.databinding.HeaderBinding headerBinding;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.see_option_button.SeeOptionButton seeOptionButton;
    /**
     * seeOptionButton and seeOptionButtonQuantity share one type, as do basketButton and
     * addBasketButton, so code that picks one must go by the field name because the type does not
     * tell them apart.
     */
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.see_option_button.SeeOptionButton seeOptionButtonQuantity;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @Bindable
    protected java.lang.String productName;
    @Bindable
    protected java.lang.String unitText;
    @Bindable
    protected java.lang.String priceText;
    @Bindable
    protected java.lang.String discountText;
    @Bindable
    protected java.lang.String badgeText;
    /**
     * As a primitive, onlineOnly reads false until setOnlineOnly is called.
     */
    @Bindable
    protected boolean onlineOnly;
    @Bindable
    protected de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem product;
    /**
     * Defaults to false; in this class only setIsProductList writes it.
     */
    @Bindable
    protected boolean isProductList;
    @Bindable
    protected java.lang.String moreInformationText;

    /**
     * The subclass passes every view by position in this exact order. Several neighbours share a
     * type (the two Spaces, the two endGuidelines, the AppCompatTextViews and the
     * AppCompatImageViews), so a swapped argument still compiles and binds the wrong view.
     * localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks.
     */
    protected ProductItemBinding(Object bindingComponent, View root, int localFieldCount
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.SecondaryButtonSmall secondaryButtonSmall
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton basketButton
        , androidx.appcompat.widget.AppCompatImageView badgeImage
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.Space bottomSpace
        , android.widget.Space bottomSpace1
        , androidx.appcompat.widget.AppCompatTextView comingSoonText
        , androidx.appcompat.widget.AppCompatTextView discontinuedLabel
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline1
        , androidx.appcompat.widget.AppCompatTextView errorText
        , androidx.appcompat.widget.AppCompatImageView firstIcon
        , androidx.appcompat.widget.AppCompatImageView secondIcon
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton addBasketButton
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton secondaryButton
        , androidx.appcompat.widget.AppCompatTextView nameText
        , de.lorbevik.business.android.aldi_at_ahead.databinding.ViewOnlineOnlyProductTagBinding onlineTag
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.constraintlayout.widget.Barrier productInfoBarrier
        , androidx.constraintlayout.widget.Barrier productInfoTopBarrier
        , de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDetailsBinding2 detailsBinding
        , de.lorbevik.business.android.aldi_at_ahead.databinding.IntegerFlagBinding countBinding
        , de.lorbevik.business.android.aldi_at_ahead.databinding.HeaderBinding headerBinding
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.see_option_button.SeeOptionButton seeOptionButton
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.see_option_button.SeeOptionButton seeOptionButtonQuantity
        , androidx.constraintlayout.widget.Guideline startGuideline
        ) {
        super(bindingComponent, root, localFieldCount);
        this.secondaryButtonSmall = secondaryButtonSmall;
        this.basketButton = basketButton;
        this.badgeImage = badgeImage;
        this.barrier = barrier;
        this.bottomSpace = bottomSpace;
        this.bottomSpace1 = bottomSpace1;
        this.comingSoonText = comingSoonText;
        this.discontinuedLabel = discontinuedLabel;
        this.endGuideline = endGuideline;
        this.endGuideline1 = endGuideline1;
        this.errorText = errorText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.addBasketButton = addBasketButton;
        this.secondaryButton = secondaryButton;
        this.nameText = nameText;
        this.onlineTag = onlineTag;
        this.imageView = imageView;
        this.productInfoBarrier = productInfoBarrier;
        this.productInfoTopBarrier = productInfoTopBarrier;
        this.detailsBinding = detailsBinding;
        this.countBinding = countBinding;
        this.headerBinding = headerBinding;
        this.seeOptionButton = seeOptionButton;
        this.seeOptionButtonQuantity = seeOptionButtonQuantity;
        this.startGuideline = startGuideline;
    }

    /**
     * The five text setters accept null, and their bodies are in the subclass.
     */
    public abstract void setProductName(@Nullable java.lang.String productName);

    public abstract void setUnitText(@Nullable java.lang.String unitText);

    public abstract void setPriceText(@Nullable java.lang.String priceText);

    /**
     * setMoreInformationText also calls this setter, so whichever of the two was called last
     * decides the value that reached setDiscountText.
     */
    public abstract void setDiscountText(@Nullable java.lang.String discountText);

    public abstract void setBadgeText(@Nullable java.lang.String badgeText);

    public abstract void setOnlineOnly(@Nullable boolean onlineOnly);

    /**
     * Only the field is written: no dirty flag, property notification or rebind request happens
     * here, so the subclass sees the new value only when it next reads the field.
     */
    public void setIsProductList(boolean isProductList) {
        this.isProductList = isProductList;
    }

    /**
     * The card's secondary button shows this text; the binding names that button's text discountText.
     */
    public void setMoreInformationText(@Nullable java.lang.String moreInformationText) {
        // The field is stored first and then forwarded. For example, passing "Details" keeps it in
        // moreInformationText and then calls setDiscountText("Details").
        this.moreInformationText = moreInformationText;
        setDiscountText(moreInformationText);
    }

    /**
     * Takes the whole list item; which of its values the card shows is decided in the subclass.
     */
    public abstract void setProduct(@Nullable de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem product);
}
