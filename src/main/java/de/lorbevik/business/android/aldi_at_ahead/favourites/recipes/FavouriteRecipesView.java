/*
 * Contract the presenter uses to drive the favourite recipes screen. Positions and counts in
 * notifyRecipesChanged and notifyRecipesRemoved index the list passed to showRecipes, so
 * showRecipes must come first.
 */
package de.lorbevik.business.android.aldi_at_ahead.favourites.recipes;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.BadgedProduct;

import java.util.List;

public interface FavouriteRecipesView extends BaseView {
    void showRecipes(List<BadgedProduct> recipes);

    void hideLoading();

    void notifyRecipesChanged(int startPos, int itemCount);

    void showItemCount(int size);

    void showErrorState();

    void openRecipesPage();

    void setTitle(@NonNull String screenTitle);

    void openRecipeDetails(String code);

    void showEmptyState();

    void notifyRecipesRemoved(int startPos, int itemCount);
}
