package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity;

/**
 * Injects EntryActivity with EmptyModule and CommonModule; a type bound by both would fail the
 * Dagger build.
 */
@Subcomponent(modules = {EmptyModule.class, CommonModule.class})
public interface EntryActivitySubcomponent extends AndroidInjector<EntryActivity> {

  @Subcomponent.Builder
  abstract class EntryActivitySubcomponentBuilder
      extends AndroidInjector.Builder<EntryActivity> {

  }
}
