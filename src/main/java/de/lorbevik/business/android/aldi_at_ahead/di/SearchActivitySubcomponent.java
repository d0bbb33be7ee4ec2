/*
 * Declares the Dagger subcomponent that injects a SearchActivity, installing EmptyModule and a
 * nested module through which the activity satisfies SearchView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchView;

@Subcomponent(modules = {EmptyModule.class, SearchActivitySubcomponent.ScreenModule.class})
public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {

  @Module
  interface ScreenModule {
    /**
     * SearchView requests get the activity handed to the builder, not a separate object.
     */
    @Binds
    SearchView bindSearchView(SearchActivity impl);
  }

  @Subcomponent.Builder
  abstract class SearchActivitySubcomponentBuilder
      extends AndroidInjector.Builder<SearchActivity> {

  }
}
