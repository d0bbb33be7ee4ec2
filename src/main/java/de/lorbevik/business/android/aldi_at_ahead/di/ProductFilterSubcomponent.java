/*
 * Declares the Dagger subcomponent that injects WarrantyFragment and binds WarrantyView to the
 * fragment being injected.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.productdetail.warranty.WarrantyFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.warranty.WarrantyView;

@Subcomponent(modules = {NoBindingsModule.class, ProductFilterSubcomponent.ScreenModule.class})
public interface ProductFilterSubcomponent extends AndroidInjector<WarrantyFragment> {

    @Module
    interface ScreenModule {
        /**
         * Works because the builder seeds the fragment instance into this graph.
         */
        @Binds
        WarrantyView bindWarrantyView(WarrantyFragment impl);
    }

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WarrantyFragment> { }

}
