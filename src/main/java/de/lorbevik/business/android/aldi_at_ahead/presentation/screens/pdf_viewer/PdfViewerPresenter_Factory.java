/*
 * Dagger factory for PdfViewerPresenter. Each get() call pulls a view and a view model from its
 * providers and passes them to the package-private constructor, which this class can reach because
 * it shares the presenter's package. newInstance builds from ready values without providers.
 * create wraps a pair of providers in a new factory.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import javax.inject.Provider;

public final class PdfViewerPresenter_Factory implements Factory<PdfViewerPresenter> {
  private final Provider<PdfViewerView> viewProvider;
  private final Provider<StoreLocatorViewModel> viewModelProvider;

  public PdfViewerPresenter_Factory(Provider<PdfViewerView> viewProvider,
      Provider<StoreLocatorViewModel> viewModelProvider) {
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public PdfViewerPresenter get() {
    return newInstance(viewProvider.get(), viewModelProvider.get());
  }

  public static PdfViewerPresenter newInstance(PdfViewerView view, StoreLocatorViewModel viewModel) {
    return new PdfViewerPresenter(view, viewModel);
  }

  public static PdfViewerPresenter_Factory create(Provider<PdfViewerView> viewProvider, Provider<StoreLocatorViewModel> viewModelProvider) {
    return new PdfViewerPresenter_Factory(viewProvider, viewModelProvider);
  }
}
