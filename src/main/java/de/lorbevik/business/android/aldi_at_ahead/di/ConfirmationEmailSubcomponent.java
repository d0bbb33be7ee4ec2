/*
 * Declares the Dagger subcomponent for ConfirmationEmailActivity and maps ConfirmationEmailView
 * onto the activity instance being injected.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.confirmationemail.ConfirmationEmailActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.confirmationemail.ConfirmationEmailView;

/**
 * Subcomponent built to inject ConfirmationEmailActivity.
 */
@Subcomponent(modules = {NoBindingsModule.class, ConfirmationEmailSubcomponent.ScreenModule.class}) public interface ConfirmationEmailSubcomponent extends AndroidInjector<ConfirmationEmailActivity> {

  @Module
  interface ScreenModule {
    /**
     * The bound object is the activity seeded by the builder below, so dependencies asking for the
     * view receive the screen itself rather than a separate object.
     */
    @Binds
    ConfirmationEmailView bindConfirmationEmailView(ConfirmationEmailActivity impl);
  }
	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<ConfirmationEmailActivity> { }
}
