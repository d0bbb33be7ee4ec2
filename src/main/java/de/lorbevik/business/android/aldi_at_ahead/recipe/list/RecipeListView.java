/*
 * Screen contract the presenter drives: it receives the shared recipe list once, then only index
 * ranges and state such as view state, title, counts and filter visibility.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipe.list;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.BadgedProduct;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Product;

import java.util.List;

public interface RecipeListView extends BaseView {
  void showRecipeList(@NonNull List<BadgedProduct> recipes);

  void markRecipeSaved(int position);

  /**
   * start is the list size before appending and count the number of rows added after it.
   */
  void insertRecipes(int start, int count);

  void showFilterList(@NonNull List<Product> updatedItems);

  void showEmptyMessage(String categoryName, boolean isMaintenance);

  void setFilterVisible(boolean isFilterVisible);

  void setRecipeCount(int count);

  void showCategoryRecipes(@NonNull List<BaseItem> items, @NonNull String listId);

  void setTitle(@NonNull String categoryName);

  void showRecipeDetail(String code);

  void clearRecipes();

  void setFilterCount(int totalCount);
}
