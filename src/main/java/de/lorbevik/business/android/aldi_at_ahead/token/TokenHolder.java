package de.lorbevik.business.android.aldi_at_ahead.token;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the customer token.
 */
public class TokenHolder {
    /**
     * Only the token survives construction, so nothing here can give back the user name or email
     * passed in.
     */
    @NonNull
    private String token;

    /**
     * Only the token is kept; user name and email are accepted but not stored.
     *
     * @param token    The customer token.
     * @param userName The name of the customer, may be null.
     * @param email    The email of the customer, may be null.
     */
    public TokenHolder(@NonNull String token, @Nullable String userName, @Nullable String email) {
        this.token = token;
    }

    @NonNull
    public String getToken() {
        return token;
    }
}
