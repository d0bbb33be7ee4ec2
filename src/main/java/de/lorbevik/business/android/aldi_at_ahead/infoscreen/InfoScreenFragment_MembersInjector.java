/*
 * Dagger members injector that fills the fragment's package-private presenter field with a value
 * taken from the provider on each injectMembers call.
 */
package de.lorbevik.business.android.aldi_at_ahead.infoscreen;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class InfoScreenFragment_MembersInjector implements MembersInjector<InfoScreenFragment> {

    /**
     * Writes the field directly, which works because both classes share a package and the field is
     * package-private.
     */
    public static void injectPresenter(final InfoScreenFragment instance, final InfoScreenPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<InfoScreenPresenter> presenterProvider;

    public InfoScreenFragment_MembersInjector(Provider<InfoScreenPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(InfoScreenFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
