package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.sorting.SortingItemsActivity;

/**
 * Injects SortingItemsActivity; only EmptyModule is installed, so remaining dependencies resolve
 * from the parent.
 */
@Subcomponent(modules = {EmptyModule.class})
public interface SortingItemsActivitySubcomponent
    extends AndroidInjector<SortingItemsActivity> {

  @Subcomponent.Builder
  abstract class SortingItemsActivitySubcomponentBuilder
      extends AndroidInjector.Builder<SortingItemsActivity> {

  }
}
