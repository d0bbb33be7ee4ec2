/*
 * Reports a recipe code and a search term that may be null.
 */
package de.lorbevik.business.android.aldi_at_ahead.favourites.recipes;

import androidx.annotation.NonNull;

public interface RecipeTracker {
    void trackRecipeSelected(@NonNull String recipe, String search);
}
