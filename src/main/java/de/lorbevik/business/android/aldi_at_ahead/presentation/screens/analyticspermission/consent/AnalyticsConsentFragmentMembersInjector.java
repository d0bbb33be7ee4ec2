/*
 * Dagger members injector that assigns the consent fragment's package-private presenter field,
 * taking one value from the provider on each injectMembers call. The static injectPresenter makes
 * the same assignment for callers that already hold a presenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission.consent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsConsentFragmentMembersInjector implements MembersInjector<AnalyticsConsentFragment> {

    private final Provider<AnalyticsConsentPresenter> presenterProvider;

    public AnalyticsConsentFragmentMembersInjector(Provider<AnalyticsConsentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AnalyticsConsentFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AnalyticsConsentFragment instance, AnalyticsConsentPresenter presenter) {
        instance.presenter = presenter;
    }
}
