/*
 * Validates a password with one of three patterns picked by country code: one for HU, SI, CH and
 * IT, one for AT and DE, and a default for any other code. Each needs eight or more characters
 * including a lowercase letter, an uppercase letter, a digit and a listed symbol. They differ in
 * which accented letters count.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.validation;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.dialog.StringUtils;

import java.util.Locale;

import javax.inject.Inject;

public class PasswordValidator {

    @Inject
    public PasswordValidator() {
    }

    public boolean isValidPassword(@NonNull String password, @NonNull String country) {
        // Uppercasing with the English locale makes "de" select the same branch as "DE".
        switch (country.toUpperCase(Locale.ENGLISH)) {
            case "HU":
            case "SI":
            case "CH":
            case "IT":
                return StringUtils.matchesPattern("^" +
                        "(?=.*[a-záéíöüóúőűčšžćđàèìòùçœâêîôûïëäß])" +
                        "(?=.*[A-ZÁÉÍÖÜÓÚŐŰČŠŽĆĐÀÈÌÒÙÇŒÂÊÎÔÛÏËÄẞ])" +
                        "(?=.*\\d)" +
                        "(?=.*[!\"#$%'\\(\\)*+,-./:;<=>\\\\?@\\[\\]^_`{|}~])" +
                        "[A-Za-z\\d!\"#$%'\\(\\)*+,-./:;<=>\\\\?@\\[\\]^_`{|}~áéíöüóúőűčšžćđàèìòùçœâêîôûïëäßÁÉÍÖÜÓÚŐŰČŠŽĆĐÀÈÌÒÙÇŒÂÊÎÔÛÏËÄẞ]" +
                        "{8,}" +
                        "$", password);
            case "AT":
            case "DE":
                // The allowed set spans À to ž, but only the listed umlauts count toward the
                // lowercase and uppercase lookaheads.
                return StringUtils.matchesPattern("^" +
                        "(?=.*[a-zöäåü])" +
                        "(?=.*[A-ZÄÖÜ])" +
                        "(?=.*\\d)" +
                        "(?=.*[!\"#$%'\\(\\)*+,-./:;<=>\\\\?@\\[\\]^_`{|}~])" +
                        "[A-Za-zÀ-ž\\d!\"#$%'\\(\\)*+,-./:;<=>\\\\?@\\[\\]^_`{|}~]" +
                        "{8,}" +
                        "$", password);
        }
        // Codes not listed fall through to ASCII-only letters; "Abcdef1!" passes, while "abcdef1!"
        // fails for lacking an uppercase letter.
        return StringUtils.matchesPattern("^" +
                "(?=.*[a-z])" +
                "(?=.*[A-Z])" +
                "(?=.*\\d)" +
                "(?=.*[!\"#$%'\\(\\)*+,-./:;<=>\\\\?@\\[\\]^_`{|}~])" +
                "[A-Za-z\\d!\"#$%'\\(\\)*+,-./:;<=>\\\\?@\\[\\]^_`{|}~]" +
                "{8,}" +
                "$", password);
    }

}
