/*
 * Dagger members injector that gives a ReviewsFragment its presenter. injectMembers takes one
 * RatingPresenter from the provider on each call and passes it to the static injectPresenter,
 * which writes the package-private field directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class RatingFragmentMembersInjector implements MembersInjector<ReviewsFragment> {
    public static void injectPresenter(ReviewsFragment instance,
                                       RatingPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<RatingPresenter> presenterProvider;

    public RatingFragmentMembersInjector(Provider<RatingPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ReviewsFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
