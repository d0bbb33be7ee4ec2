/*
 * Declares the Dagger subcomponent that injects BasketFragment, using the single fragment instance
 * seeded by the builder as both its CartView and its BasketRepository.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.basket.BasketFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.basket.CartView;
import de.lorbevik.business.android.aldi_at_ahead.basket.BasketRepository;

@Subcomponent(modules = {NoBindingsModule.class, EmptyModule.class, OrderSubcomponent.ScreenModule.class})
public interface OrderSubcomponent extends AndroidInjector<BasketFragment> {

    @Module
    interface ScreenModule {
        /**
         * This binding and the BasketRepository one share that instance, so repository callers
         * work against the same fragment that renders the cart.
         */
        @Binds
        CartView bindCartView(BasketFragment impl);
        @Binds
        BasketRepository bindBasketRepository(BasketFragment impl);
    }

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BasketFragment> { }

}
