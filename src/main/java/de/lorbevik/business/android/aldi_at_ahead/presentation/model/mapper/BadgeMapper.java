/*
 * Wraps the user id of a ProfileSettings in a NameHolder; no other setting is carried over.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.content.holder.NameHolder;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import javax.inject.Inject;

public class BadgeMapper extends Mapper<ProfileSettings, NameHolder> {

    @Inject
    public BadgeMapper() {
    }

    /**
     * @param source domain model
     * @return mapped NameHolder
     */
    @NonNull
    @Override
    public NameHolder map(@NonNull ProfileSettings source) {
        // The id is passed as it is, with no null check or default.
        return new NameHolder(source.getUserId());
    }
}
