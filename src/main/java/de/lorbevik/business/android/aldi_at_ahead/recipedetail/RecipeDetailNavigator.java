/*
 * Declares the two navigation calls the recipe detail presenter makes.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipedetail;

import androidx.annotation.NonNull;

public interface RecipeDetailNavigator {

    void openShare(@NonNull String recipeId, String source);

    void showBasket();
}
