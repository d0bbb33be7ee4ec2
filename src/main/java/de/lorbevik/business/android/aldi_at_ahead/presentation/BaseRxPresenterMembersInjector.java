/*
 * Fills the two @Inject fields of a BaseRxPresenter after it is built. injectMembers takes one
 * value from each Provider and writes it through the static setters, which can also be called on
 * their own.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import dagger.MembersInjector;

import de.lorbevik.business.android.aldi_at_ahead.usecase.RegisterCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.utils.ConnectivityMonitor;

public final class BaseRxPresenterMembersInjector implements MembersInjector<BaseRxPresenter> {

	public static void injectUserSettings(BaseRxPresenter instance, ConnectivityMonitor userSettings) {
		instance.networkState = userSettings;
	}

    public static void injectSession(BaseRxPresenter instance, RegisterCheckUseCase session) {
        instance.session = session;
    }

	private final Provider<ConnectivityMonitor> userSettingsProvider;
	private final Provider<RegisterCheckUseCase> sessionProvider;

	public BaseRxPresenterMembersInjector(Provider<ConnectivityMonitor> userSettingsProvider, Provider<RegisterCheckUseCase> sessionProvider) {
		this.userSettingsProvider = userSettingsProvider;
		this.sessionProvider = sessionProvider;
	}

	@Override
	public void injectMembers(BaseRxPresenter instance) {
		// Until this runs, networkState and session are null, so isReady and the connectivity
		// methods must wait for it.
		injectUserSettings(instance, userSettingsProvider.get());
		injectSession(instance, sessionProvider.get());
	}
}
