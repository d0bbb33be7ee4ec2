/*
 * Builds the basket row view model for a product page. Title and subtitle depend on whether the
 * page's variant code differs from its code. The unit label and unit price come from the
 * alternative product when variants exist, and from the main product otherwise. Variants are
 * mapped through the injected VariantMapper, and the remaining fields are copied from the page.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Product;
import de.lorbevik.business.android.aldi_at_ahead.basket.ProductInBasketViewModel;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class ProductInBasketViewModelMapper extends Mapper<ProductPage, ProductInBasketViewModel> {

    @NonNull
    private VariantMapper sectionMapper;

    @Inject
    public ProductInBasketViewModelMapper(@NonNull VariantMapper sectionMapper) {
        this.sectionMapper = sectionMapper;
    }

    /**
     * The label is the currency symbol followed by the fixed text "0.00", so it never reflects a
     * price on the page. For example, the symbol "€" gives "€0.00".
     */
    private String buildPriceLabel(ProductPage in) {
        return in.getCurrency().getSymbol() + "0.00";
    }

    private String buildUnitLabel(ProductPage in) {
        // With a non-empty variant list the alternative product supplies the id, otherwise the
        // main product does. A null chosen product gives an empty label.
        Product variantProduct = CollectionUtils.isNotEmpty(in.getVariants()) ?
                in.getAlternativeProduct() : in.getProduct();

        return variantProduct != null ? variantProduct.getId() : "";

    }

    private double unitPriceValue(ProductPage in) {
        Product variantProduct = CollectionUtils.isNotEmpty(in.getVariants()) ?
                in.getAlternativeProduct() : in.getProduct();

        // Uses the same product choice as buildUnitLabel; a null chosen product gives 0.0.
        return variantProduct != null ? variantProduct.getPrice() : 0.00d;

    }

    private boolean hasDiscount(ProductPage in) {
        // A null variant code means no discount. Any other code that differs from the page code
        // counts as one: variant "B" on code "A" gives true, while "A" on "A" gives false.
        return in.getVariantCode() != null &&
                !in.getVariantCode().equals(in.getCode());
    }

    /**
     * The argument order follows the view model's constructor, with the unit price value before
     * the step quantity and the unit label before the unit price text.
     */
    @Override
    @NonNull
    public ProductInBasketViewModel map(@NonNull ProductPage in) {

        // When discounted, the base name is the title and the variant name the subtitle; otherwise
        // the subtitle is null.
        return new ProductInBasketViewModel(
                in.getCode(),
                hasDiscount(in)
                        ? ObjectUtils.firstNonNull(in.getTitle(), in.getName())
                        : ObjectUtils.firstNonNull(in.getName(), in.getTitle()),
                in.getImageUrl(),
                hasDiscount(in) ?
                        ObjectUtils.firstNonNull(in.getSizeText(), in.getTitle())
                        : null,
                buildPriceLabel(in),
                sectionMapper.mapList(in.getVariants()),
                in.getMaxQuantity(),
                in.getQuantity(),
                unitPriceValue(in),
                in.getStepQuantity(),
                in.isSelected(),
                buildUnitLabel(in),
                in.getUnitPriceText(),
                in.getMinQuantity()
        );

    }

}
