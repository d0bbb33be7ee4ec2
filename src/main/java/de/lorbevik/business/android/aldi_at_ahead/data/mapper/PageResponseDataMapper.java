/*
 * Converts a PageResponse into an OrderSummary by passing the page's tiles through two injected
 * mappers. The mobile tile list and the feature tile go through TileDataMapper. The two generic
 * mobile slots go through HeroTileDataMapper. The results reach OrderSummary in this order:
 * feature tile, generic slot one, generic slot two, mobile list.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.content.page.PageLayout;
import de.lorbevik.business.android.aldi_at_ahead.content.page.PageResponse;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper.HeroTileDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper.TileDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.summary.OrderSummary;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.ArticleEntry;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import com.annimon.stream.Stream;

public class PageResponseDataMapper extends DataMapper<PageResponse, OrderSummary> {

    @NonNull
    private final TileDataMapper tileDataMapper;

    @NonNull
    private final HeroTileDataMapper genericMobileTileMapper;

    @Inject
    public PageResponseDataMapper(@NonNull TileDataMapper tileDataMapper, @NonNull HeroTileDataMapper genericMobileTileMapper) {
        this.tileDataMapper = tileDataMapper;
        this.genericMobileTileMapper = genericMobileTileMapper;
    }

    @NonNull
    @Override
    public OrderSummary map(@NonNull PageResponse pageResponse) {
        PageLayout page = pageResponse.getPage();
        // A missing mobile list becomes an empty list, so the summary is given a list even then. A
        // page with three tiles yields three mapped entries in the same order.
        List orderMobileList = Stream.of(page.getMobilePar() != null ? page.getMobilePar() : Collections.emptyList())
            .map(tileDataMapper::map)
            .toList();
        // Only the feature tile is null-checked here, and a missing one stays null. A present tile
        // is cast to ArticleEntry, so TileDataMapper must return that type for it.
        ArticleEntry featureTile = page.getFeatureTile() != null ? (ArticleEntry) tileDataMapper.map(page.getFeatureTile()) : null;
        return new OrderSummary(
            featureTile,
            genericMobileTileMapper.map(page.getGenericMobile1()),
            genericMobileTileMapper.map(page.getGenericMobile2()),
            orderMobileList);
    }
}
