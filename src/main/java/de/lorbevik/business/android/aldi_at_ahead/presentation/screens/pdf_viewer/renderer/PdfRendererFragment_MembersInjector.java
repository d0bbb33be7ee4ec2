/*
 * Dagger members injector for the renderer fragment. Each injectMembers call takes one presenter
 * from the provider and stores it in the fragment's non-private presenter field. onCreateView
 * later uses that field. injectPresenter does the same assignment with a ready instance.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.renderer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfRendererFragment_MembersInjector implements MembersInjector<PdfRendererFragment> {
  private final Provider<PdfRendererPresenter> presenterProvider;

  public PdfRendererFragment_MembersInjector(Provider<PdfRendererPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PdfRendererFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PdfRendererFragment instance,
      PdfRendererPresenter presenter) {
    instance.presenter = presenter;
  }
}
