/*
 * Dispatches a tile to the mapper for its resource type and returns that mapper's entry as a
 * BaseEntry. HomePageDataMapper and SectionDataMapper call map for every tile on a page. Adding a
 * tile type therefore needs a new constant, a new injected mapper and a new case here. Tiles with
 * no type or an unknown type become a plain BaseEntry.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.BaseEntry;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileContent;

import javax.inject.Inject;

public class TileDataMapper extends DataMapper<TileContent, BaseEntry> {

    // tile resource types
    private static final String FEATURE_TILE = "M05-feature-tile";
    private static final String CONTENT_TILE = "M04-content-tile";
    /**
     * CATEGORY_TILE and MBOX_TILE share the M06 prefix, but the switch compares whole strings.
     * Only an exact, case-sensitive match selects a case.
     */
    private static final String CATEGORY_TILE = "M06-category-tile";
    private static final String HERO_TILE = "M02-mobile-app-hero-tile";
    private static final String MBOX_TILE = "M06-target-mbox";
    private static final String CAROUSEL_TILE = "E14-carousel-container";
    private static final String PREISKICK_CAROUSEL_TILE = "M08-highlighted-preiskick";

    @NonNull
    private CategoryTileDataMapper categoryTileDataMapper;

    @NonNull
    private ContentTileDataMapper contentTileDataMapper;

    @NonNull
    private FeatureTileDataMapper featureTileDataMapper;

    /**
     * Despite its name, this field holds a ProductTileDataMapper; HeroTileDataMapper, which maps
     * PageComponent objects, is not used here.
     */
    @NonNull
    private ProductTileDataMapper heroTileDataMapper;

    /**
     * Produces CategoryEntry results from carousel items through mapProductsAndRecipes rather than
     * a map method.
     */
    @NonNull
    private ProductRecipeListMapper carouselTileDataMapper;

    @NonNull
    private PreiskickMapper preiskickCarouselTileDataMapper;

    @NonNull
    private MBoxTileDataMapper mBoxTileDataMapper;

    @Inject
    public TileDataMapper(@NonNull CategoryTileDataMapper categoryTileDataMapper,
                          @NonNull ContentTileDataMapper contentTileDataMapper,
                          @NonNull FeatureTileDataMapper featureTileDataMapper,
                          @NonNull ProductTileDataMapper heroTileDataMapper,
                          @NonNull ProductRecipeListMapper carouselTileDataMapper,
                          @NonNull PreiskickMapper preiskickCarouselTileDataMapper,
                          @NonNull MBoxTileDataMapper mBoxTileDataMapper) {
        this.categoryTileDataMapper = categoryTileDataMapper;
        this.contentTileDataMapper = contentTileDataMapper;
        this.featureTileDataMapper = featureTileDataMapper;
        this.heroTileDataMapper = heroTileDataMapper;
        this.carouselTileDataMapper = carouselTileDataMapper;
        this.preiskickCarouselTileDataMapper = preiskickCarouselTileDataMapper;
        this.mBoxTileDataMapper = mBoxTileDataMapper;
    }

    @NonNull
    @Override
    public BaseEntry map(@NonNull TileContent tileContent) {
        // This check runs first because a switch on a null String throws NullPointerException.
        if (tileContent.getResourceType() == null) {
            return new BaseEntry();
        }
        switch (tileContent.getResourceType()) {
            case FEATURE_TILE:
                return featureTileDataMapper.map(tileContent);
            case CONTENT_TILE:
                return contentTileDataMapper.map(tileContent);
            case CATEGORY_TILE:
                return categoryTileDataMapper.map(tileContent);
            case HERO_TILE:
                return heroTileDataMapper.map(tileContent);
            case CAROUSEL_TILE:
                return carouselTileDataMapper.mapProductsAndRecipes(tileContent);
            case PREISKICK_CAROUSEL_TILE:
                return preiskickCarouselTileDataMapper.mapPreiskick(tileContent);
            case MBOX_TILE:
                return mBoxTileDataMapper.map(tileContent);
            // Unknown types still yield an entry, so a mapped tile list has one element per tile.
            default:
                return new BaseEntry();
        }
    }
}
