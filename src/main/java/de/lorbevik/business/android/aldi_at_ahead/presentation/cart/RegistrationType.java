/*
 * Registration kinds, each with a name; fromName matches case-insensitively, so "register_online"
 * yields REGISTER_ONLINE, while any other string, null included, falls back to UNKNOWN.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.cart;

import androidx.annotation.NonNull;

public enum RegistrationType {
    REGISTER_ONLINE("REGISTER_ONLINE"),
    REGISTER_INSTORE("REGISTER_INSTORE"),
    UNKNOWN("UNKNOWN");

    private String name;

    RegistrationType(String name) {
        this.name = name;
    }

    @NonNull
    public static RegistrationType fromName(@NonNull String name) {
        for (RegistrationType registrationType : values()) {
            if (registrationType.getName().equalsIgnoreCase(name)) {
                return registrationType;
            }
        }
        return UNKNOWN;
    }

    public String getName() {
        return name;
    }
}
