package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab.SearchTabFragment;

/**
 * Injects SearchTabFragment; a type bound in both EmptyModule and CommonModule would be a
 * duplicate-binding error.
 */
@Subcomponent(modules = {EmptyModule.class, CommonModule.class})
public interface SearchResultsSubcomponent extends AndroidInjector<SearchTabFragment> {

  @Subcomponent.Builder
  abstract class SearchResultsSubcomponentBuilder
      extends AndroidInjector.Builder<SearchTabFragment> {

  }
}
