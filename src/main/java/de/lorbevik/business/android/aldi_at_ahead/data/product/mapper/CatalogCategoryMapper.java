/*
 * Maps a category link DTO to a Banner by copying its code, name and URL, with an empty string put
 * in place of any of them that is null.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.CategoryLink;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Banner;

import javax.inject.Inject;

/**
 * {@link DataMapper} to map {@link CategoryLink} to {@link Banner} model.
 */

public class CatalogCategoryMapper extends DataMapper<CategoryLink, Banner> {

    @Inject
    public CatalogCategoryMapper() {
    }

    @Override
    @NonNull
    public Banner map(@NonNull CategoryLink categoryLink) {
        // Arguments are passed in the order code, name, url, which is the order the Banner
        // constructor expects.
        return new Banner(
                firstNonNull(categoryLink.getCode(), ""),
                firstNonNull(categoryLink.getName(), ""),
                firstNonNull(categoryLink.getUrl(), ""));
    }
}
