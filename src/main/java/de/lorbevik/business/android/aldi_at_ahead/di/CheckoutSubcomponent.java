package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist.ShoppingListFragment;

/**
 * Dagger2 sub component definition.
 */
@Subcomponent(modules = { NoBindingsModule.class, EmptyModule.class })
public interface CheckoutSubcomponent extends AndroidInjector<ShoppingListFragment> {

    /**
     * Dagger2 sub component builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShoppingListFragment> { }
}
