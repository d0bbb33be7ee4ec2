/*
 * Holds the state of a category screen and decides what the CategoryView shows. setCategory must
 * be called first. With a storeOption it renders that data at once; otherwise it shows a loading
 * state and requests the category through the repository. Both paths end in applyCategory, which
 * fills the items list that onItemClicked indexes. refresh repeats the request, and onItemClicked
 * turns a tapped row into navigation, based on the badge and the category type.
 */
package de.lorbevik.business.android.aldi_at_ahead.category.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.mapper.ProductListMapper;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Badge;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreOption;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.SimpleRequestPresenter;
import de.lorbevik.business.android.aldi_at_ahead.model.CategoryRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import timber.log.Timber;

public class CategoryPresenter extends BasePresenter<CategoryView, SimpleRequestPresenter> {

    /**
     * Cleared before each fill; its positions are the row indexes the view reports.
     */
    private final List<Badge> items = new ArrayList<>();
    @NonNull
    private final ProductListMapper errorReporter;
    private String catalogId;
    private String catalogVersionId;
    private String categoryId;
    private CategoryType categoryType;
    /**
     * Set only from the applied storeOption's name, not from setCategory's categoryName; passed on
     * when a product list opens.
     */
    private String categoryName;
    /**
     * Taken from storeOption.isActive() in setCategory or set by setAvailabilityNote; read only
     * when opening a product list.
     */
    private boolean availabilityNote = false;

    @Inject
    CategoryPresenter(@NonNull CategoryView view,
                      @NonNull SimpleRequestPresenter repository,
                      @NonNull ProductListMapper errorReporter) {
        super(view, repository);
        this.errorReporter = errorReporter;
    }

    public void onItemClicked(int rowClick) {
        // rowClick must be a valid index; one outside items throws IndexOutOfBoundsException.
        final Badge badge = items.get(rowClick);
        // A highlighted badge always opens a subcategory, whatever the type, using its name as the
        // id and its description as the title. Otherwise the type picks the product or recipe
        // list, and a null type does nothing.
        if (badge.isHighlighted()) {
            runOnView(v -> v.showSubcategory(badge.getName(),
                    badge.getDescription(),
                    categoryType));
        } else if (CategoryType.PRODUCT.equals(categoryType)) {
            runOnView(c -> c.openProductList(badge.getName(), badge.getDescription(), categoryName, availabilityNote));
        } else if (CategoryType.RECIPE.equals(categoryType)) {
            runOnView(c -> c.openRecipeList(badge.getName(), badge.getDescription()));
        }
    }

    public void refresh() {
        fetchCategory();
    }

    public void setCategory(@Nullable String catalogId,
                            @Nullable String catalogVersionId,
                            @Nullable String categoryId,
                            CategoryType categoryType,
                            @NonNull String categoryName, StoreOption storeOption) {
        // Checked before any field changes, so a failed call leaves the earlier state in place.
        if (categoryId == null) {
            throw new IllegalArgumentException("No categoryId provided");
        }
        this.catalogId = catalogId;
        this.catalogVersionId = catalogVersionId;
        this.categoryId = categoryId;
        this.categoryType = categoryType;
        if (storeOption != null) {
            if (items != null) {
                items.clear();
            }
            availabilityNote = storeOption.isActive();
            runOnView(c -> c.showTitle(categoryName));
            // An empty name counts as no data: the code is logged and the view shows EMPTY instead
            // of a list.
            if (TextFormatter.isNotEmpty(storeOption.getName())) {
                applyCategory(storeOption);
            } else {
                Timber.e(storeOption.getCode());
                runOnView(v -> v.setViewState(ViewState.EMPTY));
            }

        } else {
            runOnView(c -> {
                c.setViewState(ViewState.LOADING);
                c.showTitle(categoryName);
            });
            fetchCategory();
        }
    }

    public void setAvailabilityNote(boolean availabilityNote) {
        this.availabilityNote = availabilityNote;
    }

    private void applyCategory(@NonNull StoreOption storeOption) {

        // Only a code with non-whitespace characters replaces the title.
        if (storeOption.getCode() != null && storeOption.getCode().trim().length() > 0) {
            runOnView(c -> c.showTitle(storeOption.getCode()));
        }
        categoryName = storeOption.getName();
        // Appends, so the list must already be cleared; setCategory and fetchCategory both clear
        // it first.
        this.items.addAll(storeOption.getBadges());
        runOnView(v -> {
            v.setViewState(ViewState.CONTENT);
            v.showItems(items);
        });
        // The count is shown only when a location exists.
        runOnViewIf(storeOption.getLocation() != null,
                v -> v.showCount(storeOption.getLocation().getCode(),
                        storeOption.getLocation().getQuantity()));
    }

    private void fetchCategory() {
        items.clear();
        // Success goes to applyCategory, and failure logs the message and shows EMPTY;
        // errorReporter::map is handed to the repository as a fourth callback.
        repository.fetch(new CategoryRequest(catalogId, catalogVersionId, categoryId),
                this::applyCategory,
                error -> {
                    Timber.e(error.getMessage());
                    runOnView(v -> v.setViewState(ViewState.EMPTY));
                },
                errorReporter::map);
    }

    /**
     * Stored in bundles by ordinal, so the constant order matters.
     */
    public enum CategoryType {
        PRODUCT,
        RECIPE;
    }
}
