/*
 * Dagger members injector that fills the activity's presenter field from a provider. injectMembers
 * takes one presenter from the provider on each call. The static injectPresenter makes the same
 * assignment without needing an injector instance.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsPermissionActivityMembersInjector implements MembersInjector<AnalyticsPermissionActivity> {

    private final Provider<AnalyticsPermissionPresenter> presenterProvider;

    public AnalyticsPermissionActivityMembersInjector(Provider<AnalyticsPermissionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AnalyticsPermissionActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AnalyticsPermissionActivity instance, AnalyticsPermissionPresenter presenter) {
        instance.presenter = presenter;
    }
}
