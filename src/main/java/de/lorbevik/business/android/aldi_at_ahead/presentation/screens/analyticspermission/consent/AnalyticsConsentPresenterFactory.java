/*
 * Dagger factory for the consent presenter: it holds one provider per constructor argument and
 * builds a new presenter each time get is called. The static create takes the arguments in the
 * constructor's order: configuration first, then view, profile presenter and mapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission.consent;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppPreferences;
import de.lorbevik.business.android.aldi_at_ahead.presentation.ProfilePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.SectionMapper;

public final class AnalyticsConsentPresenterFactory implements Factory<AnalyticsConsentPresenter> {

    public static AnalyticsConsentPresenter create(AppPreferences configuration,
                                                   AnalyticsConsentView view,
                                                   ProfilePresenter profilePresenter,
                                                   SectionMapper consentUseCase) {
        // The constructor is protected, so this call works because the factory sits in the same
        // package.
        return new AnalyticsConsentPresenter(configuration, view, profilePresenter, consentUseCase);
    }

    private final Provider<AppPreferences> configurationProvider;
    private final Provider<AnalyticsConsentView> viewProvider;
    private final Provider<ProfilePresenter> profilePresenterProvider;
    private final Provider<SectionMapper> consentUseCaseProvider;

    public AnalyticsConsentPresenterFactory(Provider<AppPreferences> configurationProvider, Provider<AnalyticsConsentView> viewProvider, Provider<ProfilePresenter> profilePresenterProvider, Provider<SectionMapper> consentUseCaseProvider) {
        this.configurationProvider = configurationProvider;
        this.viewProvider = viewProvider;
        this.profilePresenterProvider = profilePresenterProvider;
        this.consentUseCaseProvider = consentUseCaseProvider;
    }

    @Override
    public AnalyticsConsentPresenter get() {
        // Each call asks all four providers again, so two calls give two separate presenters.
        return create(configurationProvider.get(), viewProvider.get(), profilePresenterProvider.get(), consentUseCaseProvider.get());
    }
}
