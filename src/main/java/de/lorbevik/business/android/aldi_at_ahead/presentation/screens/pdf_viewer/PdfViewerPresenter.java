/*
 * Drives the PDF host screen. loadPdf rejects an empty url and otherwise tells the view to set its
 * title and embed the renderer fragment, title first. goBack asks the view to close. Every view
 * call goes through runOnView.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import javax.inject.Inject;

public class PdfViewerPresenter extends BasePresenter<PdfViewerView, StoreLocatorViewModel> {

    @Inject
    PdfViewerPresenter(@NonNull PdfViewerView view, @NonNull StoreLocatorViewModel viewModel) {
        super(view, viewModel);
    }

    public void goBack() {
        runOnView(PdfViewerView::closeScreen);
    }

    public void loadPdf(@NonNull String title, @NonNull String pdfUrl) {
        // This throws on the activity's onCreate path, so a launch without a url fails there.
        if (TextFormatter.isEmpty(pdfUrl)) {
            throw new IllegalArgumentException("PdfViewer url provided is empty");
        }
        runOnView(pdfViewerView -> {
            pdfViewerView.setToolbarTitle(title);
            pdfViewerView.showPdfFragment(pdfUrl);
        });
    }
}
