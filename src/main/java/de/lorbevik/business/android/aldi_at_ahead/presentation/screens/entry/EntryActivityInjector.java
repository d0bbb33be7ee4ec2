/*
 * Dagger members injector that fills EntryActivity's presenter and Twitter client fields from
 * their providers.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry;

import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntryActivityInjector implements MembersInjector<EntryActivity> {

	private final Provider<EntryPresenter> presenterProvider;
	private final Provider<TwitterAuthClient> twitterClientProvider;

	public EntryActivityInjector(Provider<EntryPresenter> presenterProvider,
			Provider<TwitterAuthClient> twitterClientProvider) {
		this.presenterProvider = presenterProvider;
		this.twitterClientProvider = twitterClientProvider;
	}

	@Override
	public void injectMembers(EntryActivity instance) {
		// Each dependency is taken from its provider at injection time, the presenter first and
		// then the Twitter client; the static setters write the package-private fields directly
		// and can also be called on their own.
		injectPresenter(instance, presenterProvider.get());
		injectTwitterClient(instance, twitterClientProvider.get());
	}

	public static void injectPresenter(EntryActivity instance, EntryPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectTwitterClient(EntryActivity instance, TwitterAuthClient twitterClient) {
		instance.twitterClient = twitterClient;
	}
}
