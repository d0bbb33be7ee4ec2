/*
 * Dagger subcomponent that injects a HomeFragment, pulling in EmptyModule2, EmptyModule and its
 * own ScreenModule, which exposes the fragment under two interface types.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;

import de.lorbevik.business.android.aldi_at_ahead.presentation.favorites.HomeFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.favorites.HomeScreenView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.favorites.Refreshable;

@Subcomponent(modules = {EmptyModule2.class, EmptyModule.class, ModuleSubcomponent.ScreenModule.class})
public interface ModuleSubcomponent extends dagger.android.AndroidInjector<HomeFragment> {

    @Module
    interface ScreenModule {
        /**
         * Both bindings alias the seeded fragment, so HomeScreenView and Refreshable resolve to
         * one instance.
         */
        @Binds
        HomeScreenView bindFavoritesView(HomeFragment impl);
        @Binds
        Refreshable bindRefreshable(HomeFragment impl);
    }

    @Subcomponent.Builder
    abstract class Builder extends dagger.android.AndroidInjector.Builder<HomeFragment> {
    }
}
