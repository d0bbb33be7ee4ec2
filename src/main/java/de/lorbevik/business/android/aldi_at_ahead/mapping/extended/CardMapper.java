/*
 * Turns a DetailedProductEntry into an ExtendedCardItem with the CARD placement. Most fields are
 * copied as they are, while a null image URL, thumbnail URL or price is replaced with an empty
 * string or a default value, so the card never receives those three as null.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.extended;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.DetailedProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExtendedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class CardMapper extends Mapper<DetailedProductEntry, ExtendedCardItem> {

    @Inject
    CardMapper() {
    }

    @NonNull
    @Override
    public ExtendedCardItem map(@NonNull DetailedProductEntry source) {


        // The special-buys flag compares the raw image URL before any defaulting, so a null URL
        // gives false. A missing price is replaced by a freshly built WebViewConfig.
        return new ExtendedCardItem(
                source.getSlug(),
                source.getName(),
                source.getId(),
                source.getSubtitle(),
                ObjectUtils.firstNonNull(source.getImageUrl(), ""),
                ObjectUtils.firstNonNull(source.getThumbnailUrl(), ""),
                source.isAvailable(),
                ExtendedCardItem.Placement.CARD,
                "specialbuys_screen".equals(source.getImageUrl()),
                source.getColorName(),
                source.getSizeName(),
                source.getMaterial(),
                source.getBadge(),
                ObjectUtils.firstNonNull(source.getPrice(), new WebViewConfig()));
    }
}
