/*
 * Declares the Dagger subcomponent that injects an EntryActivity, installing EmptyModule,
 * CommonModule and a nested module that maps EntryView and EntryEvents onto the activity.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryEvents;

@Subcomponent(modules = {EmptyModule.class, CommonModule.class, EntryActivitySubcomponent.ScreenModule.class})
public interface EntryActivitySubcomponent extends AndroidInjector<EntryActivity> {

  @Module
  interface ScreenModule {
    /**
     * Both interfaces resolve to the activity passed to the builder, so the activity must
     * implement each of them or Dagger rejects the binding.
     */
    @Binds
    EntryView bindEntryView(EntryActivity impl);
    @Binds
    EntryEvents bindEntryEvents(EntryActivity impl);
  }

  @Subcomponent.Builder
  abstract class EntryActivitySubcomponentBuilder
      extends AndroidInjector.Builder<EntryActivity> {

  }
}
