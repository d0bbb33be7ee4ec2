/*
 * Dagger members injector that sets SessionExpiredActivity's presenter field from a provider.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionExpiredActivityInjector implements MembersInjector<SessionExpiredActivity> {

	private final Provider<SessionExpiredPresenter> presenterProvider;

	public SessionExpiredActivityInjector(Provider<SessionExpiredPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(SessionExpiredActivity instance) {
		// Each injection takes a new value from the provider; the static setter assigns the
		// package-private field directly.
		injectPresenter(instance, presenterProvider.get());
	}

	public static void injectPresenter(SessionExpiredActivity instance, SessionExpiredPresenter presenter) {
		instance.presenter = presenter;
	}
}
