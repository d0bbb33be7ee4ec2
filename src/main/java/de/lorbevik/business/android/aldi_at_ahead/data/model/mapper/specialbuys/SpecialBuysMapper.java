/*
 * Builds a CatalogPage from a category tree by finding two top-level subcategories by id. The
 * "themes" node is converted with SpecialBuysCategoryDataMapper, and its children become the
 * category list. The children of the "dates" node are split into coming-soon and on-sale-now
 * lists, each entry converted by SpecialBuysDateDataMapper. Both helper mappers are injected and
 * kept for the mapper's lifetime. Either node may be absent, in which case its lists stay empty.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.mapper.specialbuys;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.model.dto.category.Category;
import de.lorbevik.business.android.aldi_at_ahead.model.dto.category.CategoryContainer;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.model.catalog.CatalogPage;
import de.lorbevik.business.android.aldi_at_ahead.model.catalog.PriceEntry;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A mapper for mapping a {@link CategoryContainer}
 * to a {@link CatalogPage}.
 */
public class SpecialBuysMapper extends DataMapper<CategoryContainer, CatalogPage> {

    /**
     * findByName matches these ids ignoring case, whereas the two type strings below must match
     * getSpecialbuyType exactly.
     */
    private static final String CATEGORIES_ID = "themes";
    private static final String DATES_ID = "dates";
    private static final String DATE_COMINGSOON = "ComingSoon";
    private static final String DATE_ONSALENOW = "OnSaleNow";
    @NonNull
    private SpecialBuysCategoryDataMapper specialBuysCategoryDataMapper;
    @NonNull
    private SpecialBuysDateDataMapper specialBuysDateDataMapper;

    @Inject
    public SpecialBuysMapper(@NonNull SpecialBuysCategoryDataMapper categoryDataMapper,
            @NonNull SpecialBuysDateDataMapper dateDataMapper) {
        specialBuysCategoryDataMapper = categoryDataMapper;
        specialBuysDateDataMapper = dateDataMapper;
    }

    @NonNull
    @Override
    public CatalogPage map(@NonNull CategoryContainer categoryContainer) {
        List<de.lorbevik.business.android.aldi_at_ahead.data.model.product.Category> specialBuyCategories = new ArrayList<>();
        List<PriceEntry> comingSoonEntries = new ArrayList<>();
        List<PriceEntry> onSaleNowEntries = new ArrayList<>();
        // With no subcategories, all three lists stay empty, so a page is still built rather than
        // the call failing.
        if (CollectionUtils.isNotEmpty(categoryContainer.getSubcategories())) {
            Category datesData = findByName(categoryContainer.getSubcategories(), DATES_ID);
            Category categoriesData = findByName(categoryContainer.getSubcategories(), CATEGORIES_ID);
            if (categoriesData != null) {
                // Only the children of the themes node are kept. The node itself, with its own id
                // and name, is discarded.
                specialBuyCategories = specialBuysCategoryDataMapper.map(categoriesData).getChildren();
            }
            // onSaleNowEntries comes before comingSoonEntries here, the reverse of the CatalogPage
            // constructor's order, so take care when reordering either call.
            splitDates(datesData, onSaleNowEntries, comingSoonEntries);
        }
        return new CatalogPage(specialBuyCategories, comingSoonEntries, onSaleNowEntries);
    }

    @Nullable
    private Category findByName(@NonNull List<Category> data, @NonNull String keyword) {
        // Returns the first subcategory whose id equals the keyword ignoring case, for example
        // "Dates" matches "dates". Later duplicates are ignored, and no match yields null.
        return Stream.of(data)
                .filter(promotionsDTO -> promotionsDTO.getId().equalsIgnoreCase(keyword))
                .findFirst()
                .orElse(null);
    }

    private void splitDates(@Nullable Category datesData, @NonNull List<PriceEntry> onSaleNowList, @NonNull List<PriceEntry> comingSoonList) {
        if (datesData != null && !CollectionUtils.isEmpty(datesData.getSubcategories())) {
            // Dates are grouped by their special-buy type. Groups whose type is neither ComingSoon
            // nor OnSaleNow are dropped, so those dates appear in neither list.
            Stream.of(datesData.getSubcategories())
                    .groupBy(Category::getSpecialbuyType)
                    .forEach(dates -> {
                        if (DATE_COMINGSOON.equals(dates.getKey())) {
                            for (Category date : dates.getValue()) {
                                comingSoonList.add(specialBuysDateDataMapper.map(date));
                            }
                        } else if (DATE_ONSALENOW.equals(dates.getKey())) {
                            for (Category date : dates.getValue()) {
                                onSaleNowList.add(specialBuysDateDataMapper.map(date));
                            }
                        }
                    });
        }
    }
}
