/*
 * Dagger subcomponent that injects a ProductVideoActivity, combining EmptyModule2, EmptyModule and
 * a ScreenModule that exposes the activity under two interfaces.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo.ProductVideoActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo.ProductVideoView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo.ProductVideoTracker;

@Subcomponent(modules = {EmptyModule2.class, EmptyModule.class, ProductVideoSubcomponent.ScreenModule.class})
public interface ProductVideoSubcomponent extends dagger.android.AndroidInjector<ProductVideoActivity> {

    @Module
    interface ScreenModule {
        /**
         * ProductVideoView resolves to the activity seeded through the Builder.
         */
        @Binds
        ProductVideoView bindProductVideoView(ProductVideoActivity impl);
        /**
         * The tracker binding aliases the same activity, so view and tracker are one object in
         * this graph.
         */
        @Binds
        ProductVideoTracker bindProductVideoTracker(ProductVideoActivity impl);
    }

    @Subcomponent.Builder
    abstract class Builder extends dagger.android.AndroidInjector.Builder<ProductVideoActivity> {
    }
}
