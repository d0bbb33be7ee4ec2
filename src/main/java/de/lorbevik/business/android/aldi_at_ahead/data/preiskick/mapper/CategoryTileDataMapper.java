/*
 * Turns a category tile's content into a ProductEntry for TileDataMapper, which routes tiles of
 * resource type M06-category-tile here. The mapper holds no state, so one instance can serve any
 * number of calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.ProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileContent;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class CategoryTileDataMapper extends DataMapper<TileContent, ProductEntry> {

    /**
     * Package-private injectable constructor; code outside this package gets instances through
     * Dagger or CategoryTileDataMapperFactory.
     */
    @Inject
    CategoryTileDataMapper() {
    }

    @NonNull
    @Override
    public ProductEntry map(@NonNull TileContent tileContent) {
        // All nine getters go through ObjectUtils.firstNonNull, with "" as the alternative for the
        // eight strings and a new WebViewConfig for the webview options. The argument order must
        // match ProductEntry's constructor, because swapped adjacent String arguments would still
        // compile.
        return new ProductEntry(
            ObjectUtils.firstNonNull(tileContent.getProductCategoryId(), ""),
            ObjectUtils.firstNonNull(tileContent.getCategoryTitle(), ""),
            ObjectUtils.firstNonNull(tileContent.getAltText(), ""),
            ObjectUtils.firstNonNull(tileContent.getFileReference(), ""),
            ObjectUtils.firstNonNull(tileContent.getLinkToScreen(), ""),
            ObjectUtils.firstNonNull(tileContent.getLinkURL(), ""),
            ObjectUtils.firstNonNull(tileContent.getTileTitleColor(), ""),
            ObjectUtils.firstNonNull(tileContent.getTileBackgroundColor(), ""),
            ObjectUtils.firstNonNull(tileContent.getWebviewOptions(), new WebViewConfig())
        );
    }
}
