/*
 * Fills HomeFragment's two injected fields: injectMembers gets one instance from each Provider per
 * call and assigns it through the static helpers, the tracker first and then the presenter. The
 * static helpers also let callers set either field directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.favorites;

import javax.inject.Provider;
import dagger.MembersInjector;

import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  public static void injectSessionManager(HomeFragment instance, AdobeTracker sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectHomePresenter(HomeFragment instance, HomeScreenPresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  private final Provider<AdobeTracker> sessionManagerProvider;
  private final Provider<HomeScreenPresenter> homePresenterProvider;

  /**
   * Providers are stored, not instances; get() runs on every injectMembers call.
   */
  public HomeFragmentMembersInjector(Provider<AdobeTracker> sessionManagerProvider, Provider<HomeScreenPresenter> homePresenterProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.homePresenterProvider = homePresenterProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
  }
}
