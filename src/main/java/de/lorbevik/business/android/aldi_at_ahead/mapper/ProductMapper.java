/*
 * Converts a ProductSection and its items into a Catalog tree one level deep: the section becomes
 * the root, and each item becomes a child Catalog built by mapVariants. At both levels the
 * StockInfo is turned into a StockStatus through StockStatusMapper while the raw StockInfo is kept
 * too. The product goes through SortMapper and the badges through IdMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductSection;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.SectionItem;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Catalog;
import de.lorbevik.business.android.aldi_at_ahead.mapper2.IdMapper;

import com.annimon.stream.Collectors;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import com.annimon.stream.Stream;

public class ProductMapper extends Mapper<ProductSection, Catalog> {

    /**
     * Derives the display stock status at both levels; any status it does not match becomes
     * SOLD_OUT.
     */
    @NonNull
    private StockStatusMapper stockStatusMapper;
    @NonNull
    private final SortMapper imageMapper;
    @NonNull
    private IdMapper promotionMapper;

    @Inject
    public ProductMapper(@NonNull StockStatusMapper stockStatusMapper,
                         @NonNull SortMapper imageMapper,
                         @NonNull IdMapper promotionMapper) {
        this.stockStatusMapper = stockStatusMapper;
        this.imageMapper = imageMapper;
        this.promotionMapper = promotionMapper;
    }

    /**
     * Each child gets "" as its third value and an empty child list, so the tree never goes deeper
     * than one level. The result keeps the order of the items.
     */
    private List<Catalog> mapVariants(@NonNull List<SectionItem> sections) {
        return Stream.of(sections)
                .map(sectionItem -> new Catalog(
                        sectionItem.getTitle(),
                        sectionItem.getId(),
                        "",
                        stockStatusMapper.map(sectionItem.getStockInfo()),
                        sectionItem.getStockInfo(),
                        imageMapper.map(sectionItem.getProduct()),
                        sectionItem.getSlug(),
                        Collections.emptyList(),
                        sectionItem.getLabel(),
                        sectionItem.getSortOrder(),
                        sectionItem.getColumns(),
                        sectionItem.getRows(),
                        promotionMapper.mapList(sectionItem.getBadges())

                ))
                .collect(Collectors.toList());
    }

    @NonNull
    @Override
    public Catalog map(@NonNull ProductSection productSection) {
        // The parent passes id before title, whereas mapVariants passes an item's title first and
        // its id second. The remaining slots line up between the two levels: derived status, raw
        // stock info, converted product, slug, children, label, sort order, columns, rows and
        // badges.
        return new Catalog(
                productSection.getId(),
                productSection.getTitle(),
                productSection.getSubtitle(),
                stockStatusMapper.map(productSection.getStockInfo()),
                productSection.getStockInfo(),
                imageMapper.map(productSection.getProduct()),
                productSection.getSlug(),
                mapVariants(productSection.getItems()),
                productSection.getLabel(),
                productSection.getSortOrder(),
                productSection.getColumns(),
                productSection.getRows(),
                promotionMapper.mapList(productSection.getBadges())
        );
    }
}
