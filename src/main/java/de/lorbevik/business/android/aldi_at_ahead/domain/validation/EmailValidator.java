package de.lorbevik.business.android.aldi_at_ahead.domain.validation;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

/**
 * The capital-letter rule for e-mail input: an address is accepted only when it holds no capital
 * letter (ObjectUtils.uppercasePattern). Callers name the one check in several forms.
 */
public class EmailValidator {

    @Inject
    public EmailValidator() {
    }

    public boolean isLowercaseOnly(@NonNull String email) {
        return !email.matches(ObjectUtils.uppercasePattern);
    }

    public boolean isValid(@NonNull String email) {
        return isLowercaseOnly(email);
    }

    public boolean isAllowed(@NonNull String email) {
        return isLowercaseOnly(email);
    }

    public boolean isValidDomain(@NonNull String email) {
        return isLowercaseOnly(email);
    }

    public boolean isValidEmail(@NonNull String email) {
        return isLowercaseOnly(email);
    }
}
