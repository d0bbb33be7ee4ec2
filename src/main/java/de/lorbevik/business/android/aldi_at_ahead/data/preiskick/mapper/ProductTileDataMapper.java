/*
 * Converts a product-style tile into a FullEntry that carries overlay copy, links, price texts,
 * colours and webview options. TileDataMapper uses it for tiles of resource type
 * M02-mobile-app-hero-tile and holds it in a field named heroTileDataMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.FullEntry;
import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileContent;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class ProductTileDataMapper extends DataMapper<TileContent, FullEntry> {

  @Inject
  public ProductTileDataMapper() {
  }

  @NonNull
  @Override
  public FullEntry map(@NonNull TileContent tileContent) {

    // Only the first formatted was-price is kept. For the list "€4.99", "€5.49" the entry gets
    // "€4.99"; when CollectionUtils.isNotEmpty rejects the list, wasPrice stays null.
    String wasPrice = null;
    if (CollectionUtils.isNotEmpty(tileContent.getFormattedWasPrice())) {
      wasPrice = tileContent.getFormattedWasPrice().get(0);
    }
    // copyOverlay, priceBadge, formattedPrice and wasPrice are passed without an alternative. The
    // other string getters go through ObjectUtils.firstNonNull with "", and the webview options go
    // with a new WebViewConfig. Keep the order of FullEntry's constructor, since many adjacent
    // parameters are Strings.
    return new FullEntry(
        tileContent.getCopyOverlay(),
        ObjectUtils.firstNonNull(tileContent.getLinkToScreen(), ""),
        ObjectUtils.firstNonNull(tileContent.getHybrisId(), ""),
        tileContent.getPriceBadge(),
        ObjectUtils.firstNonNull(tileContent.getCtaLabel(), ""),
        ObjectUtils.firstNonNull(tileContent.getFileReference(), ""),
        wasPrice,
        tileContent.getFormattedPrice(),
        ObjectUtils.firstNonNull(tileContent.getCategoryName(), ""),
        ObjectUtils.firstNonNull(tileContent.getLinkURL(), ""),
        ObjectUtils.firstNonNull(tileContent.getTileBackgroundColor(), ""),
        ObjectUtils.firstNonNull(tileContent.getTileCTAColor(), ""),
        ObjectUtils.firstNonNull(tileContent.getTileCTATextColor(), ""),
        ObjectUtils.firstNonNull(tileContent.getBackgroundTextColour(), ""),
        ObjectUtils.firstNonNull(tileContent.getBackgroundTitleBoxColour(), ""),
        ObjectUtils.firstNonNull(tileContent.getTitleBoxColour(), ""),
        ObjectUtils.firstNonNull(tileContent.getBackgroundPriceBoxColour(), ""),
        ObjectUtils.firstNonNull(tileContent.getPriceBoxColour(), ""),
        ObjectUtils.firstNonNull(tileContent.getWasPriceColour(), ""),
        ObjectUtils.firstNonNull(tileContent.getWebviewOptions(), new WebViewConfig())
    );
  }
}
