/*
 * Dagger members injector that writes a presenter obtained from the provider into the walkthrough
 * activity's package-private field; injectPresenter does the assignment on its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.walkthrough;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class WalkthroughActivityMembersInjector implements MembersInjector<WalkthroughActivity> {

	public static void injectPresenter(WalkthroughActivity instance, WalkthroughPresenter presenter) {
		instance.presenter = presenter;
	}

	private final Provider<WalkthroughPresenter> presenterProvider;

	public WalkthroughActivityMembersInjector(Provider<WalkthroughPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(WalkthroughActivity instance) {
		injectPresenter(instance, presenterProvider.get());
	}
}
