/*
 * Flattens a PageComponent's list of single-entry field maps into one lookup. It then reads the
 * component's description and the linkToScreen, hybrisId and title fields into a LinkEntry.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.LinkEntry;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.content.page.PageComponent;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Map;

import javax.inject.Inject;

public class HeroTileDataMapper extends DataMapper<PageComponent, LinkEntry> {

  /**
   * Keys looked up in the flattened field map; a field is found only when its key equals one of
   * these exactly.
   */
  private static final String LINK_TO_SCREEN = "linkToScreen";
  private static final String HYBRIS_ID = "hybrisId";
  private static final String TITLE = "title";

  @Inject
  HeroTileDataMapper() {
  }

  @NonNull
  @Override
  public LinkEntry map(@NonNull PageComponent pageComponent) {
    // A null component or a null field list is handled despite the @NonNull contract. The result
    // is an entry with only the description, or "" when the description is missing too.
    if (pageComponent == null
        || pageComponent.getFields() == null) {
      String description = (pageComponent == null || pageComponent.getDescription() == null) ? "" : pageComponent.getDescription();
      return new LinkEntry(description, "", "", "");
    }
    // Each field map contributes its first key and that key's value, so a field list [title→Sale],
    // [hybrisId→42] becomes one map with both keys. An empty field map makes iterator().next()
    // throw NoSuchElementException.
    Map<String, String> map = Stream.of(pageComponent.getFields()).collect(
        Collectors.toMap(entry -> entry.keySet().iterator().next(),
            entry -> entry.get(entry.keySet().iterator().next())));

    // Keys absent from the map, such as linkToScreen in that example, give null from map.get and
    // reach firstNonNull with "".
    return new LinkEntry(
        ObjectUtils.firstNonNull(pageComponent.getDescription(), ""),
        ObjectUtils.firstNonNull(map.get(LINK_TO_SCREEN), ""),
        ObjectUtils.firstNonNull(map.get(HYBRIS_ID), ""),
        ObjectUtils.firstNonNull(map.get(TITLE), ""));
  }
}
