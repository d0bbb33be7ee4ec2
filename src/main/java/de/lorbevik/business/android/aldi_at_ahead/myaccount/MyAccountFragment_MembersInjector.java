/*
 * Fills the two injected fields of MyAccountFragment. injectMembers takes one fresh value from
 * each provider, the tracker first and then the presenter, and writes each through a static
 * helper. Other code can call those helpers to set a single field directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.myaccount;

import dagger.MembersInjector;

import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<AdobeTracker> adobeTrackerProvider;

  private final Provider<MyAccountPresenter> presenterProvider;

  public MyAccountFragment_MembersInjector(Provider<AdobeTracker> adobeTrackerProvider,
      Provider<MyAccountPresenter> presenterProvider) {
    this.adobeTrackerProvider = adobeTrackerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    injectAdobeTracker(instance, adobeTrackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in the
   * fragment's package.
   */
  public static void injectPresenter(MyAccountFragment instance, MyAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdobeTracker(MyAccountFragment instance, AdobeTracker adobeTracker) {
    instance.adobeTracker = adobeTracker;
  }
}
