/*
 * Dagger members injector that fills SortingItemsActivity's package-visible presenter field.
 * injectMembers takes a fresh value from the provider on each call, and injectPresenter writes it
 * to the field directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.sorting;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SortingItemsActivity_MembersInjector implements MembersInjector<SortingItemsActivity> {
  public static void injectPresenter(SortingItemsActivity instance, SortingPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<SortingPresenter> presenterProvider;

  public SortingItemsActivity_MembersInjector(Provider<SortingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SortingItemsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
