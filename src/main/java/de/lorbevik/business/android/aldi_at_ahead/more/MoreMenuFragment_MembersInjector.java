/*
 * Fills the two injected fields of MoreMenuFragment, presenter and loginStarter, from Dagger
 * providers. Each injectMembers call pulls one value from each provider and passes it to a static
 * setter that writes the package-private field directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.more;

import dagger.MembersInjector;

import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;

import javax.inject.Provider;

public final class MoreMenuFragment_MembersInjector implements MembersInjector<MoreMenuFragment> {
  private final Provider<MoreMenuPresenter> presenterProvider;

  private final Provider<AdobeTracker> loginStarterProvider;

  public MoreMenuFragment_MembersInjector(Provider<MoreMenuPresenter> presenterProvider,
      Provider<AdobeTracker> loginStarterProvider) {
    this.presenterProvider = presenterProvider;
    this.loginStarterProvider = loginStarterProvider;
  }

  @Override
  public void injectMembers(MoreMenuFragment instance) {
    // The presenter is set before loginStarter, and neither setter checks for null, so whatever a
    // provider returns is stored as it is.
    injectPresenter(instance, presenterProvider.get());
    injectLoginStarter(instance, loginStarterProvider.get());
  }

  public static void injectPresenter(MoreMenuFragment instance, MoreMenuPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLoginStarter(MoreMenuFragment instance, AdobeTracker loginStarter) {
    instance.loginStarter = loginStarter;
  }
}
