/*
 * Dagger field injector for WriteReviewFragment. injectMembers fetches a presenter from the
 * provider on each call and passes it to injectPresenter, which writes it directly into the
 * fragment's package-visible presenter field.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.write;

import dagger.MembersInjector;

import de.lorbevik.business.android.aldi_at_ahead.dialog.BazaarvoiceReviewPresenter;

import javax.inject.Provider;

public final class WriteReviewFragmentMembersInjector implements MembersInjector<WriteReviewFragment> {
  private final Provider<BazaarvoiceReviewPresenter> presenterProvider;

  public WriteReviewFragmentMembersInjector(Provider<BazaarvoiceReviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WriteReviewFragment instance) {
    // Whether get() returns a new or a shared presenter depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Performs field injection for the following:
   *
   * <ul>
   *   <li>{@link WriteReviewFragment#presenter}
   * </ul>
   */
  public static void injectPresenter(WriteReviewFragment instance, BazaarvoiceReviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
