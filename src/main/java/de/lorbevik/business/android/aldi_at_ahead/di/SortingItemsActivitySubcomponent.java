/*
 * Declares the Dagger subcomponent that injects a SortingItemsActivity, installing EmptyModule and
 * a nested module that exposes the activity as SortingView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.sorting.SortingItemsActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.sorting.SortingView;

@Subcomponent(modules = {EmptyModule.class, SortingItemsActivitySubcomponent.ScreenModule.class})
public interface SortingItemsActivitySubcomponent
    extends AndroidInjector<SortingItemsActivity> {

  @Module
  interface ScreenModule {
    /**
     * The SortingView handed to dependents is the seeded activity itself, not a separate instance.
     */
    @Binds
    SortingView bindSortingView(SortingItemsActivity impl);
  }

  @Subcomponent.Builder
  abstract class SortingItemsActivitySubcomponentBuilder
      extends AndroidInjector.Builder<SortingItemsActivity> {

  }
}
