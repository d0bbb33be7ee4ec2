/*
 * Maps a ResourceLink to a Header holding its code and URL, giving empty text when either is
 * absent.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.ResourceLink;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Header;

import javax.inject.Inject;

public class SocialChannelDataMapper extends DataMapper<ResourceLink, Header> {

    @Inject
    public SocialChannelDataMapper() {
    }

    @NonNull
    @Override
    public Header map(@NonNull ResourceLink resourceLink) {
        // The code comes first and the URL second; both are plain strings, so swapping them would
        // compile unnoticed.
        return new Header(
                firstNonNull(resourceLink.getCode(), ""),
                firstNonNull(resourceLink.getUrl(), ""));
    }
}
