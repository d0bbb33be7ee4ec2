package de.lorbevik.business.android.aldi_at_ahead.handshake;

import androidx.annotation.NonNull;

/**
 * Both getter and field promise non-null, but the constructor does not check; a null passed in
 * comes back from getMobileHandshake.
 */
public class HandshakeData {
    @NonNull
    private String mobileHandshake;

    /**
     * @param mobileHandshake The mobile handshake - must not be null.
     */
    public HandshakeData(@NonNull String mobileHandshake) {
        this.mobileHandshake = mobileHandshake;
    }

    @NonNull
    public String getMobileHandshake() {
        return mobileHandshake;
    }
}
