package de.lorbevik.business.android.aldi_at_ahead.messaging;

/**
 * The push messaging part that AppModule provides as a singleton.
 */
public class PushComponentImpl implements PushComponent {
}
