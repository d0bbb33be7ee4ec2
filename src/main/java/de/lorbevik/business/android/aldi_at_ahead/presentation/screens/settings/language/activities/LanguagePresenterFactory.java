/*
 * Dagger factory for LanguagePresenter. get pulls a view and a StoreLocatorViewModel from its
 * providers and builds a presenter through newInstance, which calls the constructor, so each get
 * returns a new presenter. Because it is in the same package, newInstance can reach the protected
 * constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.activities;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class LanguagePresenterFactory implements Factory<LanguagePresenter> {

    public static LanguagePresenter newInstance(LanguageView view, StoreLocatorViewModel repository) {
        return new LanguagePresenter(view, repository);
    }

    private final Provider<LanguageView> viewProvider;
    private final Provider<StoreLocatorViewModel> repositoryProvider;

    public LanguagePresenterFactory(Provider<LanguageView> viewProvider, Provider<StoreLocatorViewModel> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LanguagePresenter get() {
        return newInstance(viewProvider.get(), repositoryProvider.get());
    }
}
