/*
 * Declares the Dagger subcomponent that injects a SessionExpiredActivity, installing EmptyModule
 * and a nested module through which the activity satisfies SessionExpiredView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.SessionExpiredActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.SessionExpiredView;

@Subcomponent(modules = {EmptyModule.class, SessionExpiredActivitySubcomponent.ScreenModule.class})
public interface SessionExpiredActivitySubcomponent extends AndroidInjector<SessionExpiredActivity> {

  @Module
  interface ScreenModule {
    @Binds
    SessionExpiredView bindSessionExpiredView(SessionExpiredActivity impl);
  }

  // create(activity) seeds the activity before build(); Dagger implements the inherited abstract
  // methods, so the body stays empty.
  @Subcomponent.Builder
  abstract class SessionExpiredActivitySubcomponentBuilder
      extends AndroidInjector.Builder<SessionExpiredActivity> {

  }
}
