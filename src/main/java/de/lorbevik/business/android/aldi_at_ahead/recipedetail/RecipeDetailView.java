/*
 * Declares the callbacks a recipe detail screen must implement on top of BaseView. They cover
 * loading, refresh and offline indicators, and the recipe's sections: header, summary,
 * ingredients, method steps, kitchen equipment, allergens and shopping items. They also cover
 * price and availability, dialogs, tab selection, and navigation to products or links. Only
 * signatures are declared here, so what each call does is decided by the implementing class.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipedetail;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.dialog.RecommendationType;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.Product;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseView;

import java.util.List;

public interface RecipeDetailView extends BaseView {

    void hideLoading();

    void showLoading();

    /**
     * Takes a step number, the index of the section holding that step and a timer count as plain
     * ints; no range is checked at this level.
     */
    void showTimer(int step, int sectionIndex, int timerCount);

    void showStepCount(int stepCount);

    void showRecipeItem(@NonNull ProductListItem item);

    void showKitchenEquipment(@NonNull List<String> equipment);

    void showIngredientSection(@NonNull Product ingredientSection);

    void showMethodSteps(@NonNull List<String> methodSteps);

    void showErrorCode(int errorCode);

    void showRecipeSummary(@NonNull ProductGroup titleAndSummarySection);

    void showRecipeHeader(@NonNull ProductGroup titleAndSummarySection);

    void showRecipe(@NonNull ProductGroup recipe);

    /**
     * Only status is marked non-null; message carries no annotation, so callers may pass null for
     * it.
     */
    void showAvailability(@NonNull String status, boolean isInShelf,
                          boolean isAvailableOnline, String message);

    /**
     * price is unannotated and may be null, and hasValidPrice is passed separately from the price
     * values themselves.
     */
    void showPriceInfo(boolean hasValidPrice, String price, double unitPrice, int quantity);

    void showTitle(@NonNull String title);

    void showLoginPrompt(boolean showLogInTitle, String message);

    void showRetry();

    void showEmptyState();

    void setButtonEnabled(boolean enabled);

    void openProductDetails(@NonNull String productId);

    void showNoResults();

    void openUrl(String link);

    void showNotice(@NonNull String noticeType, String noticeMessage);

    void showMaxStockWarning();

    void showYoutubePermissionDialog();

    void showShareDialog(@NonNull String title, @NonNull String message);

    void setRefreshing(boolean refreshing);

    /**
     * Takes both the new favourite state and a flag marking the call as an update; how that flag
     * changes the display is left to the implementation.
     */
    void setFavoriteState(boolean isFavorite, boolean isUpdateCall);

    void showOffline();

    void showAllergens(@NonNull List<String> allergenAttributes);

    void selectTab(int tabPosition);

    void showShoppingItems(@NonNull List<String> shoppingItems);

    /**
     * Pairs an adapter position with a RecommendationType, so the position must refer to the list
     * the implementation is currently showing.
     */
    void showActionForItem(int adapterPosition, RecommendationType type);
}
