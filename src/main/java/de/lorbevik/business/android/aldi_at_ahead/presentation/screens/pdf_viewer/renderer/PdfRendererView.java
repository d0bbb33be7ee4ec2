/*
 * The callbacks the renderer presenter makes on its fragment: toggling navigation, loader
 * visibility, page steps, and delivering either the downloaded file or the load error.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.renderer;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

import java.io.File;

public interface PdfRendererView extends BaseView {

    void disableNavigation();

    void showPreviousPage();

    void showNextPage();

    void showProgress();

    void hideProgress();

    void showPdf(@NonNull File pdfFile);

    void showError(@NonNull Throwable throwable);
}
