/*
 * Copies the count and the limit of an AppConfig, in that order, into a new ItemLimit; the mapper
 * holds no state.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.ItemLimit;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;

import javax.inject.Inject;

public class ItemMapper extends Mapper<AppConfig, ItemLimit> {

    @Inject
    public ItemMapper() {
    }

    @NonNull
    @Override
    public ItemLimit map(@NonNull AppConfig profileSettings) {
        return new ItemLimit(
                profileSettings.getCount(),
                profileSettings.getLimit()
        );
    }
}
