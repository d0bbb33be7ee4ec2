/*
 * Dagger factory for the walkthrough presenter: each get call takes a view and a preferences use
 * case from the providers and builds a new presenter through newInstance, which reaches the
 * package-private constructor from within this package.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.walkthrough;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.UserPreferencesUseCase;

public final class WalkthroughPresenterFactory implements Factory<WalkthroughPresenter> {
    public static WalkthroughPresenter newInstance(WalkthroughView view,
            UserPreferencesUseCase repository) {
        return new WalkthroughPresenter(view, repository);

    }

    private final Provider<WalkthroughView> viewProvider;
    private final Provider<UserPreferencesUseCase> repositoryProvider;

    public WalkthroughPresenterFactory(Provider<WalkthroughView> viewProvider, Provider<UserPreferencesUseCase> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WalkthroughPresenter get() {
        return newInstance(viewProvider.get(), repositoryProvider.get());
    }
}
