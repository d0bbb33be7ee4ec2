/*
 * Validates a username by country code and a restricted flag; HU, SI, CH and IT also accept a
 * listed set of accented letters, and every other code takes ASCII letters and digits only.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.validation;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.dialog.StringUtils;

import java.util.Locale;

import javax.inject.Inject;

public class UsernameValidator {

    @Inject
    public UsernameValidator() {
    }

    public boolean isValidUsername(@NonNull String username, @NonNull String country, @NonNull Boolean restricted) {
        switch (country.toUpperCase(Locale.ENGLISH)) {
            case "HU":
            case "SI":
            case "CH":
            case "IT":
                // Restricted allows 2 to 15 characters, while false or null needs at least 4 with
                // no upper limit, so "ab" passes only when restricted.
                return StringUtils.matchesPattern(
                        Boolean.TRUE.equals(restricted) ? "^[a-zA-Z0-9áéíöüóúőűčšžćđàèìòùçœâêîôûïëäßÁÉÍÖÜÓÚŐŰČŠŽĆĐÀÈÌÒÙÇŒÂÊÎÔÛÏËÄẞ]{2,15}$" : "^[a-zA-Z0-9áéíöüóúőűčšžćđàèìòùçœâêîôûïëäßÁÉÍÖÜÓÚŐŰČŠŽĆĐÀÈÌÒÙÇŒÂÊÎÔÛÏËÄẞ]{4,}$",
                        username);
        }
        return StringUtils.matchesPattern(
                Boolean.TRUE.equals(restricted) ? "^[a-zA-Z0-9]{2,15}$" : "^[a-zA-Z0-9]{4,}$",
                username
        );
    }
}
