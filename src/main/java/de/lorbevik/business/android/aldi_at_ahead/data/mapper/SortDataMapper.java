/*
 * Turns a search sort Option into a ProductAttribute holding its code, name and selected flag.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Option;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductAttribute;

import javax.inject.Inject;

public class SortDataMapper extends DataMapper<Option, ProductAttribute> {

    @Inject
    public SortDataMapper() {
    }

    @NonNull
    @Override
    public ProductAttribute map(@NonNull Option option) {
        // Code and name fall back to empty text, but the selected flag is passed as delivered
        // without a default value.
        return new ProductAttribute(
                firstNonNull(option.getCode(), ""),
                firstNonNull(option.getName(), ""), option.getSelected()
        );
    }
}
