/*
 * Maps a tree of search subcategories into Category objects, recursing through children and
 * dropping any node without an id along with its whole subtree.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Subcategory;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Category;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SubcategoryDataMapper extends DataMapper<Subcategory, Category> {

    @Inject
    public SubcategoryDataMapper() {
    }

    @NonNull
    @Override
    public List<Category> mapList(@Nullable Collection<Subcategory> input) {
        if (input == null) {
            return Collections.emptyList();
        }

        // The id filter runs at every level because map calls mapList for the children; a null
        // child list becomes an empty list.
        return Stream.of(input).filter(subcategory -> subcategory.getId() != null)
                .map(this::map)
                .toList();
    }

    @NonNull
    @Override
    public Category map(@NonNull Subcategory subcategory) {
        // A missing name falls back to the id, which the filter above has already required to be
        // present.
        return new Category(
                subcategory.getId(),
                ObjectUtils.firstNonNull(subcategory.getName(), subcategory.getId()),
                mapList(subcategory.getChildren())
        );
    }
}
