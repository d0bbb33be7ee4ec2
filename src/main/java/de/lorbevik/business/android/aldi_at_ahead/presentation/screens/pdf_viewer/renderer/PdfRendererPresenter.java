/*
 * Loads a PDF for the renderer fragment and relays page navigation to it. loadPdf disables
 * navigation, shows the loader, and hands the url to the repository's download with onPdfLoaded
 * and onPdfLoadFailed as callbacks. Either callback hides the loader, then passes the file to
 * showPdf or the error to showError. nextPage and previousPage only forward to the view, which
 * keeps all page state itself. Each view call is skipped while view is null.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.renderer;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.usecase.PdfDownloadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import java.io.File;

import javax.inject.Inject;

public class PdfRendererPresenter extends BasePresenter<PdfRendererView, StoreLocatorViewModel> {

    @NonNull
    private final PdfDownloadUseCase pdfDownloadUseCase;

    @Inject
    PdfRendererPresenter(@NonNull PdfRendererView view, @NonNull StoreLocatorViewModel viewModel, @NonNull PdfDownloadUseCase pdfDownloadUseCase) {
        super(view, viewModel);
        this.pdfDownloadUseCase = pdfDownloadUseCase;
    }

    public void nextPage() {
        if (view != null) {
            view.showNextPage();
        }
    }

    public void previousPage() {
        if (view != null) {
            view.showPreviousPage();
        }
    }

    public void loadPdf(String url) {
        if (view != null) {
            view.disableNavigation();
            view.showProgress();
            // The url can be null when the fragment had no arguments, and it is passed on
            // unchecked.
            repository.executeDownload(pdfDownloadUseCase, url, this::onPdfLoaded, this::onPdfLoadFailed);
        }
    }

    private void onPdfLoaded(@NonNull File pdfFile) {
        if (view != null) {
            view.hideProgress();
            view.showPdf(pdfFile);
        }
    }

    private void onPdfLoadFailed(@NonNull Throwable throwable) {
        if (view != null) {
            view.hideProgress();
            view.showError(throwable);
        }
    }

}
