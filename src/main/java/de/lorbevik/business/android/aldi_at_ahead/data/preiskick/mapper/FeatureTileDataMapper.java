/*
 * Converts a feature tile into an ArticleEntry for TileDataMapper's M05-feature-tile case.
 * SectionDataMapper casts the mapped leading tile to ArticleEntry, and this mapper's result
 * satisfies that cast.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.ArticleEntry;
import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileContent;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class FeatureTileDataMapper extends DataMapper<TileContent, ArticleEntry> {

    /**
     * Package-private injectable constructor, also reachable through FeatureTileDataMapperFactory.
     */
    @Inject
    FeatureTileDataMapper() {
    }

    @NonNull
    @Override
    public ArticleEntry map(@NonNull TileContent tileContent) {
        // The six string getters go to ObjectUtils.firstNonNull with "", and the webview options
        // go with a new WebViewConfig, in the order of ArticleEntry's constructor.
        return new ArticleEntry(
            ObjectUtils.firstNonNull(tileContent.getProductCategoryId(), ""),
            ObjectUtils.firstNonNull(tileContent.getAltText(), ""),
            ObjectUtils.firstNonNull(tileContent.getFileReference(), ""),
            ObjectUtils.firstNonNull(tileContent.getCategoryName(), ""),
            ObjectUtils.firstNonNull(tileContent.getLinkToScreen(), ""),
            ObjectUtils.firstNonNull(tileContent.getLinkURL(), ""),
            ObjectUtils.firstNonNull(tileContent.getWebviewOptions(), new WebViewConfig())
        );
    }
}
