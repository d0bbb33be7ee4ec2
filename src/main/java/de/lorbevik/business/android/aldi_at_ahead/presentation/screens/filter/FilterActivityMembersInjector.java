/*
 * Dagger members injector for FilterActivity: it writes a presenter taken from the provider into
 * the activity's package-private presenter field each time injectMembers runs.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.filter;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class FilterActivityMembersInjector implements MembersInjector<FilterActivity> {
    public static void injectPresenter(FilterActivity instance, FilterPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<FilterPresenter> presenterProvider;

    public FilterActivityMembersInjector(Provider<FilterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(FilterActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
