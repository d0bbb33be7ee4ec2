package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.walkthrough;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.UserPreferencesUseCase;

/**
 * Calls the package-private constructor with the given view and repository.
 */
public final class WalkthroughPresenterFactory implements Factory<WalkthroughPresenter> {
    public static WalkthroughPresenter newInstance(WalkthroughView view,
            UserPreferencesUseCase repository) {
        return new WalkthroughPresenter(view, repository);

    }
}
