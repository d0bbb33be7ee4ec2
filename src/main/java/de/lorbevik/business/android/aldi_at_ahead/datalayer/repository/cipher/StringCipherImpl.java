/*
 * Adapts the injected KeystoreEncryptor to StringCipher, passing each non-null string straight to
 * its decrypt or encrypt and returning the result. Null input returns null at once without
 * touching the encryptor, and both methods handle thrown exceptions in the same way.
 */
package de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.utils.KeystoreEncryptor;

import javax.inject.Inject;
import timber.log.Timber;

public class StringCipherImpl implements StringCipher {

    /**
     * Not final, but assigned only by the injected constructor.
     */
    @NonNull
    private KeystoreEncryptor cipher;

    @Inject
    public StringCipherImpl(@NonNull KeystoreEncryptor cipher) {
        this.cipher = cipher;
    }

    @Override
    public String decrypt(@Nullable String input) {
        if (input == null) {
            return null;
        }
        // A failure is passed to Timber.w and turned into null, so a caller cannot tell it apart
        // from null input.
        try {
            return cipher.decrypt(input);
        } catch (Exception e) {
            Timber.w(e);
            return null;
        }
    }

    @Override
    public String encrypt(@Nullable String orderNumber) {
        if (orderNumber == null) {
            return null;
        }
        // Catches Exception, so unchecked errors from the encryptor also end as a null result,
        // exactly as in decrypt.
        try {
            return cipher.encrypt(orderNumber);
        } catch (Exception e) {
            Timber.w(e);
            return null;
        }
    }
}
