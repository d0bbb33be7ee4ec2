package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.username;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.mapper.AccountTermsMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

/**
 * Builds the presenter directly with the same three arguments, in the same order, as the injected
 * constructor.
 */
public final class RegistrationUsernamePresenterFactory implements d_2<RegistrationUsernamePresenter> {
    public static RegistrationUsernamePresenter newInstance(RegistrationUsernameView view, StoreLocatorViewModel connectivity, AccountTermsMapper navigator) {
        return new RegistrationUsernamePresenter(view, connectivity, navigator);
    }
}
