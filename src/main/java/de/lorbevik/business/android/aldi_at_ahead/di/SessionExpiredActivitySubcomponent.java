package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.SessionExpiredActivity;

/**
 * Injects SessionExpiredActivity; the builder seeds the activity, then build() creates the graph
 * used for injection.
 */
@Subcomponent(modules = {EmptyModule.class})
public interface SessionExpiredActivitySubcomponent extends AndroidInjector<SessionExpiredActivity> {

  @Subcomponent.Builder
  abstract class SessionExpiredActivitySubcomponentBuilder
      extends AndroidInjector.Builder<SessionExpiredActivity> {

  }
}
