/*
 * Dagger members injector for the activity. injectMembers takes a presenter from the provider and
 * assigns it to the activity's presenter field, which must stay non-private for this assignment to
 * compile. The static injectPresenter does the same assignment with an instance already in hand.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfViewerActivity_MembersInjector implements MembersInjector<PdfViewerActivity> {
  private final Provider<PdfViewerPresenter> presenterProvider;

  public PdfViewerActivity_MembersInjector(Provider<PdfViewerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PdfViewerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PdfViewerActivity instance,
      PdfViewerPresenter presenter) {
    instance.presenter = presenter;
  }
}
