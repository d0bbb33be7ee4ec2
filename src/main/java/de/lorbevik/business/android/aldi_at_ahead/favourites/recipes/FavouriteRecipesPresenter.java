/*
 * Keeps the favourite recipe list and drives FavouriteRecipesView through it. initialize resets
 * the list, hands it to the view and starts loadRecipes; fetched items go to appendRecipes and
 * failures go to onLoadFailed. The list object given to the view is the one the adapter renders,
 * so each change here is followed by a notify call with matching positions. hasError is set by
 * load failures and cleared by successful or empty results, and it decides whether retry reloads
 * or opens the recipes page.
 */
package de.lorbevik.business.android.aldi_at_ahead.favourites.recipes;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.FavouriteRecipesInteractor;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StockAvailabilityChecker;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.promotion.ProductItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.BadgedProduct;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import timber.log.Timber;

/**
 * Manages the presentation logic and data for {@link FavouriteRecipesFragment}
 */
public class FavouriteRecipesPresenter extends BasePresenter<FavouriteRecipesView, FavouriteRecipesInteractor> {

    @NonNull
    private final RecipeTracker tracker;
    @NonNull
    private StockAvailabilityChecker favouriteStore;
    @NonNull
    private ProductItemMapper recipeRepository;
    @NonNull
    private List<BadgedProduct> recipes = new ArrayList<>();
    /**
     * Set by onLoadFailed and cleared by appendRecipes or when the last recipe is removed; only
     * retry reads it.
     */
    private boolean hasError = false;
    /**
     * Both are filled by captureSearchState; the term reaches the tracker only while searchActive
     * is true, and null is sent otherwise.
     */
    private String searchTerm = "";
    private boolean searchActive;

    @Inject
    FavouriteRecipesPresenter(@NonNull FavouriteRecipesView view,
                              @NonNull FavouriteRecipesInteractor repository,
                              @NonNull RecipeTracker tracker,
                              @NonNull StockAvailabilityChecker favouriteStore,
                              @NonNull ProductItemMapper recipeRepository) {
        super(view, repository);
        this.tracker = tracker;
        this.favouriteStore = favouriteStore;
        this.recipeRepository = recipeRepository;
    }

    private void captureSearchState(AppConfig state) {
        searchTerm = repository.getSessionId();
        searchActive = state.getPolicy().isEnabled();
    }

    private void appendRecipes(@NonNull List<BadgedProduct> list) {
        hasError = false;
        if (CollectionUtils.isEmpty(list)) {
            runOnView(view -> view.setViewState(ViewState.EMPTY));
        } else {
            // The favourites subscription reports a loading flag; only a false value reaches the
            // view, which then reveals the tooltip. Its errors are logged as warnings through
            // Timber.
            repository.subscribeSingleParam(favouriteStore, "FAVOURITES_RECIPES", loading -> runOnViewIf(!loading, FavouriteRecipesView::hideLoading), Timber::w);
            // insertPos is taken before addAll so it points at the first new item: with 3 recipes
            // shown and 2 fetched, the view gets notifyRecipesChanged(3, 2) and a count of 5.
            int insertPos = recipes.size();
            int count = list.size();
            recipes.addAll(list);
            runOnView(view -> {
                view.notifyRecipesChanged(insertPos, count);
                view.showItemCount(recipes.size());
                view.setViewState(ViewState.CONTENT);
            });
        }
    }

    private void onLoadFailed() {
        hasError = true;
        runOnView(FavouriteRecipesView::showErrorState);
    }

    private void removeRecipe(int position) {
        // position is the index captured in onRecipeClicked when the sync started.
        recipes.remove(position);
        runOnView(view -> {
            view.notifyRecipesRemoved(position, 1);
            view.showItemCount(recipes.size());
        });
        if (CollectionUtils.isEmpty(recipes)) {
            // Clearing hasError here makes a later retry open the recipes page rather than reload.
            hasError = false;
            runOnView(FavouriteRecipesView::showEmptyState);
        }
    }

    private void loadRecipes() {
        runOnView(view -> view.setViewState(ViewState.LOADING));
        repository.fetchMappedList(recipeRepository::mapList,
                this::appendRecipes,
                error -> handleErrorWith(error, this::onLoadFailed));
    }

    public void retry() {
        if (hasError) {
            loadRecipes();
        } else {
            runOnView(FavouriteRecipesView::openRecipesPage);
        }
    }

    public void onRecipeClicked(int position) {
        ProductItem recipe = recipes.get(position);
        tracker.trackRecipeSelected(recipe.getCode(), searchActive ? searchTerm : null);
        runOnView(BaseView::showOverlay);
        // The overlay shown above stays until the last callback hides it; only the success
        // callback removes the row, so a failed sync leaves the list unchanged.
        repository.syncSettings(recipe.getCode(), recipe.getContentType(), false,
                () -> removeRecipe(position),
                error -> handleError(error),
                () -> runOnView(BaseView::hideOverlay));
    }

    public void initialize(@NonNull String screenTitle) {
        // A fresh list is created before showRecipes, so the adapter built there and the later
        // appends share one object.
        recipes = new ArrayList<>();
        // The error callback does nothing, so if loading fails searchActive stays false and
        // tracking sends no term.
        repository.loadEntries(this::captureSearchState, et -> {
        });
        runOnView(view -> {
            view.setTitle(screenTitle);
            view.showRecipes(recipes);
        });
        loadRecipes();
    }

    public void onRecipeDetailsRequested(int position) {
        BadgedProduct recipe = recipes.get(position);
        runOnView(view -> view.openRecipeDetails(recipe.getCode()));
    }
}
