/*
 * Turns an item list holder into additional service groups. It first sets a formatted text on each
 * active product from the storeId and locale fields plus that product's packaging and origin. It
 * then hands the whole product list to the injected basket view-state mapper. Callers assign
 * storeId and locale before calling map, because map reads both for every active product.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.itemlist.ItemListHolder;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.dialog.StringUtils;
import de.lorbevik.business.android.aldi_at_ahead.basket.AdditionalServiceGroups;
import de.lorbevik.business.android.aldi_at_ahead.basket.mapper.BasketViewStateMapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AdditionalServiceGroupsMapper extends Mapper<ItemListHolder, AdditionalServiceGroups> {

    @NonNull
    private BasketViewStateMapper itemMapper;
    /**
     * Public and not set by the constructor, so its value is whatever the caller assigned before
     * map runs.
     */
    public String storeId;
    public String locale;

    @Inject
    public AdditionalServiceGroupsMapper(@NonNull BasketViewStateMapper itemMapper) {
        this.itemMapper = itemMapper;
    }

    @NonNull
    @Override
    public AdditionalServiceGroups map(@NonNull ItemListHolder itemListHolder) {
        List<ProductPage> products = itemListHolder.getItems();
        // A null item list is treated as empty, which gives groups built from an empty list.
        if (products == null) {
            products = Collections.emptyList();
        }
        for (int i = 0; i < products.size(); i++) {
            // Inactive products keep their existing text. The text is set on the product objects
            // themselves, not on copies made here.
            if(products.get(i).isActive() ){
                // A missing packaging or origin is passed as an empty string in its place.
                products.get(i).setFormattedText(StringUtils.formatPair(
                        storeId,
                        locale,
                        ObjectUtils.firstNonNull(products.get(i).getPackaging(), ""),
                        ObjectUtils.firstNonNull(products.get(i).getOrigin(), "")));
            }
        }

        return new AdditionalServiceGroups(itemMapper.mapList(products));
    }
}
