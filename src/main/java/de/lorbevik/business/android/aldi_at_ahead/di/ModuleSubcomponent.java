package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;

import de.lorbevik.business.android.aldi_at_ahead.presentation.favorites.HomeFragment;

/**
 * Members injector for HomeFragment; both EmptyModule2 and EmptyModule are installed here.
 */
@Subcomponent(modules = {EmptyModule2.class, EmptyModule.class})
public interface ModuleSubcomponent extends dagger.android.AndroidInjector<HomeFragment> {

    @Subcomponent.Builder
    abstract class Builder extends dagger.android.AndroidInjector.Builder<HomeFragment> {
    }
}
