/*
 * Builds navigation tab items from navigation entries. It maps one entry with a caller-given
 * selection flag, or a whole list where the selection depends on position.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.checkout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.checkout.NavigationEntry;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.item.NavigationTabItem;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OptionMapper {
    @Inject
    public OptionMapper() {
    }

    @NonNull
    public NavigationTabItem toOption(@NonNull NavigationEntry product, boolean isSelected) {
        // Id, name, sku and label each fall back to an empty string, while the selection flag is
        // taken from the caller unchanged.
        return new NavigationTabItem(
                ObjectUtils.firstNonNull(product.getProductId(), ""),
                ObjectUtils.firstNonNull(product.getItemName(), ""),
                ObjectUtils.firstNonNull(product.getSku(), ""),
                isSelected,
                ObjectUtils.firstNonNull(product.getLabel(), "")
        );
    }

    // Only the first entry is marked as selected.
    @NonNull
    public List<NavigationTabItem> toOptions(@Nullable List<NavigationEntry> products) {
        // A null list gives an empty list instead of failing. mapIndexed counts from 0, so index
        // == 0 holds for just the first entry, and an empty input yields an empty result.
        return products == null ? Collections.emptyList() :
                Stream.of(products)
                        .mapIndexed((index, product) -> toOption(product, index == 0))
                        .toList();
    }
}
