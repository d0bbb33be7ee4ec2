/*
 * Declares the Dagger subcomponent that injects a SearchTabFragment, installing EmptyModule,
 * CommonModule and a nested module that maps SearchTabView and SearchTrackingView onto the
 * fragment.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab.SearchTabFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab.SearchTabView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab.SearchTrackingView;

@Subcomponent(modules = {EmptyModule.class, CommonModule.class, SearchResultsSubcomponent.ScreenModule.class})
public interface SearchResultsSubcomponent extends AndroidInjector<SearchTabFragment> {

  @Module
  interface ScreenModule {
    /**
     * Both bindings resolve to the one fragment seeded through the builder, so the fragment must
     * implement both interfaces or Dagger rejects the binding.
     */
    @Binds
    SearchTabView bindSearchTabView(SearchTabFragment impl);
    @Binds
    SearchTrackingView bindSearchTrackingView(SearchTabFragment impl);
  }

  @Subcomponent.Builder
  abstract class SearchResultsSubcomponentBuilder
      extends AndroidInjector.Builder<SearchTabFragment> {

  }
}
