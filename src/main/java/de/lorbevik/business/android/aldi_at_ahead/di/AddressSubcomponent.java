/*
 * Declares the Dagger subcomponent that injects MyAccountFragment and exposes that same fragment
 * instance as the MyAccountView its dependencies ask for.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.myaccount.MyAccountFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.myaccount.MyAccountView;

@Subcomponent(modules = {NoBindingsModule.class, AddressSubcomponent.ScreenModule.class})
public interface AddressSubcomponent extends AndroidInjector<MyAccountFragment> {

    @Module
    interface ScreenModule {
        /**
         * This binding works only because the builder below seeds the fragment being injected into
         * this graph.
         */
        @Binds
        MyAccountView bindMyAccountView(MyAccountFragment impl);
    }

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyAccountFragment> { }

}
