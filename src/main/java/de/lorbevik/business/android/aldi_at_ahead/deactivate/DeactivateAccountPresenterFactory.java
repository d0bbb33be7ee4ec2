package de.lorbevik.business.android.aldi_at_ahead.deactivate;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.PasswordViewModel;

/**
 * Builds the presenter from an explicit view and repository, without going through injection.
 */
public final class DeactivateAccountPresenterFactory implements d_2<DeactivateAccountPresenter> {

    public static DeactivateAccountPresenter newInstance(DeactivateAccountView view, PasswordViewModel repository) {
        return new DeactivateAccountPresenter(view, repository);
    }
}
