/*
 * Keeps only the token argument, in a final field, and getToken returns it unchanged.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.holder;

import androidx.annotation.NonNull;

public class TokenHolder {
    @NonNull
    private final String token;

    public TokenHolder(@NonNull String code, @NonNull String token) {
        this.token = token;
    }

    @NonNull
    public String getToken() {
        return token;
    }
}
