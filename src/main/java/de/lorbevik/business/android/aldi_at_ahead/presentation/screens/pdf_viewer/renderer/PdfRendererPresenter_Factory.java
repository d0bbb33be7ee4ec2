/*
 * Dagger factory for PdfRendererPresenter. Each get() call takes a view, a view model and a
 * PdfDownloadUseCase from its three providers and passes them to the package-private constructor,
 * reachable because this class shares the presenter's package. newInstance does the same with
 * ready values, and create builds a factory from the three providers. Whether repeated get() calls
 * share instances depends on the providers, not on this class.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.renderer;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.PdfDownloadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import javax.inject.Provider;

public final class PdfRendererPresenter_Factory implements Factory<PdfRendererPresenter> {
  private final Provider<PdfRendererView> viewProvider;
  private final Provider<StoreLocatorViewModel> viewModelProvider;
  private final Provider<PdfDownloadUseCase> pdfDownloadUseCaseProvider;

  public PdfRendererPresenter_Factory(Provider<PdfRendererView> viewProvider,
      Provider<StoreLocatorViewModel> viewModelProvider,
      Provider<PdfDownloadUseCase> pdfDownloadUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
    this.pdfDownloadUseCaseProvider = pdfDownloadUseCaseProvider;
  }

  @Override
  public PdfRendererPresenter get() {
    return newInstance(viewProvider.get(), viewModelProvider.get(), pdfDownloadUseCaseProvider.get());
  }

  public static PdfRendererPresenter newInstance(PdfRendererView view,
      StoreLocatorViewModel viewModel, PdfDownloadUseCase pdfDownloadUseCase) {
    return new PdfRendererPresenter(view, viewModel, pdfDownloadUseCase);
  }

  public static PdfRendererPresenter_Factory create(Provider<PdfRendererView> viewProvider, Provider<StoreLocatorViewModel> viewModelProvider, Provider<PdfDownloadUseCase> pdfDownloadUseCaseProvider) {
    return new PdfRendererPresenter_Factory(viewProvider, viewModelProvider, pdfDownloadUseCaseProvider);
  }
}
