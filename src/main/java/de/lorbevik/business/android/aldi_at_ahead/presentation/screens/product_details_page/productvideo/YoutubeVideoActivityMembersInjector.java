/*
 * Dagger members injector that sets the package-private presenter field of YoutubeVideoActivity.
 * Each injectMembers call takes one presenter from the provider and passes it to injectPresenter,
 * which writes the field directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YoutubeVideoActivityMembersInjector implements MembersInjector<YoutubeVideoActivity> {
  private final Provider<YoutubeVideoPresenter> presenterProvider;

  public YoutubeVideoActivityMembersInjector(Provider<YoutubeVideoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(YoutubeVideoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(YoutubeVideoActivity instance,
      YoutubeVideoPresenter presenter) {
    instance.presenter = presenter;
  }
}
