package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.rating.RatingSubfilterActivity;

/**
 * Members injector for RatingSubfilterActivity, with EmptyModule2 as its only installed module.
 */
@Subcomponent(modules = EmptyModule2.class)
public interface RatingSubfilterSubcomponent extends dagger.android.AndroidInjector<RatingSubfilterActivity> {

    @Subcomponent.Builder
    abstract class Builder extends dagger.android.AndroidInjector.Builder<RatingSubfilterActivity> {
    }
}
