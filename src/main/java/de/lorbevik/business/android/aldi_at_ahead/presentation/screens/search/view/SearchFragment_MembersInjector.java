package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter field of SearchFragment. It writes the field directly, so the field must
 * stay non-private and in this package.
 */
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {

	public SearchFragment_MembersInjector(Provider<SearchPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	/**
	 * Injects the members of the given fragment.
	 *
	 * @param instance The instance into which members should be injected.
	 */
	@Override
	public void injectMembers(SearchFragment instance) {
		// Each injection takes a new value from the provider.
		injectPresenter(instance, presenterProvider.get());
	}

	/**
	 * Injects the given {@code presenter} into the field annotated with <code>@Inject</code> in the given
	 * {@code instance}.
	 *
	 * @param instance  fragment into which the {@code presenter} is injected.
	 * @param presenter value injected into the given {@code instance}.
	 */
	public static void injectPresenter(SearchFragment instance, SearchPresenter presenter) {
		instance.presenter = presenter;
	}

	private final Provider<SearchPresenter> presenterProvider;
}
