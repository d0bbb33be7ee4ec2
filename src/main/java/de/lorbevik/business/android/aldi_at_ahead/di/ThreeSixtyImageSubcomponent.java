/*
 * Injects ThreeSixtyImageActivity; the Builder seeds the activity, and ScreenModule exposes it as
 * ThreeSixtyImageView, together with CommonScreenModule's bindings.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.threesixtyimage.ThreeSixtyImageActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.threesixtyimage.ThreeSixtyImageView;

@Subcomponent(modules = {CommonScreenModule.class, ThreeSixtyImageSubcomponent.ScreenModule.class})
public interface ThreeSixtyImageSubcomponent extends AndroidInjector<ThreeSixtyImageActivity> {

    @Module
    interface ScreenModule {
        /**
         * Resolves ThreeSixtyImageView to the seeded activity without creating any object, and
         * fails at compile time if the activity stops implementing the view.
         */
        @Binds
        ThreeSixtyImageView bindThreeSixtyImageView(ThreeSixtyImageActivity impl);
    }
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThreeSixtyImageActivity> {
    }
}
