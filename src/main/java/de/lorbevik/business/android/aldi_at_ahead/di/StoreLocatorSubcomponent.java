/*
 * Injects StoreLocatorFragment; the seeded fragment is bound twice, as StoreListView and as
 * StoreListCallbacks, so collaborators asking for either get the same object. EmptyModule
 * contributes nothing.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.storelist.StoreLocatorFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.storelist.StoreListView;
import de.lorbevik.business.android.aldi_at_ahead.storelist.StoreListCallbacks;

@Subcomponent(modules = {CommonScreenModule.class, EmptyModule.class, StoreLocatorSubcomponent.ScreenModule.class})
public interface StoreLocatorSubcomponent extends AndroidInjector<StoreLocatorFragment> {

    @Module
    interface ScreenModule {
        @Binds
        StoreListView bindStoreListView(StoreLocatorFragment impl);
        /**
         * Requires StoreLocatorFragment to implement StoreListCallbacks as well; dropping either
         * interface breaks the graph at compile time.
         */
        @Binds
        StoreListCallbacks bindStoreListCallbacks(StoreLocatorFragment impl);
    }
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StoreLocatorFragment> {
    }
}
