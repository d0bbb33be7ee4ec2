/*
 * Fills the activity's injected presenter field, taking a fresh value from the provider on each
 * injectMembers call.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.rating;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class RatingSubfilterActivityPresenterInjector implements MembersInjector<RatingSubfilterActivity> {

    /**
     * This writes the field directly, so the activity's presenter field must stay non-private and
     * in this package.
     */
    public static void injectPresenter(final RatingSubfilterActivity instance, final RatingSubfilterPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<RatingSubfilterPresenter> presenterProvider;

    public RatingSubfilterActivityPresenterInjector(Provider<RatingSubfilterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RatingSubfilterActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
