/*
 * Fills the two injected fields of CategoryFragment from providers. The fields are
 * package-private, so the static setters in this package can assign them directly. Each
 * injectMembers call asks each provider once, the tracker first and then the presenter, and the
 * static methods let callers set a single field.
 */
package de.lorbevik.business.android.aldi_at_ahead.category.view;

import dagger.MembersInjector;

import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;

import javax.inject.Provider;

public final class CategoryFragmentMembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryPresenter> presenterProvider;

  private final Provider<AdobeTracker> appPreferencesProvider;

  public CategoryFragmentMembersInjector(Provider<CategoryPresenter> presenterProvider,
      Provider<AdobeTracker> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAppPreferences(
      de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryFragment instance,
      AdobeTracker appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectPresenter(
      de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryFragment instance,
      CategoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
