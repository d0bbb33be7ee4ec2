package de.lorbevik.business.android.aldi_at_ahead.presentation.favorites;

import dagger.MembersInjector;

import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;

/**
 * Dagger helpers write directly into package-visible fields, so those fields must stay non-private
 * and non-final.
 */
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  public static void injectSessionManager(HomeFragment instance, AdobeTracker sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectHomePresenter(HomeFragment instance, FavoritesPresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }
}
