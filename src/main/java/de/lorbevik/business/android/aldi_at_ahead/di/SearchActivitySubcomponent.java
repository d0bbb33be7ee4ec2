package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchActivity;

/**
 * Injects SearchActivity; anything EmptyModule does not bind is resolved from the parent
 * component.
 */
@Subcomponent(modules = {EmptyModule.class})
public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {

  @Subcomponent.Builder
  abstract class SearchActivitySubcomponentBuilder
      extends AndroidInjector.Builder<SearchActivity> {

  }
}
