package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.sorting;

import dagger.MembersInjector;

public final class SortingItemsActivity_MembersInjector implements MembersInjector<SortingItemsActivity> {
  /**
   * Assigns the field directly, so presenter must stay package-visible.
   */
  public static void injectPresenter(SortingItemsActivity instance, SortingPresenter presenter) {
    instance.presenter = presenter;
  }
}
