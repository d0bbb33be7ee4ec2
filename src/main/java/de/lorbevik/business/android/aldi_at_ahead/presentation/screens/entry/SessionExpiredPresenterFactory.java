/*
 * Dagger factory that builds a SessionExpiredPresenter from a view provider and an ActionPresenter
 * provider.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.ActionPresenter;

import javax.inject.Provider;

public final class SessionExpiredPresenterFactory implements Factory<SessionExpiredPresenter> {

	private final Provider<SessionExpiredView> provider;
	private final Provider<ActionPresenter> presenterProvider;

	public SessionExpiredPresenterFactory(Provider<SessionExpiredView> provider, Provider<ActionPresenter> presenterProvider) {
		this.provider = provider;
		this.presenterProvider = presenterProvider;
	}

	/**
	 * Every get() builds a new presenter from fresh provider values; the static createPresenter
	 * builds one from instances you already have.
	 */
	@Override
	public SessionExpiredPresenter get() {
		return createPresenter(this.provider.get(), this.presenterProvider.get());
	}

	public static SessionExpiredPresenter createPresenter(SessionExpiredView view, ActionPresenter presenter) {
		return new SessionExpiredPresenter(view, presenter);
	}
}
