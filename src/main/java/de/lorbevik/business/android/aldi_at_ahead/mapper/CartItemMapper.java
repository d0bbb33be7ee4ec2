/*
 * Turns a cart Selection into a ProductGroup, converting each of its options with
 * ProductDetailMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.ui.product.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartManager;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class CartItemMapper extends Mapper<Selection, ProductGroup> {

    @NonNull
    private ProductDetailMapper productDetailMapper;

    @Inject
    public CartItemMapper(@NonNull ProductDetailMapper productDetailMapper) {
        this.productDetailMapper = productDetailMapper;
    }

    @NonNull
    @Override
    public ProductGroup map(@NonNull Selection selection) {
        // Each call stores the selection in the CartManager singleton, so after mapList the last
        // element is the one held.
        CartManager.getInstance().setCart(selection);
        // A null amount id becomes "", and a null options list becomes empty through mapList.
        return new ProductGroup(
                selection.getCount(),
                ObjectUtils.firstNonNull(selection.getAmount().getId(), ""),
                productDetailMapper.mapList(selection.getOptions()),
                selection.isSelected()
        );
    }
}
