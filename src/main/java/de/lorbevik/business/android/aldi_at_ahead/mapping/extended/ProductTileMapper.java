/*
 * Maps a FullEntry to a DetailedCardItem and derives three flags from the entry. Nulls in
 * subtitle, color name, image URL, badge and price info are replaced with empty strings or a new
 * WebViewConfig, and the remaining fields go through unchanged.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.extended;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.FullEntry;
import de.lorbevik.business.android.aldi_at_ahead.content.card.DetailedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class ProductTileMapper extends Mapper<FullEntry, DetailedCardItem> {

    @Inject
    public ProductTileMapper() {
    }

    @NonNull
    @Override
    public DetailedCardItem map(@NonNull FullEntry entry) {
        String screen = entry.getName();
        // getName() must not be null. The list-overview flag needs an image URL and a name other
        // than the three listing and detail page names, so an entry named "product_listing_page"
        // gets false even when it has an image.
        boolean isListOverview = entry.getImageUrl() != null
                && !screen.equals("recipe_listing_page")
                && !screen.equals("product_listing_page")
                && !screen.equals("recipe_detail_page");
        // Only the exact slug "preiskick" sets this flag, and a null slug gives false.
        boolean isPreiskick = entry.getSlug() != null && entry.getSlug().contentEquals("preiskick");

        // The badge flag is computed by TextFormatter.isNotEmpty from the original getBadge()
        // value, not from the defaulted one.
        return new DetailedCardItem(
                ObjectUtils.firstNonNull(entry.getSubtitle(), ""),
                screen,
                entry.getSlug(),
                ObjectUtils.firstNonNull(entry.getColorName(), ""),
                entry.getCode(),
                entry.getThumbnailUrl(),
                ObjectUtils.firstNonNull(entry.getImageUrl(), ""),
                ObjectUtils.firstNonNull(entry.getBadge(), ""),
                isListOverview,
                TextFormatter.isNotEmpty(entry.getBadge()),
                entry.getSku(),
                isPreiskick,
                entry.getMaterial(),
                entry.getShortText(),
                entry.getLongText(),
                entry.getSize(),
                entry.getBrand(),
                entry.getModel(),
                entry.getWeight(),
                entry.getTitle(),
                entry.getCategory(),
                entry.getBarcode(),
                ObjectUtils.firstNonNull(entry.getPriceInfo(), new WebViewConfig()));
    }
}
