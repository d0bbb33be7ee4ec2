/*
 * Analytics hooks of the entry screen, implemented by EntryActivity through LoginAnalytics.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry;

import androidx.annotation.NonNull;

public interface EntryEvents {

	void trackEntryViewed();

	void trackGuestStart();

	void trackLogin(@NonNull String network, @NonNull String email);

}
