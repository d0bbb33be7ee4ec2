package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.config.PushRegistrationTracker;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SessionDataSource;
import de.lorbevik.business.android.aldi_at_ahead.presentation.AccountInteractor;
import de.lorbevik.business.android.aldi_at_ahead.presentation.HomePresenter;
import de.lorbevik.business.android.aldi_at_ahead.mapper.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.checkout.OptionMapper;

/**
 * Dagger factory. newInstance passes its arguments straight to the constructor in the same order,
 * so any change to the constructor's parameters must be mirrored here.
 */
public final class MainPresenter_Factory implements d_2<MainPresenter> {
    public static MainPresenter newInstance(MainView mainView1, HomePresenter mainRepository, OptionMapper mainMapper, AccountInteractor searchInteractor, CartItemMapper mainErrorHandler, PushRegistrationTracker pushHelper, SessionDataSource userDataSource) {
        return new MainPresenter(mainView1, mainRepository, mainMapper, searchInteractor, mainErrorHandler, pushHelper, userDataSource);
    }
}
