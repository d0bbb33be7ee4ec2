package de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.model.config.ConfigurationEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.checkout.FilteredItem;
import de.lorbevik.business.android.aldi_at_ahead.checkout.SectionList;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Filtered item mapper. Returns the section items of the configuration that are marked to be
 * shown.
 */

public class FilteredItemMapper extends DataMapper<ConfigurationEntity, SectionList> {

  @Inject
  public FilteredItemMapper() {
  }

  @NonNull
  @Override
  public SectionList map(@NonNull ConfigurationEntity configurationEntity) {
    // A missing runtime or section list gives an empty SectionList, never null.
    final List<FilteredItem> choices = new ArrayList<>();
    if (configurationEntity.getConfigurationRuntime() != null
        && configurationEntity.getConfigurationRuntime().getSectionItems() != null) {
      Stream.of(configurationEntity.getConfigurationRuntime().getSectionItems())
          .forEach(
              entity -> {
                // Only entries whose getIsShow is true are kept, in source order. Image, title and
                // summary pass through unchecked. Any exception while reading an entry goes to
                // Timber.d and drops just that entry.
                try {
                  if (entity.getIsShow()) {
                    choices.add(
                        new FilteredItem(
                            entity.getImageUrl(), entity.getTitle(), entity.getSummary()));
                  }
                } catch (Exception e) {
                  Timber.d(e);
                }
              });
    }
    return new SectionList(choices);
  }
}
