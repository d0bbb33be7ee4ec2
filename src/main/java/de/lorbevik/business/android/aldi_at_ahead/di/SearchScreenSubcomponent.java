package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.SearchFragment;

/**
 * Injects SearchFragment; bindings not in EmptyModule must come from the parent component.
 */
@Subcomponent(modules = {EmptyModule.class})
public interface SearchScreenSubcomponent extends AndroidInjector<SearchFragment> {

  @Subcomponent.Builder
  abstract class SearchScreenSubcomponentBuilder extends AndroidInjector.Builder<SearchFragment> {

  }
}
