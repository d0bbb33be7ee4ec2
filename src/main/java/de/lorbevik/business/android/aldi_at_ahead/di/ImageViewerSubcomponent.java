/*
 * Injects ImageViewerActivity with CommonScreenModule's bindings plus one of its own: the seeded
 * activity instance serves as ImageViewerView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.image_viewer.ImageViewerActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.image_viewer.ImageViewerView;

@Subcomponent(modules = {CommonScreenModule.class, ImageViewerSubcomponent.ScreenModule.class})
public interface ImageViewerSubcomponent extends AndroidInjector<ImageViewerActivity> {

    @Module
    interface ScreenModule {
        /**
         * Dagger does not construct the activity; this binding reuses the instance the Builder
         * seeded, so every ImageViewerView request here gets that same object.
         */
        @Binds
        ImageViewerView bindImageViewerView(ImageViewerActivity impl);
    }
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImageViewerActivity> {
    }
}
