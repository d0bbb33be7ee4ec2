/*
 * Builds the Product presentation model from a ShelfProduct, passing each part to the injected
 * mappers. PriceStepGenerator makes the price steps, GroupedLabelMapper the price rows and
 * IndexedItemMapper the numbered options. BasketViewStateMapper and ProductItemMapper convert the
 * photo and the entries of the detail groups. The rest is copied field by field, with defaults for
 * missing text and filters.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.model.promotion.PromotionProduct;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.FilterOptions;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.PriceInfo;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.ShelfProduct;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.basket.mapper.BasketViewStateMapper;
import de.lorbevik.business.android.aldi_at_ahead.basket.pricing.PriceStepGenerator;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.promotion.ProductItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.Product;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ProductDetailMapper extends Mapper<ShelfProduct, Product> {

    /**
     * Produces the price-step list from the product's single price value.
     */
    @NonNull
    private PriceStepGenerator priceMapper;
    /**
     * Turns the product's options into hint headers and numbered items.
     */
    @NonNull
    private IndexedItemMapper promotionMapper;
    /**
     * Used both for the photo and for ProductPage entries inside detail groups.
     */
    @NonNull
    private BasketViewStateMapper unitMapper;
    /**
     * Converts PromotionProduct entries inside detail groups.
     */
    @NonNull
    private ProductItemMapper stockMapper;
    /**
     * Builds the unit-grouped header and row list from the price infos.
     */
    @NonNull
    private GroupedLabelMapper labelMapper;

    @Inject
    public ProductDetailMapper(@NonNull PriceStepGenerator priceMapper,
                        @NonNull IndexedItemMapper promotionMapper,
                        @NonNull BasketViewStateMapper unitMapper,
                        @NonNull ProductItemMapper stockMapper,
                        @NonNull GroupedLabelMapper labelMapper) {
        this.priceMapper = priceMapper;
        this.promotionMapper = promotionMapper;
        this.unitMapper = unitMapper;
        this.stockMapper = stockMapper;
        this.labelMapper = labelMapper;
    }

    /**
     * Follows the same rule as GroupedLabelMapper.map but returns only the text. For example, a
     * zero price with a null label and a non-empty currency gives "<currency> <brand>".
     */
    private String formatPrice(PriceInfo price) {
        if (price.getPrice() == 0 && (price.getLabel() == null || price.getLabel().length() <= 0))
            return !TextFormatter.isEmpty(price.getCurrency()) ? String.format(Locale.getDefault(), "%s %s", price.getCurrency(), price.getBrand())
                    : price.getBrand();

        return String.format(Locale.getDefault(), "%s %s %s", price.getLabel() == null || price.getLabel() == "" || price.getLabel().trim().length() <= 0
                ? price.getPrice()
                : price.getLabel(), price.getCurrency(),
                price.getBrand());
    }

    private String getListItem(@Nullable FilterOptions options, int index) {
        // Gives the keyword at the given index, or an empty string when options are null or there
        // are too few keywords. With two keywords, index 3 needs size 4 or more, so it yields "".
        return options != null && options.getKeywords().size() >= index + 1
                ? options.getKeywords().get(index)
                : "";
    }

    // Maps at most 12 entries; entries of an unsupported type become null.
    private List<ProductItem> mapEntries(@NonNull List<ProductDetail> entries) {
        // The limit comes before map, so only the first 12 entries are ever converted.
        return Stream.of(entries)
                .limit(12)
                .map(entry -> {
                    if (entry instanceof ProductPage) {
                        return unitMapper.map((ProductPage) entry);
                    }
                    if (entry instanceof PromotionProduct) {
                        return stockMapper.map((PromotionProduct) entry);
                    }
                    return null;
                })
                .toList();
    }

    @Override
    @NonNull
    public Product map(@NonNull ShelfProduct shelfProduct) {
        // Uses the first tag's URL only when the tag list is non-empty and its first element is
        // non-null. Otherwise the brand link is null.
        String brandProduct = CollectionUtils.isNotEmpty(shelfProduct.getTags()) && (shelfProduct.getTags().get(0) != null)
                ? shelfProduct.getTags().get(0).getUrl()
                : null;

        Stream.of(shelfProduct.getPrices())
                .map(this::formatPrice)
                .toList();

        // With no photo, the picture item is null.
        ProductListItem pictureUrl = (shelfProduct.getPhoto() != null) ? unitMapper.map(shelfProduct.getPhoto()) : null;
        // A group is built only from two or more entries, and one or zero entries give null. For
        // example, a single promotion produces no group. The promotion, alternative and badge
        // lists are read without null checks, so they must be present.
        ProductGroup promotions = (shelfProduct.getPromotions().size() >= 2)
                ? new ProductGroup("", mapEntries(shelfProduct.getPromotions())) : null;
        ProductGroup alternatives = (shelfProduct.getAlternatives().size() >= 2)
                ? new ProductGroup("", mapEntries(shelfProduct.getAlternatives())) : null;
        ProductGroup badges = (shelfProduct.getBadges().size() >= 2)
                ? new ProductGroup("", mapEntries(shelfProduct.getBadges())) : null;
        // True as soon as any of the three detail groups was built.
        boolean despiteGroups = promotions != null || alternatives != null || badges != null;

        // Arguments are positional and must match the Product constructor order. Description and
        // brand fall back to an empty string. Each filter list becomes empty when filters are
        // null, and the keyword flag is true only when filters exist with at least one keyword.
        // Keyword slots 0 to 3 use getListItem, so missing ones come out empty, and the header is
        // dereferenced for its two parts.
        return new Product(shelfProduct.getCode(),
                brandProduct,
                shelfProduct.getName(),
                shelfProduct.getUnit(),
                ObjectUtils.firstNonNull(shelfProduct.getDescription(), ""),
                shelfProduct.isShowRating(),
                priceMapper.generatePriceSteps(shelfProduct.getPrice()),
                shelfProduct.getQuantity(),
                shelfProduct.getOrigin(),
                shelfProduct.getMaxCount(),
                shelfProduct.getCount(),
                shelfProduct.getRank(),
                shelfProduct.getCategory(),
                shelfProduct.getSegment(),
                labelMapper.mapList(shelfProduct.getPrices()),
                shelfProduct.getAllergens(),
                promotionMapper.mapList(shelfProduct.getOptions()),
                CollectionUtils.isNotEmpty(shelfProduct.getLabels()) ? shelfProduct.getLabels().get(0) : null,
                pictureUrl,
                badges,
                promotions,
                alternatives,
                ObjectUtils.firstNonNull(shelfProduct.getBrand(), ""),
                shelfProduct.isChecked(),
                shelfProduct.getFilters() != null ? shelfProduct.getFilters().getTags() : Collections.emptyList(),
                shelfProduct.getFilters() != null ? shelfProduct.getFilters().getCategories() : Collections.emptyList(),
                shelfProduct.getFilters() != null ? shelfProduct.getFilters().getBrands() : Collections.emptyList(),
                shelfProduct.getFilters() != null ? shelfProduct.getFilters().getLabels() : Collections.emptyList(),
                shelfProduct.getFilters() != null && CollectionUtils.isNotEmpty(shelfProduct.getFilters().getKeywords()),
                getListItem(shelfProduct.getFilters(), 0),
                getListItem(shelfProduct.getFilters(), 1),
                getListItem(shelfProduct.getFilters(), 2),
                getListItem(shelfProduct.getFilters(), 3),
                despiteGroups,
                shelfProduct.getExtras(),
                shelfProduct.getHeader().getFirst(),
                shelfProduct.getHeader().getSecond());
    }
}
