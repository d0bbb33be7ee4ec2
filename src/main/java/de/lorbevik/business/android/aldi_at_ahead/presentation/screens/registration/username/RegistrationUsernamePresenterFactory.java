/*
 * Builds RegistrationUsernamePresenter instances for dependency injection. get asks each of the
 * three providers for a value, in the order view, connectivity, navigator, and passes them to
 * newInstance. newInstance calls the package-private constructor, which is reachable because both
 * classes share a package. The static newInstance also lets a caller build a presenter from plain
 * values without any providers.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.username;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.mapper.AccountTermsMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class RegistrationUsernamePresenterFactory implements Factory<RegistrationUsernamePresenter> {
    public static RegistrationUsernamePresenter newInstance(RegistrationUsernameView view, StoreLocatorViewModel connectivity, AccountTermsMapper navigator) {
        return new RegistrationUsernamePresenter(view, connectivity, navigator);
    }

    private final Provider<RegistrationUsernameView> viewProvider;
    private final Provider<StoreLocatorViewModel> connectivityProvider;
    private final Provider<AccountTermsMapper> navigatorProvider;

    public RegistrationUsernamePresenterFactory(Provider<RegistrationUsernameView> viewProvider, Provider<StoreLocatorViewModel> connectivityProvider, Provider<AccountTermsMapper> navigatorProvider) {
        this.viewProvider = viewProvider;
        this.connectivityProvider = connectivityProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public RegistrationUsernamePresenter get() {
        // Each call pulls fresh values from all three providers, so whether presenters share
        // dependencies depends on how those providers are scoped.
        return newInstance(viewProvider.get(), connectivityProvider.get(), navigatorProvider.get());
    }
}
