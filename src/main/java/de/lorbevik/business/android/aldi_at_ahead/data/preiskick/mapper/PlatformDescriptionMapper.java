/*
 * Turns a page's content items into a key-value map taken from the fields of one chosen item. The
 * item chosen is the first Android item, or else the first non-iOS item that has fields; if
 * neither exists, the result is an empty map.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;

import de.lorbevik.business.android.aldi_at_ahead.data.platform.ContentItem;
import de.lorbevik.business.android.aldi_at_ahead.data.platform.PageContainer;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import com.annimon.stream.Stream;

public class PlatformDescriptionMapper extends DataMapper<PageContainer, Map<String, String>> {

    private static final String ACCEPTED_DESCRIPTION = "ANDROID";
    private static final String IGNORE_DESCRIPTION = "IOS";

    @Inject
    public PlatformDescriptionMapper() {
    }

    @Override
    @NonNull
    public Map<String, String> map(@NonNull PageContainer data) {
        // Drops every item whose description is exactly "IOS", so neither of the lookups below can
        // pick it.
        List<ContentItem> platformItems =
                Stream.of(data.getPage().getItems())
                        .filterNot(dataItem -> {
                            return IGNORE_DESCRIPTION.equals(dataItem.getDescription());
                        })
                        .toList();

        // First choice is the first remaining item whose description equals "ANDROID", compared
        // case-sensitively.
        ContentItem contentItem =
                Stream.of(platformItems)
                        .filter(dataItem -> ACCEPTED_DESCRIPTION.equals(
                                dataItem.getDescription()))
                        .findFirst()
                        .orElse(null);

        if (contentItem == null) {
            contentItem =
                    Stream.of(platformItems)
                            .filter(dataItem -> dataItem.getFields() != null)
                            .findFirst()
                            .orElse(null);
        }

        // When no item qualifies, an empty mutable map is returned rather than null.
        if (contentItem == null) {
            return new HashMap<>();
        }

        // Each field entry adds only its first key, in that map's iteration order, together with
        // that key's value; e.g. fields [{a=1}, {b=2}] give {a=1, b=2}.
        return Stream.of(contentItem.getFields()).collect(Collectors.toMap(
                dataMap -> dataMap.keySet().iterator().next(), dataMap -> dataMap.get(dataMap.keySet().iterator().next())));
    }
}
