/*
 * View contract that adds the two basic-card targets used by onItemClick: favourite recipes and
 * category recipes.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipes.landing;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.ContentListView;

public interface RecipeLandingView extends ContentListView {

    void showFavouriteRecipes(@NonNull String favouriteId);

    void showCategoryRecipes(@NonNull String catalogId, @NonNull String description);
}
