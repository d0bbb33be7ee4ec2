/*
 * Declares the Dagger subcomponent that injects YoutubeVideoActivity. The activity seeded by the
 * builder serves as both its YoutubeVideoView and its YoutubeVideoTracker.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo.YoutubeVideoActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo.YoutubeVideoView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.productvideo.YoutubeVideoTracker;

@Subcomponent(modules = {NoBindingsModule.class, EmptyModule.class, YoutubeVideoSubcomponent.ScreenModule.class})
public interface YoutubeVideoSubcomponent extends AndroidInjector<YoutubeVideoActivity> {

    @Module
    interface ScreenModule {
        /**
         * This binding and the tracker binding below share the single activity instance, and
         * Dagger verifies at compile time that the activity implements both types.
         */
        @Binds
        YoutubeVideoView bindYoutubeVideoView(YoutubeVideoActivity impl);
        @Binds
        YoutubeVideoTracker bindYoutubeVideoTracker(YoutubeVideoActivity impl);
    }

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<YoutubeVideoActivity> { }

}
