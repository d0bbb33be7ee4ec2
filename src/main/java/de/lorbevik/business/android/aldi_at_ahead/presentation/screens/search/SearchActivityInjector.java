/*
 * Dagger members injector that writes a SearchPresenter from its Provider into the activity's
 * presenter field, asking the provider again on every injectMembers call.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SearchActivityInjector implements MembersInjector<SearchActivity> {
    /**
     * Writes the field directly, so the field must stay non-private.
     */
    public static void injectPresenter(SearchActivity instance, SearchPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<SearchPresenter> presenterProvider;

    public SearchActivityInjector(Provider<SearchPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
