package de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys;

import dagger.MembersInjector;

/**
 * Assigns the presenter field directly, so that field must stay visible within this package.
 */
public final class SpecialBuysFragmentMembersInjector implements MembersInjector<SpecialBuysFragment> {

    public static void injectPresenter(SpecialBuysFragment instance, SpecialBuysPresenter presenter) {
        instance.presenter = presenter;
    }
}
