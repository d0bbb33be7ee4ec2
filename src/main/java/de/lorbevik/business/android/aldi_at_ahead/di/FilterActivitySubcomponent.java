/*
 * Builds the injector for FilterActivity. Through ScreenModule, the activity itself satisfies
 * requests for FilterView and FilterResultListener.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.filter.FilterActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.filter.FilterView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.filter.FilterResultListener;

/**
 * Members injector for FilterActivity; both EmptyModule2 and EmptyModule are installed in this
 * subcomponent.
 */
@Subcomponent(modules = {EmptyModule2.class, EmptyModule.class, FilterActivitySubcomponent.ScreenModule.class})
public interface FilterActivitySubcomponent extends dagger.android.AndroidInjector<FilterActivity> {

    @Module
    interface ScreenModule {
        @Binds
        FilterView bindFilterView(FilterActivity impl);
        @Binds
        FilterResultListener bindFilterResultListener(FilterActivity impl);
    }

    // AndroidInjector.Builder seeds the activity instance, which makes FilterActivity available to
    // the @Binds methods above.
    @Subcomponent.Builder
    abstract class Builder extends dagger.android.AndroidInjector.Builder<FilterActivity> {
    }
}
