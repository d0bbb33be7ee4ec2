/*
 * A Dagger members injector that sets MainActivity's package-visible presenter field.
 * injectMembers passes whatever the provider returns to the static injectPresenter, and generated
 * code can also call injectPresenter directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {

    public static void injectPresenter(final MainActivity mainActivity, final MainPresenter presenter) {
        mainActivity.presenter = presenter;
    }

    private final Provider<MainPresenter> presenterProvider;

    public MainActivityMembersInjector(Provider<MainPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
