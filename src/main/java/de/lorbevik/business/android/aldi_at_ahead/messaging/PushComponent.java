package de.lorbevik.business.android.aldi_at_ahead.messaging;

/**
 * The app's push messaging part, as AppModule provides it.
 */
public interface PushComponent {
}
