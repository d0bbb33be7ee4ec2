/*
 * Dagger members injector that sets the package-private presenter field of ImageViewerActivity.
 * Each injectMembers call takes one presenter from the provider and passes it to injectPresenter,
 * which writes the field directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.image_viewer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageViewerActivityMembersInjector implements MembersInjector<ImageViewerActivity> {
  private final Provider<ImageViewerPresenter> presenterProvider;

  public ImageViewerActivityMembersInjector(Provider<ImageViewerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ImageViewerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ImageViewerActivity instance, ImageViewerPresenter presenter
  ) {
    instance.presenter = presenter;
  }
}
