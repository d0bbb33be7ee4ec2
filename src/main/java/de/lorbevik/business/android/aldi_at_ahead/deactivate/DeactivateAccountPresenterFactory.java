/*
 * Dagger factory for DeactivateAccountPresenter. Each get() call asks both providers for a view
 * and a repository and builds a new presenter through the static newInstance. newInstance can
 * reach the protected constructor because it is in the same package. Whether the view and the
 * repository are shared between presenters depends only on their providers.
 */
package de.lorbevik.business.android.aldi_at_ahead.deactivate;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.PasswordViewModel;

public final class DeactivateAccountPresenterFactory implements Factory<DeactivateAccountPresenter> {

    public static DeactivateAccountPresenter newInstance(DeactivateAccountView view, PasswordViewModel repository) {
        return new DeactivateAccountPresenter(view, repository);
    }

    private final Provider<DeactivateAccountView> viewProvider;
    private final Provider<PasswordViewModel> repositoryProvider;

    public DeactivateAccountPresenterFactory(Provider<DeactivateAccountView> viewProvider, Provider<PasswordViewModel> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DeactivateAccountPresenter get() {
        return newInstance(viewProvider.get(), repositoryProvider.get());
    }
}
