/*
 * Checks an email against a fixed pattern and trims whitespace; the two calls are independent, and
 * isValidEmail does not trim first.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.validation;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class EmailFormatValidator {

    @Inject
    public EmailFormatValidator() {
    }

    public boolean isValidEmail(@NonNull String email) {
        return Pattern.compile("^[a-z0-9._%+-]{1,64}@[a-z0-9-]{1,255}(\\.[a-z]{2,63})+").matcher(email).matches();
    }

    public String normalize(@NonNull String email) {
        return email.trim();
    }

}
