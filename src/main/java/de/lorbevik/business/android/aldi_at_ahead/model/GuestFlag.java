/*
 * Holds one guest flag, set in the constructor and read through isGuest, with no setter.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;

public class GuestFlag {

    @NonNull
    private boolean isGuest;

    public GuestFlag(@NonNull boolean isGuest) {
        this.isGuest = isGuest;
    }

    @NonNull
    public boolean isGuest() {
        return isGuest;
    }

}
