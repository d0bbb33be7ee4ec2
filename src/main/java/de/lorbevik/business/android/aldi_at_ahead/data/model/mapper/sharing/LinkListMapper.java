/*
 * Extracts shareable links from a short-link response into a list of HeaderInfo. Only entries with
 * both a short URL and a code are used, and each HeaderInfo is built from that entry's code, name
 * and short URL.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.mapper.sharing;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.model.sharing.ShortLinkResponse;
import de.lorbevik.business.android.aldi_at_ahead.model.header.HeaderInfo;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LinkListMapper {

    @Inject
    public LinkListMapper() {
    }

    public List<HeaderInfo> getLinks(@NonNull ShortLinkResponse linkResponse) {
        // A new list is created on each call. It stays empty when the response carries no data, so
        // callers never receive null.
        List<HeaderInfo> links = new ArrayList<>();
        if (linkResponse.getData() != null) {
            // only links with both a short URL and a product code are kept
            Stream.of(linkResponse.getData())
                    .filter(link -> TextFormatter.isNotEmpty(link.getShortUrl()) && TextFormatter.isNotEmpty(link.getCode()))
                    .forEach(link -> links.add(new HeaderInfo(link.getCode(), link.getName(), link.getShortUrl())));
        }
        return links;
    }
}
