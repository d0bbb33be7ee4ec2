/*
 * Dagger subcomponent that injects a RatingSubfilterActivity, with EmptyModule2 and a ScreenModule
 * binding the activity as its RatingSubfilterView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.rating.RatingSubfilterActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.rating.RatingSubfilterView;

@Subcomponent(modules = {EmptyModule2.class, RatingSubfilterSubcomponent.ScreenModule.class})
public interface RatingSubfilterSubcomponent extends dagger.android.AndroidInjector<RatingSubfilterActivity> {

    @Module
    interface ScreenModule {
        /**
         * Requests for RatingSubfilterView receive the activity instance handed to the Builder,
         * not a new object.
         */
        @Binds
        RatingSubfilterView bindRatingSubfilterView(RatingSubfilterActivity impl);
    }

    // Seeding the activity here is what satisfies the binding.
    @Subcomponent.Builder
    abstract class Builder extends dagger.android.AndroidInjector.Builder<RatingSubfilterActivity> {
    }
}
