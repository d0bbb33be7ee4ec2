/*
 * Turns navigation config entries into NavigationEntry objects, with map handling one entry and
 * the overridden mapList applying it to each element of a collection.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;
import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.requireNonNullValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.model.config.Navigation;
import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.NavigationEntry;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps navigation config entries to NavigationEntry. mapList is overridden so that a single bad entry
 * cannot fail the whole list.
 */
public class StoreDataMapper extends DataMapper<Navigation, NavigationEntry> {

    @Inject
    public StoreDataMapper() {
    }

    @NonNull
    @Override
    public List<NavigationEntry> mapList(@Nullable Collection<Navigation> input) {
        // A null collection gives an empty list, and entries that survive keep their input order.
        if (input == null) return new ArrayList<>();
        List<NavigationEntry> result = new ArrayList<>();
        for (Navigation navigation : input) {
            // entries that fail to map are logged and skipped
            try {
                result.add(map(navigation));
            } catch (Exception e) {
                // Any Exception thrown by map, including one from requireNonNullValue, is caught
                // and logged at debug level through Timber; Errors are not caught.
                Timber.d(e);
            }
        }
        return result;
    }

    @NonNull
    @Override
    public NavigationEntry map(@NonNull Navigation config) {
        // Key and label go through requireNonNullValue, while each other field gets a fallback:
        // empty strings for the links and icon, false for the checkbox flag and a new
        // WebViewConfig for the options.
        return new NavigationEntry(
                requireNonNullValue(config.getKey()),
                requireNonNullValue(config.getLabel()),
                firstNonNull(config.getLinkToScreen(), ""),
                firstNonNull(config.getWebpageLinkUrl(), ""),
                firstNonNull(config.getCheckboxWebpageLink(), false),
                firstNonNull(config.getIconUrl(), ""),
                firstNonNull(config.getWebviewOptions(), new WebViewConfig())
        );
    }
}
