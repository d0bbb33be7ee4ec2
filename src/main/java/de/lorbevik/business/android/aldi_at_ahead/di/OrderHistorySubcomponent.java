package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.recipe.list.CategoryRecipeListFragment;
import de.lorbevik.business.android.aldi_at_ahead.di.storage.CategoryRecipeListModule;

/**
 * Dagger2 sub component definition.
 */
@Subcomponent(modules = {CategoryRecipeListModule.class})
public interface OrderHistorySubcomponent extends AndroidInjector<CategoryRecipeListFragment> {

    /**
     * Dagger2 sub component builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoryRecipeListFragment> {
    }
}
