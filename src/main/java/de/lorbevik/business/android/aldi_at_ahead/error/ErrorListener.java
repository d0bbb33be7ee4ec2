/*
 * Callback that receives one message string; LogDispatcher forwards each sent message to the
 * listener registered with it.
 */
package de.lorbevik.business.android.aldi_at_ahead.error;

import androidx.annotation.NonNull;

public interface ErrorListener {
    @NonNull
    void onMessage(String message);
}
