package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.checkbox.CheckboxSubfilterActivity;

@Subcomponent(modules = NoBindingsModule.class)
public interface CheckboxSubfilterSubcomponent extends AndroidInjector<CheckboxSubfilterActivity> {
    /**
     * Seeds the CheckboxSubfilterActivity instance so it can be injected. All other dependencies
     * come from the parent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CheckboxSubfilterActivity> { }

}
