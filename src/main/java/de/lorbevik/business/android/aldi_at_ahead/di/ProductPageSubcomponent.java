/*
 * Dagger subcomponent that injects a SpecialBuysFragment, combining EmptyModule2, EmptyModule and
 * a ScreenModule that exposes the fragment as both its view and its navigator.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;

import de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys.SpecialBuysFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys.SpecialBuysView;
import de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys.SpecialBuysNavigator;

@Subcomponent(modules = {EmptyModule2.class, EmptyModule.class, ProductPageSubcomponent.ScreenModule.class})
public interface ProductPageSubcomponent extends dagger.android.AndroidInjector<SpecialBuysFragment> {

    @Module
    interface ScreenModule {
        /**
         * Requests for SpecialBuysView get the fragment being injected.
         */
        @Binds
        SpecialBuysView bindSpecialBuysView(SpecialBuysFragment impl);
        /**
         * Same instance as the view binding, so navigation calls land on that fragment.
         */
        @Binds
        SpecialBuysNavigator bindSpecialBuysNavigator(SpecialBuysFragment impl);
    }

    @Subcomponent.Builder
    public abstract class Builder extends dagger.android.AndroidInjector.Builder<SpecialBuysFragment> {
    }
}
