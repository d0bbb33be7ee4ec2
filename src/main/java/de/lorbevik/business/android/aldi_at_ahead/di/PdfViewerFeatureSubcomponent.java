/*
 * Declares the Dagger subcomponent that injects PdfRendererFragment and exposes that fragment as
 * the PdfRendererView its dependencies need.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.renderer.PdfRendererFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.pdf_viewer.renderer.PdfRendererView;

/**
 * Subcomponent for PDFViewerFeature.
 */
@Subcomponent(modules = {NoBindingsModule.class, PdfViewerFeatureSubcomponent.ScreenModule.class})
public interface PdfViewerFeatureSubcomponent extends AndroidInjector<PdfRendererFragment> {

  @Module
  interface ScreenModule {
    /**
     * Resolves to the fragment seeded by the builder below, and Dagger checks at compile time that
     * the fragment implements PdfRendererView.
     */
    @Binds
    PdfRendererView bindPdfRendererView(PdfRendererFragment impl);
  }

	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<PdfRendererFragment> { }

}
