package de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.model.config.ConfigurationEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.checkout.Choice;
import de.lorbevik.business.android.aldi_at_ahead.checkout.OptionGroup;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Extra list mapper to return the extra items of the configuration.
 */

public class ExtraListMapper extends DataMapper<ConfigurationEntity, OptionGroup> {

  @Inject
  public ExtraListMapper() {
  }

  @NonNull
  @Override
  public OptionGroup map(@NonNull ConfigurationEntity configurationEntity) {
    // A missing runtime or extra list gives an empty OptionGroup, never null.
    final List<Choice> extraList = new ArrayList<>();
    if (configurationEntity.getConfigurationRuntime() != null
        && configurationEntity.getConfigurationRuntime().getExtraList() != null) {
      Stream.of(configurationEntity.getConfigurationRuntime().getExtraList())
          .forEach(
              entity -> {
                // Every entry is kept unfiltered, so null keys or values reach Choice as they are.
                // A failure on one entry is handed to Timber.d and only that entry is lost.
                try {
                  extraList.add(new Choice(entity.getKey(), entity.getValue()));
                } catch (Exception e) {
                  Timber.d(e);
                }
              });
    }
    return new OptionGroup(extraList);
  }
}
