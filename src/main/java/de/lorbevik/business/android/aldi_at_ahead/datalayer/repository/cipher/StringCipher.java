/*
 * Declares two-way string conversion, decrypt and encrypt, each accepting a null input.
 */
package de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher;

import androidx.annotation.Nullable;

public interface StringCipher {

    String decrypt(@Nullable String input);

    String encrypt(@Nullable String orderNumber);
}
