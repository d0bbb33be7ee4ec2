/*
 * Dagger members injector that fills the fragment's presenter and tracker fields from their
 * providers. injectMembers reads the tracker first and the presenter second, calling get() once
 * each per injection. The static inject methods write the package-private fields directly, which
 * is why this class sits in the fragment's package.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipes.landing;

import dagger.MembersInjector;

import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;

import javax.inject.Provider;

public final class RecipeLandingFragment_MembersInjector implements MembersInjector<RecipeLandingFragment> {
  private final Provider<RecipeLandingPresenter> presenterProvider;
  private final Provider<AdobeTracker> trackerProvider;

  public RecipeLandingFragment_MembersInjector(Provider<RecipeLandingPresenter> presenterProvider,
      Provider<AdobeTracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(RecipeLandingFragment instance) {
    injectTracker(instance, this.trackerProvider.get());
    injectPresenter(instance, this.presenterProvider.get());
  }

  public static void injectTracker(RecipeLandingFragment instance, AdobeTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPresenter(RecipeLandingFragment instance, RecipeLandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
