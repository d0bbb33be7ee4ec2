/*
 * Dagger members injector that fills ShopFragment's presenter and analytics fields. injectMembers
 * calls get on each provider and assigns analytics before presenter. The static inject methods
 * write the package-private fields directly, so this class must share ShopFragment's package.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent;

import dagger.MembersInjector;

import javax.inject.Provider;

import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {

    @Override
    public void injectMembers(ShopFragment instance) {
        injectAnalytics(instance, this.trackerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }

    private final Provider<AdobeTracker> trackerProvider;
    private final Provider<LinkContentPresenter> presenterProvider;

    /**
     * Takes the presenter provider first, even though the tracker is injected first.
     */
    public ShopFragment_MembersInjector(Provider<LinkContentPresenter> presenterProvider, Provider<AdobeTracker> trackerProvider) {
        this.presenterProvider = presenterProvider;
        this.trackerProvider = trackerProvider;
    }

    public static void injectAnalytics(ShopFragment instance, AdobeTracker tracker) {
        instance.analytics = tracker;
    }

    public static void injectPresenter(ShopFragment instance, LinkContentPresenter presenter) {
        instance.presenter = presenter;
    }
}
