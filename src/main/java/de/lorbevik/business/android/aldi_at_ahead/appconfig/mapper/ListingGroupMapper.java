/*
 * Turns the listings in a configuration's runtime section into CodeLabel pairs and wraps them in
 * an ItemList, keeping source order. Entries with a missing or empty label are dropped, while the
 * code is passed through unchecked.
 */
package de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.model.config.ConfigurationEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.checkout.CodeLabel;
import de.lorbevik.business.android.aldi_at_ahead.checkout.ItemList;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ListingGroupMapper extends DataMapper<ConfigurationEntity, ItemList> {

  @Inject
  public ListingGroupMapper() {
  }

  @NonNull
  @Override
  public ItemList map(@NonNull ConfigurationEntity configurationEntity) {
    final List<CodeLabel> codeLabels = new ArrayList<>();

    // A null runtime or null listings yields an empty ItemList rather than null, so callers need
    // no null check on the result.
    if (configurationEntity.getConfigurationRuntime() != null
        && configurationEntity.getConfigurationRuntime().getListings() != null) {
      Stream.of(configurationEntity.getConfigurationRuntime().getListings())
          .forEach(
              entity -> {
                // A failure on one entry is caught and passed to Timber.d, so the remaining entries
                // are still mapped.
                try {
                  // An entry labelled with an empty string is skipped just like one with a null
                  // label, whereas a null code is still accepted.
                  if (entity.getLabel() != null && !entity.getLabel().isEmpty()) {
                    codeLabels.add(new CodeLabel(entity.getCode(), entity.getLabel()));
                  }
                } catch (Exception e) {
                  Timber.d(e);
                }
              });
    }
    return new ItemList(codeLabels);
  }
}
