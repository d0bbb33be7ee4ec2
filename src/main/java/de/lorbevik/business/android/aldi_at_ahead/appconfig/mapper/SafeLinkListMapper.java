/*
 * Collects the safe-link sort criteria of the runtime configuration as code/label pairs in an
 * EntryList, keeping only the entries that carry a label.
 */
package de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.ConfigurationEntity;
import de.lorbevik.business.android.aldi_at_ahead.model.config.SortCriterion;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.checkout.EntryList;
import de.lorbevik.business.android.aldi_at_ahead.checkout.NameValue;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.annimon.stream.Stream;

public class SafeLinkListMapper extends DataMapper<ConfigurationEntity, EntryList> {

    @Inject
    public SafeLinkListMapper() {

    }

    @NonNull
    @Override
    public EntryList map(@NonNull ConfigurationEntity source) {
        // Filled by the lambda below; it is returned empty when the runtime block or the criteria
        // list is null.
        List<NameValue> nameValues = new ArrayList<>();
        if (source.getConfigurationRuntime() != null && source.getConfigurationRuntime().getSafeLinkCriteria() != null) {
            List<SortCriterion> safeLinGtCritirion = source.getConfigurationRuntime().getSafeLinkCriteria();
            Stream.of(safeLinGtCritirion).forEach(sortCriterion -> {
                // An exception from one entry is caught here and passed to Timber.d, so it does not
                // end map.
                try {
                    // Only a null or empty label excludes an entry, and the code is copied as
                    // given. Example: criteria (a,'A'), (b,''), (c,'C') produce the pairs a/A and
                    // c/C, in that order.
                    if (sortCriterion.getSortLabel() != null && !sortCriterion.getSortLabel().isEmpty())
                        nameValues.add(new NameValue(sortCriterion.getSortCode(), sortCriterion.getSortLabel()));

                } catch (Exception e) {
                    Timber.d(e);
                }
            });
        }
        return new EntryList(nameValues);
    }
}
