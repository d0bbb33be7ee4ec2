package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo.YoutubeVideoActivity;

/**
 * Injects YoutubeVideoActivity. Dependencies resolve through these two modules and then through
 * the parent component's bindings.
 */
@Subcomponent(modules = { NoBindingsModule.class, EmptyModule.class })
public interface YoutubeVideoSubcomponent extends AndroidInjector<YoutubeVideoActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<YoutubeVideoActivity> { }

}
