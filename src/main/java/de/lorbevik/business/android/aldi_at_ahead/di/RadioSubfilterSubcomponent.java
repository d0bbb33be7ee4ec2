/*
 * Dagger subcomponent that injects a RadioSubfilterActivity, with EmptyModule2 and a ScreenModule
 * binding the activity as its RadioSubfilterView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.radio.RadioSubfilterActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.radio.RadioSubfilterView;

@Subcomponent(modules = {EmptyModule2.class, RadioSubfilterSubcomponent.ScreenModule.class})
public interface RadioSubfilterSubcomponent extends dagger.android.AndroidInjector<RadioSubfilterActivity> {

    @Module
    interface ScreenModule {
        /**
         * The activity seeded by the Builder below is what requests for RadioSubfilterView
         * receive.
         */
        @Binds
        RadioSubfilterView bindRadioSubfilterView(RadioSubfilterActivity impl);
    }

    // Seeds the activity instance.
    @Subcomponent.Builder
    abstract class Builder extends dagger.android.AndroidInjector.Builder<RadioSubfilterActivity> {
    }
}
