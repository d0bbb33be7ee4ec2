/*
 * Callbacks that CategoryPresenter runs on its screen through runOnView and that CategoryFragment
 * implements. Three of them move to another screen, and the others fill the title, the badge list
 * and the count line.
 */
package de.lorbevik.business.android.aldi_at_ahead.category.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.model.store2.Badge;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

import java.util.List;

public interface CategoryView extends BaseView {

    void showSubcategory(@NonNull String categoryId, @NonNull String categoryName, CategoryPresenter.CategoryType categoryType);

    void openProductList(@NonNull String categoryId, @NonNull String categoryName, @Nullable String showRequiredAttributeFilters, @NonNull boolean availabilityNote);

    void openRecipeList(@NonNull String categoryId, @NonNull String title);

    void showCount(@NonNull String count, int id);

    void showItems(@NonNull List<Badge> items);

    void showTitle(@NonNull String title);
}
