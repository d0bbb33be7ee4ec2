package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.radio.RadioSubfilterActivity;

/**
 * Members injector for RadioSubfilterActivity, with EmptyModule2 as its only installed module.
 */
@Subcomponent(modules = EmptyModule2.class)
public interface RadioSubfilterSubcomponent extends dagger.android.AndroidInjector<RadioSubfilterActivity> {

    @Subcomponent.Builder
    abstract class Builder extends dagger.android.AndroidInjector.Builder<RadioSubfilterActivity> {
    }
}
