/*
 * Maps an ArticleEntry to a SimpleCardItem, copying its id, headline, author, summary, publish
 * time and URL.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.extended;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.ArticleEntry;
import de.lorbevik.business.android.aldi_at_ahead.content.card.SimpleCardItem;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class ScreenMapper extends Mapper<ArticleEntry, SimpleCardItem> {

    @Inject
    ScreenMapper() {
    }

    @NonNull
    @Override
    public SimpleCardItem map(@NonNull ArticleEntry source) {

        // getArticleId() must be non-null because equals is called on it. The special-buys flag is
        // true only for the id "specialbuys_screen", and a missing price becomes a new
        // WebViewConfig.
        return new SimpleCardItem(
                source.getArticleId(),
                source.getHeadline(),
                source.getAuthor(),
                source.getSummary(),
                source.getPublishedAt(),
                source.getArticleId().equals("specialbuys_screen"),
                source.getUrl(),
                ObjectUtils.firstNonNull(source.getPrice(), new WebViewConfig()));
    }
}
