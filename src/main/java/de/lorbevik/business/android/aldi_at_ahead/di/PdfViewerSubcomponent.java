/*
 * Declares the Dagger subcomponent that injects PdfViewerActivity and maps PdfViewerView onto that
 * activity.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.PdfViewerActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.PdfViewerView;

/**
 * Subcomponent for PDFViewer.
 */
@Subcomponent(modules = {NoBindingsModule.class, PdfViewerSubcomponent.ScreenModule.class})
public interface PdfViewerSubcomponent extends AndroidInjector<PdfViewerActivity> {

  @Module
  interface ScreenModule {
    /**
     * The bound object is the activity seeded by AndroidInjector.Builder, not a newly created
     * instance.
     */
    @Binds
    PdfViewerView bindPdfViewerView(PdfViewerActivity impl);
  }

	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<PdfViewerActivity> { }

}
