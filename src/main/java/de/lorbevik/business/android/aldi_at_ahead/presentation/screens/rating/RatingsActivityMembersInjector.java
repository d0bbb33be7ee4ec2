/*
 * Dagger member injector that assigns the activity's package-visible presenter field.
 * injectMembers asks the provider for a value on each call, and the static injectPresenter lets
 * other generated code do the assignment directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class RatingsActivityMembersInjector implements MembersInjector<RatingsActivity> {

    public static void injectPresenter(RatingsActivity instance, RatingsPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<RatingsPresenter> presenterProvider;

    public RatingsActivityMembersInjector(Provider<RatingsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RatingsActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
