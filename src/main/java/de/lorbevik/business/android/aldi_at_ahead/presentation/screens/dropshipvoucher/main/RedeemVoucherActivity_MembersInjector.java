/*
 * Dagger members injector for RedeemVoucherActivity. injectMembers takes a presenter from the
 * provider and, through injectPresenter, assigns it to the activity's package-visible presenter
 * field.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemVoucherActivity_MembersInjector implements MembersInjector<RedeemVoucherActivity> {
  private final Provider<RedeemVoucherPresenter> presenterProvider;

  public RedeemVoucherActivity_MembersInjector(Provider<RedeemVoucherPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RedeemVoucherActivity instance) {
    // The provider is asked for a presenter on every call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RedeemVoucherActivity instance, RedeemVoucherPresenter presenter) {
    instance.presenter = presenter;
  }
}
