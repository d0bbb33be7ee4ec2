package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.basket.BasketFragment;

/**
 * Injects BasketFragment. Everything it needs must be reachable from these modules or from the
 * parent.
 */
@Subcomponent(modules = {NoBindingsModule.class, EmptyModule.class})
public interface OrderSubcomponent extends AndroidInjector<BasketFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BasketFragment> { }

}
