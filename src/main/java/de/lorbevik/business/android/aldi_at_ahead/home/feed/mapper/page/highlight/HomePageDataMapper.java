/*
 * Assembles the home feed Basket from a page wrapper: the highlighted block, the greeting, one
 * entry per mobile tile and the maintenance flag. Tiles go through TileDataMapper in their
 * original order. The highlighted block goes through HighlightedTileDataMapper, and the greeting
 * goes through GreetingTileDataMapper, which passes the greeting times on to
 * DateRangeTileDataMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.home.feed.mapper.page.highlight;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.Basket;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.BaseEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.Cart;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper.GreetingTileDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper.HighlightedTileDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper.TileDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto.HomePage;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto.PageWrapper;
import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileContent;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class HomePageDataMapper extends DataMapper<PageWrapper, Basket> {

    @NonNull
    private TileDataMapper tileDataMapper;

    @NonNull
    private GreetingTileDataMapper greetingTileDataMapper;

    @NonNull
    private HighlightedTileDataMapper homeHighlightedTileDataMapper;

    @Inject
    public HomePageDataMapper(@NonNull TileDataMapper tileDataMapper,
                              @NonNull GreetingTileDataMapper greetingTileDataMapper,
                              @NonNull HighlightedTileDataMapper homeHighlightedTileDataMapper) {
        this.tileDataMapper = tileDataMapper;
        this.greetingTileDataMapper = greetingTileDataMapper;
        this.homeHighlightedTileDataMapper = homeHighlightedTileDataMapper;
    }

    @NonNull
    @Override
    public Basket map(@NonNull PageWrapper pageWrapper) {
        HomePage homePage = pageWrapper.getPage();
        List<TileContent> productSelections;
        // A missing tile list becomes an empty one, so the basket then carries no tile entries
        // instead of failing here.
        if (homePage.getMobilePar() != null) {
            productSelections = homePage.getMobilePar();
        } else {
            productSelections = Collections.emptyList();
        }

        // Each tile produces exactly one entry, because TileDataMapper returns a plain BaseEntry
        // for untyped or unknown tiles.
        List<BaseEntry> basketEntries = Stream.of(productSelections).map(tileDataMapper::map).toList();

        // The highlighted mapper, the highlighted block and Cart.EMPTY go to
        // ObjectUtils.mapOrDefault. The greeting, unlike the highlighted block, is handed to
        // GreetingTileDataMapper.map without a null check.
        return new Basket(
            ObjectUtils.mapOrDefault(
                homeHighlightedTileDataMapper,
                homePage.getHighlighted(),
                Cart.EMPTY),
            greetingTileDataMapper.map(homePage.getGreeting()),
            basketEntries,
            pageWrapper.getPage().isMaintenanceMode()
        );
    }
}
