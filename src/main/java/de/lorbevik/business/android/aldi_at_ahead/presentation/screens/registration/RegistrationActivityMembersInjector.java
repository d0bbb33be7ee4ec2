/*
 * Dagger members-injector hook that assigns the presenter straight to the field, which is why that
 * field in RegistrationActivity is package-private and not final.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration;

import dagger.MembersInjector;

import de.lorbevik.business.android.aldi_at_ahead.dialog.RegistrationPresenter;

public abstract class RegistrationActivityMembersInjector implements MembersInjector<RegistrationActivity> {
  public static void injectPresenter(final RegistrationActivity instance, final RegistrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
