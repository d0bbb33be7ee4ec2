/*
 * The calls the PDF host presenter makes on its screen: set the toolbar title, embed the renderer
 * for a url, and close.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface PdfViewerView extends BaseView {

    void showPdfFragment(@NonNull String pdfUrl);

    void closeScreen();

    void setToolbarTitle(@NonNull String title);
}
