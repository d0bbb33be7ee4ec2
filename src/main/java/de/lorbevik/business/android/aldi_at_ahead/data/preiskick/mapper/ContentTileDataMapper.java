/*
 * Converts a content tile into a DetailedProductEntry; TileDataMapper sends tiles of resource type
 * M04-content-tile here. The mapper is stateless, so calls do not affect each other.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.DetailedProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileContent;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class ContentTileDataMapper extends DataMapper<TileContent, DetailedProductEntry> {

  /**
   * Package-private injectable constructor; other packages obtain instances through Dagger or
   * ContentTileDataMapperFactory.
   */
  @Inject
  ContentTileDataMapper() {
  }

  @NonNull
  @Override
  public DetailedProductEntry map(@NonNull TileContent tileContent) {
    // The ten string getters pass through ObjectUtils.firstNonNull with "" as the alternative, the
    // embedded-view flag with false, and the webview options with a new WebViewConfig. The
    // argument order has to follow DetailedProductEntry's constructor, because most adjacent
    // parameters are Strings and a swap would still compile.
    return new DetailedProductEntry(
        ObjectUtils.firstNonNull(tileContent.getCtaLabel(), ""),
        ObjectUtils.firstNonNull(tileContent.getLinkToScreen(), ""),
        ObjectUtils.firstNonNull(tileContent.getText(), ""),
        ObjectUtils.firstNonNull(tileContent.getTitle(), ""),
        ObjectUtils.firstNonNull(tileContent.getHybrisId(), ""),
        ObjectUtils.firstNonNull(tileContent.getLinkPath(), ""),
        ObjectUtils.firstNonNull(tileContent.getEmbeddedView(), false),
        ObjectUtils.firstNonNull(tileContent.getTileBackgroundColor(), ""),
        ObjectUtils.firstNonNull(tileContent.getTileCTATextColor(), ""),
        ObjectUtils.firstNonNull(tileContent.getTileCTAColor(), ""),
        ObjectUtils.firstNonNull(tileContent.getTileTitleColor(), ""),
        ObjectUtils.firstNonNull(tileContent.getWebviewOptions(), new WebViewConfig())
        );
  }
}
