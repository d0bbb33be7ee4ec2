package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo.ProductVideoActivity;

/**
 * Members injector for ProductVideoActivity; EmptyModule2 and EmptyModule are both installed in
 * this subcomponent.
 */
@Subcomponent(modules = {EmptyModule2.class, EmptyModule.class})
public interface ProductVideoSubcomponent extends dagger.android.AndroidInjector<ProductVideoActivity> {

    @Subcomponent.Builder
    abstract class Builder extends dagger.android.AndroidInjector.Builder<ProductVideoActivity> {
    }
}
