/*
 * Builds one address string per image in an image set by joining the set's base part, the image's
 * own url and the set's dimensions suffix.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.ImageSet;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import com.annimon.stream.Stream;

public class TagListMapper extends DataMapper<ImageSet, List<String>> {

    @Inject
    public TagListMapper() {

    }

    @NonNull
    @Override
    public List<String> map(@NonNull ImageSet source) {
        // A set without an image list yields an empty list rather than null.
        if (source.getImages() == null) {
            return Collections.emptyList();
        }

        return Stream.of(source.getImages())
                .map(productImage -> {
                    // Example: base 'b/', image url 'x.jpg' and dimensions '?w=200' give
                    // 'b/x.jpg?w=200'; a null base or null dimensions is simply left out.
                    String url = "";

                    if (source.getBaseUrl() != null) {
                        url += source.getBaseUrl();
                    }

                    // The image url is appended without a null check, so a null url adds the text
                    // null.
                    url += productImage.getUrl();

                    if (source.getDimensions() != null) {
                        url += source.getDimensions();
                    }

                    return url;
                })
                .toList();
    }
}
