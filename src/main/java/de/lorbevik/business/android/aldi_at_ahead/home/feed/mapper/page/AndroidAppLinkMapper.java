/*
 * Picks one content item from a page container and turns its list of single-entry field maps into
 * one key-value map, with Android-described items preferred.
 */
package de.lorbevik.business.android.aldi_at_ahead.home.feed.mapper.page;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.platform.ContentItem;
import de.lorbevik.business.android.aldi_at_ahead.data.platform.PageContainer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AndroidAppLinkMapper extends DataMapper<PageContainer, Map<String, String>> {

  private static final String ACCEPTED_DESCRIPTION = "ANDROID";
  private static final String IGNORE_DESCRIPTION = "IOS";

  @Inject
  public AndroidAppLinkMapper() {
  }

  @NonNull
  @Override
  public Map<String, String> map(@NonNull PageContainer pageContainer) {
    Map<String, String> map = new HashMap<>();
    // Items whose description equals IOS exactly are dropped before any choice is made.
    List<ContentItem> list =
        Stream.of(pageContainer.getPage().getItems())
            .filterNot(item -> IGNORE_DESCRIPTION.equals(item.getDescription()))
            .toList();
    // The first item described exactly as ANDROID wins, otherwise the first remaining item. For
    // descriptions IOS, WEB, ANDROID the ANDROID item is chosen; for IOS, WEB it is the WEB item.
    ContentItem contentItem = Stream.of(list)
        .filter(item -> ACCEPTED_DESCRIPTION.equals(item.getDescription())).findFirst().orElse(null);

    if (contentItem == null) {
      contentItem = Stream.of(list).findFirst().orElse(null);
    }

    // With no usable item, including an empty page, the method returns the empty HashMap created
    // at the start.
    if (contentItem == null) {
      return map;
    }

    // Each field map contributes its first key and that key's value. An empty field map makes
    // iterator().next() throw NoSuchElementException.
    return Stream.of(contentItem.getFields()).collect(Collectors.toMap(
        entry -> entry.keySet().iterator().next(),
        entry -> entry.get(entry.keySet().iterator().next())));
  }
}
