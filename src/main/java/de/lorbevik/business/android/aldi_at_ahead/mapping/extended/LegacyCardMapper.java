/*
 * Maps a ProductEntry to a LinkCardItem, passing most fields through unchanged and only defaulting
 * missing price info to a new WebViewConfig.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.extended;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.ProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.content.card.LinkCardItem;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class LegacyCardMapper extends DataMapper<ProductEntry, LinkCardItem> {

    @Inject
    LegacyCardMapper() {
    }

    @NonNull
    @Override
    public LinkCardItem map(@NonNull ProductEntry sourceData) {
        // getSku() must not be null, because equals is called on it to set the special-buys flag.
        // The image URL, thumbnail URL and description are passed on even when they are null.
        return new LinkCardItem(
                sourceData.getSku(),
                sourceData.getTitle(),
                sourceData.getBrand(),
                sourceData.getSku().equals("specialbuys_screen"),
                sourceData.getPrice(),
                sourceData.getImageUrl(),
                sourceData.getThumbnailUrl(),
                sourceData.getDescription(),
                ObjectUtils.firstNonNull(sourceData.getPriceInfo(), new WebViewConfig()));
    }
}
