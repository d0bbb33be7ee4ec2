package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import d.b.b_2;
import d.b.u;

/**
 * The refreshToken argument has no non-null annotation, unlike the results.
 */
public interface TokenService {
    @NonNull
    b_2 refreshToken(String refreshToken);

    @NonNull
    u<String> getStoredToken();
}
