/*
 * Process-wide relay that passes messages to at most one ErrorListener, reached through a lazily
 * created instance. sendMessage drops a message silently while no listener is set, and setListener
 * replaces any earlier listener.
 */
package de.lorbevik.business.android.aldi_at_ahead.error.log;

import de.lorbevik.business.android.aldi_at_ahead.error.ErrorListener;

public class LogDispatcher {
    ErrorListener listener;
    static LogDispatcher instance;

    public static LogDispatcher getInstance() {
        if (instance == null) {
            instance = new LogDispatcher();
        }
        return instance;

    }

    public void sendMessage(String message) {
        if (listener != null) {
            listener.onMessage(message);
        }
    }

    public void setListener(ErrorListener listener) {
        this.listener = listener;
    }

    /**
     * Stops delivery only while the given listener is the current one.
     */
    public void removeListener(ErrorListener listener) {
        // Compares by reference, so passing an equal but distinct listener object leaves the
        // current listener in place.
        if (this.listener == listener) {
            this.listener = null;
        }
    }

}
