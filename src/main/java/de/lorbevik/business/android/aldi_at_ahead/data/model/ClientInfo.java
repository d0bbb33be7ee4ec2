/*
 * Client credential type built from an optional client id and client secret.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.Nullable;

public class ClientInfo {
    public ClientInfo(@Nullable String clientId, @Nullable String clientSecret) {
    }
}
