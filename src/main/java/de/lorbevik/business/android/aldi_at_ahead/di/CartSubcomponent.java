/*
 * Declares the Dagger subcomponent that injects MoreMenuFragment. The single fragment instance
 * seeded by the builder serves as both its MoreMenuView and its MoreMenuActions.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.more.MoreMenuFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.more.MoreMenuView;
import de.lorbevik.business.android.aldi_at_ahead.more.MoreMenuActions;

@Subcomponent(modules = {NoBindingsModule.class, EmptyModule.class, CartSubcomponent.ScreenModule.class})
public interface CartSubcomponent extends AndroidInjector<MoreMenuFragment> {

    @Module
    interface ScreenModule {
        /**
         * This binding and the one below resolve to the same seeded fragment object, not to two
         * separate instances.
         */
        @Binds
        MoreMenuView bindMoreMenuView(MoreMenuFragment impl);
        @Binds
        MoreMenuActions bindMoreMenuActions(MoreMenuFragment impl);
    }

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MoreMenuFragment> { }

}
