/*
 * Builds ConsentPresenter instances for Dagger. Each get call takes a fresh view and interactor
 * from the two providers and passes them to createInstance, which calls the presenter's protected
 * constructor. It can reach that constructor because it sits in the same package.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.consent;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.ConsentInteractor;

public final class ConsentPresenterFactory implements Factory<ConsentPresenter> {
    public static ConsentPresenter createInstance(final ConsentView consentView, final ConsentInteractor settingsPresenter) {
        return new ConsentPresenter(consentView, settingsPresenter);
    }

    private final Provider<ConsentView> consentViewProvider;
    private final Provider<ConsentInteractor> settingsPresenterProvider;

    public ConsentPresenterFactory(Provider<ConsentView> consentViewProvider, Provider<ConsentInteractor> settingsPresenterProvider) {
        this.consentViewProvider = consentViewProvider;
        this.settingsPresenterProvider = settingsPresenterProvider;
    }

    @Override
    public ConsentPresenter get() {
        return createInstance(consentViewProvider.get(), settingsPresenterProvider.get());
    }
}
