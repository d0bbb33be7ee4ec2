/*
 * Dagger module that maps three interfaces onto concrete classes, so code that injects
 * RecipeListView, RecipeListTracker or ConsentStore receives the fragment or the interactor
 * instead.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.storage;

import dagger.Binds;
import dagger.Module;

import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentStore;
import de.lorbevik.business.android.aldi_at_ahead.presentation.CategoryRecipeListInteractor;
import de.lorbevik.business.android.aldi_at_ahead.recipe.list.CategoryRecipeListFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipe.list.RecipeListTracker;
import de.lorbevik.business.android.aldi_at_ahead.recipe.list.RecipeListView;

/**
 * Binds the screen as the view of its presenter.
 */
@Module
public interface CategoryRecipeListModule {
    /**
     * The view and the tracker both resolve through the CategoryRecipeListFragment binding.
     */
    @Binds
    RecipeListView bindRecipeListView(CategoryRecipeListFragment impl);
    @Binds
    RecipeListTracker bindRecipeListTracker(CategoryRecipeListFragment impl);
    @Binds
    ConsentStore bindConsentStore(CategoryRecipeListInteractor impl);
}
