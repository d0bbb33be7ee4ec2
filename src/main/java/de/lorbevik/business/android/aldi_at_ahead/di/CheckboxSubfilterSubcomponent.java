/*
 * Declares the Dagger subcomponent that injects CheckboxSubfilterActivity and exposes that
 * activity as the CheckboxSubfilterView requested by its dependencies.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.checkbox.CheckboxSubfilterActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.checkbox.CheckboxSubfilterView;

@Subcomponent(modules = {NoBindingsModule.class, CheckboxSubfilterSubcomponent.ScreenModule.class})
public interface CheckboxSubfilterSubcomponent extends AndroidInjector<CheckboxSubfilterActivity> {

    @Module
    interface ScreenModule {
        /**
         * The activity comes from the builder's seed, so the view handed out is always the
         * activity currently being injected.
         */
        @Binds
        CheckboxSubfilterView bindCheckboxSubfilterView(CheckboxSubfilterActivity impl);
    }
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CheckboxSubfilterActivity> { }

}
