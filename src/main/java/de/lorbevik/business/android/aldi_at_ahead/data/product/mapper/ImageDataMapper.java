/*
 * Maps a product image DTO to a StoreLink, copying the alt text, format, gallery index, image type
 * and URL, with a default put in place of each null.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.ProductImage;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.StoreLink;

import javax.inject.Inject;

/**
 * {@link DataMapper} used to map {@link ProductImage} dto to {@link StoreLink} model.
 */

public class ImageDataMapper extends DataMapper<ProductImage, StoreLink> {

    @Inject
    public ImageDataMapper() {
    }

    @Override
    @NonNull
    public StoreLink map(@NonNull ProductImage productImage) {
        // Null text fields become empty strings, and a null gallery index becomes -1, which stays
        // distinct from the valid first index 0.
        return new StoreLink(firstNonNull(productImage.getAltText(), ""),
                firstNonNull(productImage.getFormat(), ""),
                firstNonNull(productImage.getGalleryIndex(), -1),
                firstNonNull(productImage.getImageType(), ""),
                firstNonNull(productImage.getUrl(), ""));
    }
}
