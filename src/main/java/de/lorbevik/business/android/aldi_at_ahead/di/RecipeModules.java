/*
 * Holds the recipe list module. It exposes the fragment as both its view and its tracker, and it
 * supplies ConsentStore through AccountViewModel.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Binds;
import dagger.Module;

import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentStore;
import de.lorbevik.business.android.aldi_at_ahead.presentation.AccountViewModel;
import de.lorbevik.business.android.aldi_at_ahead.recipe.list.RecipeListFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipe.list.RecipeListTracker;
import de.lorbevik.business.android.aldi_at_ahead.recipe.list.RecipeListView;

/**
 * Modules of the screens that share RecipeModules; each binds its own screen.
 */
public final class RecipeModules {

    private RecipeModules() {
    }

    @Module
    public interface RecipeListModule {
        @Binds
        RecipeListView bindRecipeListView(RecipeListFragment impl);
        @Binds
        RecipeListTracker bindRecipeListTracker(RecipeListFragment impl);
        /**
         * AccountViewModel needs its own binding elsewhere in the graph, or Dagger fails at
         * compile time with a missing binding.
         */
        @Binds
        ConsentStore bindConsentStore(AccountViewModel impl);
    }
}
