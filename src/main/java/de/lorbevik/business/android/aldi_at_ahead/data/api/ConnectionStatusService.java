package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import d.b.u;

/**
 * isOnline and isConnected are separate checks, and each result is marked non-null.
 */
public interface ConnectionStatusService {

    @NonNull
    u<Boolean> isOnline();

    @NonNull
    u<Boolean> isConnected();
}
