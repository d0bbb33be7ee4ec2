/*
 * Declares the Dagger subcomponent that injects ShoppingListFragment. It binds the fragment as its
 * ShoppingListView and LocalShoppingListSync as the ShoppingListSync implementation.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist.ShoppingListFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist.ShoppingListView;

/**
 * Dagger2 sub component definition.
 */
@Subcomponent(modules = {NoBindingsModule.class, EmptyModule.class, CheckoutSubcomponent.ScreenModule.class})
public interface CheckoutSubcomponent extends AndroidInjector<ShoppingListFragment> {

    @Module
    interface ScreenModule {
        /**
         * Resolves to the fragment instance seeded by the builder.
         */
        @Binds
        ShoppingListView bindShoppingListView(ShoppingListFragment impl);

        /**
         * Unlike the view binding, this one does not use the fragment. Dagger must be able to
         * construct LocalShoppingListSync from the graph, or compilation fails.
         */
        @Binds
        de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist.ShoppingListSync bindShoppingListSync(de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.LocalShoppingListSync impl);
    }

    /**
     * Dagger2 sub component builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShoppingListFragment> { }
}
