/*
 * Presenter of the session-expired screen, built by Dagger with its view and an ActionPresenter;
 * its only job is a session sync while online.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.ActionPresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;

import timber.log.Timber;

import javax.inject.Inject;

public class SessionExpiredPresenter extends BasePresenter<SessionExpiredView, ActionPresenter> {

	@Inject
	SessionExpiredPresenter(@NonNull SessionExpiredView view, @NonNull ActionPresenter actionPresenter) {
		super(view, actionPresenter);
	}

	/**
	 * Offline, nothing happens. Online, the first callback posts an empty action to the view,
	 * errors are logged with Timber.w, and the third callback does nothing.
	 */
	public void refreshSession() {
		if (isOnline()) {
			repository.syncSession(
					() -> {
						runOnView(view -> {});
					},
					Timber::w, () -> {});
		}
	}
}
