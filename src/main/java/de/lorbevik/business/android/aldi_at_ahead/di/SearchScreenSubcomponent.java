/*
 * Declares the Dagger subcomponent that injects a SearchFragment, installing EmptyModule and a
 * nested module that exposes the fragment as SearchMvpView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.SearchFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.SearchMvpView;

@Subcomponent(modules = {EmptyModule.class, SearchScreenSubcomponent.ScreenModule.class})
public interface SearchScreenSubcomponent extends AndroidInjector<SearchFragment> {

  @Module
  interface ScreenModule {
    /**
     * The bound SearchMvpView is the seeded fragment itself; no other implementation is created.
     */
    @Binds
    SearchMvpView bindSearchMvpView(SearchFragment impl);
  }

  @Subcomponent.Builder
  abstract class SearchScreenSubcomponentBuilder extends AndroidInjector.Builder<SearchFragment> {

  }
}
