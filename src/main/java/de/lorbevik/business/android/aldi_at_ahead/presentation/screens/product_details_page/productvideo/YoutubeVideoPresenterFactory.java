/*
 * Dagger factory for YoutubeVideoPresenter. Each get() call takes a view, a ToggleEnabledPresenter
 * and a YoutubeVideoTracker from their providers and passes them to newInstance, which reaches the
 * package-private constructor. The presenter's checkEmbeddable later calls repository.loadEnabled,
 * and that result picks between the web view and the in-app player.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.ToggleEnabledPresenter;

import javax.inject.Provider;

public final class YoutubeVideoPresenterFactory implements Factory<YoutubeVideoPresenter> {
  private final Provider<YoutubeVideoView> viewProvider;
  private final Provider<ToggleEnabledPresenter> toggleEnabledPresenterProvider;
  private final Provider<YoutubeVideoTracker> trackerProvider;

  public YoutubeVideoPresenterFactory(Provider<YoutubeVideoView> viewProvider,
      Provider<ToggleEnabledPresenter> toggleEnabledPresenterProvider,
      Provider<YoutubeVideoTracker> trackerProvider) {
    this.viewProvider = viewProvider;
    this.toggleEnabledPresenterProvider = toggleEnabledPresenterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public YoutubeVideoPresenter get() {
    return newInstance(viewProvider.get(), toggleEnabledPresenterProvider.get(), trackerProvider.get());
  }

  public static YoutubeVideoPresenter newInstance(YoutubeVideoView view,
      ToggleEnabledPresenter toggleEnabledPresenter, YoutubeVideoTracker tracker) {
    return new YoutubeVideoPresenter(view, toggleEnabledPresenter, tracker);
  }
}
