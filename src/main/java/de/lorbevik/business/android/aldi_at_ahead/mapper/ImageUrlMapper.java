/*
 * Reduces ProfileSettings to a ValueHolder. Its first value is chosen by getValue, and its second
 * is always the literal "MISSING URL".
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.basket.ValueHolder;

import javax.inject.Inject;

public class ImageUrlMapper extends Mapper<ProfileSettings, ValueHolder> {

    @Inject
    public ImageUrlMapper() {
    }

    @NonNull
    @Override
    public ValueHolder map(@NonNull ProfileSettings profileSettings) {

        String value = getValue(profileSettings);

        return new ValueHolder(value,
                "MISSING URL"
        );
    }

    /**
     * Returns null when userId is null. Otherwise the birth date is used only when it is non-empty
     * and the title is null or empty; in every other case the title is used, and a null result
     * becomes "". Example: title "" and birth date "x" give "x".
     */
    private String getValue(@NonNull ProfileSettings profileSettings) {
        String value = null;

        if(profileSettings.getUserId() != null) {

            if (profileSettings.getBirthDate() != null && !profileSettings.getBirthDate().isEmpty() && (profileSettings.getTitle() == null || profileSettings.getTitle().isEmpty())) {
                value = profileSettings.getBirthDate();
            } else {
                value = profileSettings.getTitle();
            }

            if (value == null) {
                value = "";
            }
        }
        return value;
    }
}
