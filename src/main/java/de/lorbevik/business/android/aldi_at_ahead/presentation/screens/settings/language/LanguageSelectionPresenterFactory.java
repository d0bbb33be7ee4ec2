/*
 * Dagger factory for the language presenter. get() takes a view and a repository from their
 * providers and builds a new presenter on every call through the static newInstance. newInstance
 * can also be called directly with ready instances, and it reaches the protected constructor
 * because both classes share a package.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.SettingsPresenter;

public final class LanguageSelectionPresenterFactory implements Factory<LanguageSelectionPresenter> {

    public static LanguageSelectionPresenter newInstance(LanguageSelectionView view, SettingsPresenter repository) {
        return new LanguageSelectionPresenter(view, repository);
    }

    private final Provider<LanguageSelectionView> viewProvider;
    private final Provider<SettingsPresenter> repositoryProvider;

    public LanguageSelectionPresenterFactory(Provider<LanguageSelectionView> viewProvider, Provider<SettingsPresenter> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LanguageSelectionPresenter get() {
        return newInstance(viewProvider.get(), repositoryProvider.get());
    }
}
