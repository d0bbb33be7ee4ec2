package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.PdfViewerActivity;

/**
 * Subcomponent for PDFViewer.
 */
@Subcomponent(modules = NoBindingsModule.class)
public interface PdfViewerSubcomponent extends AndroidInjector<PdfViewerActivity> {

	/**
	 * Seeds the PdfViewerActivity instance. NoBindingsModule adds nothing, so the parent supplies
	 * the remaining dependencies.
	 */
	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<PdfViewerActivity> { }

}
