/*
 * Dagger factory that builds a new DeactivatePasswordConfirmationPresenter on each get() call from
 * the view and repository returned by its two providers. The static newInstance reaches the
 * protected constructor because it is in the same package. Each presenter starts with a null
 * password and with both the valid-password and incorrect-password flags false.
 */
package de.lorbevik.business.android.aldi_at_ahead.deactivate;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.PasswordViewModel;

public final class DeactivatePasswordConfirmationPresenterFactory implements Factory<DeactivatePasswordConfirmationPresenter> {

    public static DeactivatePasswordConfirmationPresenter newInstance(DeactivatePasswordConfirmationView view, PasswordViewModel repository) {
        return new DeactivatePasswordConfirmationPresenter(view, repository);
    }

    private final Provider<DeactivatePasswordConfirmationView> viewProvider;
    private final Provider<PasswordViewModel> repositoryProvider;

    public DeactivatePasswordConfirmationPresenterFactory(Provider<DeactivatePasswordConfirmationView> viewProvider, Provider<PasswordViewModel> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DeactivatePasswordConfirmationPresenter get() {
        return newInstance(viewProvider.get(), repositoryProvider.get());
    }
}
