package de.lorbevik.business.android.aldi_at_ahead.more;

import androidx.annotation.NonNull;

/**
 * Interface defining actions available from the More Menu screen.
 */
public interface MoreMenuActions {

	/**
	 * Tracks that the app is being shared.
	 */
	void onSignInRequested();

	/**
	 * Logs a logout event.
	 *
	 * @param event event name.
	 */
	void logEvent(@NonNull String event);

	/**
	 * Tracks that the more menu screen was opened.
	 */
	void trackMoreMenuOpened();
}
