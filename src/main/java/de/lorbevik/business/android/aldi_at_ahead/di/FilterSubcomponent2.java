package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.filter.FilterActivity;

/**
 * Members injector for FilterActivity; both EmptyModule2 and EmptyModule are installed in this
 * subcomponent.
 */
@Subcomponent(modules = {EmptyModule2.class, EmptyModule.class})
public interface FilterSubcomponent2 extends dagger.android.AndroidInjector<FilterActivity> {

    @Subcomponent.Builder
    abstract class Builder extends dagger.android.AndroidInjector.Builder<FilterActivity> {
    }
}
