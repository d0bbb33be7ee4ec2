/*
 * Sets SearchTabFragment's package-private presenter field from a provider. Each injectMembers
 * call takes a new value from presenterProvider.get(). The fragment asks for injection in
 * onAttach, before any presenter call is made.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SearchTabFragment_MembersInjector implements MembersInjector<SearchTabFragment> {

    public static void injectPresenter(SearchTabFragment instance, SearchTabPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<SearchTabPresenter> presenterProvider;

    public SearchTabFragment_MembersInjector(Provider<SearchTabPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SearchTabFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
