package de.lorbevik.business.android.aldi_at_ahead.data.model.mapper.specialbuys;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.model.dto.category.Category;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.model.catalog.PriceEntry;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;
import com.annimon.stream.Collectors;
import org.threeten.bp.LocalDateTime;

/**
 * A mapper for mapping a {@link Category} to a {@link PriceEntry}.
 */
public class SpecialBuysDateDataMapper extends DataMapper<Category, PriceEntry> {

    @Inject
    public SpecialBuysDateDataMapper() {
    }

    @NonNull
    @Override
    public PriceEntry map(@NonNull Category dateData) {
        // names of the subcategories, joined with ", "
        String subCategories = "";
        // Without subcategories the text stays empty, never null. For example, names Tools and
        // Garden give "Tools, Garden".
        if (CollectionUtils.isNotEmpty(dateData.getSubcategories())) {
            subCategories = Stream.of(dateData.getSubcategories())
                    .map(Category::getName)
                    .collect(Collectors.joining(", "));
        }
        // A null name becomes an empty string, and a null special-buy date falls back to
        // LocalDateTime.now().
        return new PriceEntry(
                dateData.getId(),
                ObjectUtils.firstNonNull(dateData.getName(), ""),
                ObjectUtils.firstNonNull(dateData.getSpecialbuyDate(), LocalDateTime.now()),
                subCategories);
    }
}
