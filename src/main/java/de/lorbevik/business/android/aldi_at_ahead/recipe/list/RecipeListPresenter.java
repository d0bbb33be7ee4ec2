/*
 * Drives the recipe list screen. loadList starts the config request and the category-tag request
 * without waiting on either; the tag callback picks a default category and asks for the first
 * page. Each result page is merged with remembered filter state and appended to displayedRecipes,
 * and the view is told which index range was added. Filters set through setRecipes become a
 * colon-joined query plus remembered range selections that are reapplied to later responses. Every
 * reload and next-page call goes through loadRecipes, and saving a recipe syncs through the
 * repository before it may trigger the rate-app prompt.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipe.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.model.config.RateAppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.CodeLabel;
import de.lorbevik.business.android.aldi_at_ahead.checkout.ItemList;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentStore;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.BadgedProduct;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.RangeSelection;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Pagination;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Product;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreInfo;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecipeListPresenter extends BasePresenter<RecipeListView, ConsentStore> {

  /**
   * Null page used for every fresh load (list open, category switch, refresh, filter change); only
   * loadNextPage passes a real page number.
   */
  @Nullable
  private static final Integer NO_PAGE = null;
  private RecipeListTracker tracker;

  /**
   * Set by selectCategory and cleared after each response or error, so the search and filter
   * tracking in onRecipesLoaded and appendRecipes skips results of a category switch.
   */
  private boolean isRefreshing;
  @Nullable
  private String listId;
  /**
   * Paging data from the last response, null until the first one arrives; loadNextPage does
   * nothing while it is null.
   */
  @Nullable
  private Pagination pagination;
  @Nullable
  private String selectedCategory;
  /**
   * Set from the config policy in onDetailLoaded; while false, click, save and list-view events
   * send a null tracking source instead of the session id.
   */
  private boolean trackingEnabled;
  private RateAppConfig filter;
  /**
   * Repository values handed to the rate-app check; both are read in onDetailLoaded, and
   * currentRatingId is read again before each check.
   */
  Long currentRatingId;
  Long lastRatingId;
  @Nullable
  private List<Product> updatedItems = null;
  private List<BaseItem> recipeItems = null;
  /**
   * Range selections with names, chosen in setRecipes; mergeFavorites copies their bounds onto the
   * matching tag items of each new response.
   */
  private List<RangeSelection> favoriteItems = new ArrayList<>();
  private List<String> categoryNames = new ArrayList<>();
  private List<CodeLabel> categories;
  /**
   * All loaded rows in order. The same list object is handed to the view in loadList, and
   * insertRecipes ranges and the positions passed to click and save are indices into it.
   */
  @NonNull
  private List<BadgedProduct> displayedRecipes;
  private String trackingSource;

  @NonNull
  private final RatePromptManager rateAppManager;

  @Inject
  RecipeListPresenter(@NonNull RecipeListView view, @NonNull ConsentStore repository,
      RecipeListTracker tracker,
      @NonNull RatePromptManager rateAppManager) {

    super(view, repository);
    this.tracker = tracker;
    trackingSource = "";
    trackingEnabled = false;
    this.displayedRecipes = new ArrayList<>();
    this.rateAppManager = rateAppManager;
  }

  /**
   * Error path of loadRecipes: hides the filter, shows the empty message for the list id with the
   * maintenance flag, and clears isRefreshing so a later load can be tracked.
   */
  private void showEmptyState() {
    runOnView(view -> {
      view.setFilterVisible(false);
      view.showEmptyMessage(listId, inMaintenance);
      view.setViewState(ViewState.EMPTY);
    });
    this.isRefreshing = false;
  }

  /**
   * Order matters: selection and favourite state are merged into the response before its items are
   * stored, and pagination is set before updateRecipeCount and appendRecipes read it.
   */
  private void onRecipesLoaded(@NonNull StoreInfo response) {
    mergeSelectionState(response.getProducts());
    List<BaseItem> items = response.getTags();
    mergeFavorites(items);
    recipeItems = items;

    pagination = response.getAddress();

    final int[] selected = new int[1];

    // Sums the selected counts of all tag items, e.g. counts 2, 0 and 1 give 3, which is shown as
    // the recipe count.
    selected[0] = (Integer) Stream.of(recipeItems)
        .map(BaseItem::getSelectedCount)
        .collect(Collectors.summingInt(value -> value));

    runOnView(view -> updateRecipeCount(selected[0], view));

    String query = response.getPhone();

    // An empty page is not appended; its query is tracked as a search only for a load that is not
    // a category switch and has a query, then the view shows the empty state.
    if (CollectionUtils.isNotEmpty(response.getReviews())) {
      appendRecipes(response, query);
    } else {
      if (!isRefreshing && query != null) {
        tracker.trackSearch(query);
      }
      runOnView(view -> view.setViewState(ViewState.EMPTY));
    }
    this.isRefreshing = false;
  }

  /**
   * Called only after a recipe becomes saved. A display result makes the view run onViewReady and
   * clears the repository cache; any other result does nothing.
   */
  private void checkRateApp() {
    currentRatingId = repository.getLastUpdated();
    RatePromptManager.RateResult prompt = rateAppManager
        .attemptToDisplayRateApp(filter, currentRatingId, lastRatingId,
            RatePromptManager.RateFeature.RECIPE_FAV);
    switch (prompt) {
      case DISPLAY_RATE_APP_DIALOG:
        runOnView(BaseView::onViewReady);
        repository.clearCache();
        break;
      default:
        break;
    }

  }

  /**
   * Changes items in place: each range selection whose code matches a remembered favourite gets
   * the first match's initial and selected bounds. Other items are left as they are, and the same
   * list is returned.
   */
  private List<BaseItem> mergeFavorites(@NonNull List<BaseItem> items) {
    if (favoriteItems.isEmpty()) {
      return items;
    }

    Stream.of(items)
        .filter((item) -> (item instanceof RangeSelection))
        .forEach((item) -> Stream.of(favoriteItems)
            .filter((fav) -> item.getCode().equals(fav.getCode()))
            .findFirst()
            .ifPresent((fav) -> {
              RangeSelection selection = (RangeSelection) item;
              selection.setInitialMax(fav.getInitialMax());
              selection.setInitialMin(fav.getInitialMin());
              selection.setSelectedMax(fav.getSelectedMax());
              selection.setSelectedMin(fav.getSelectedMin());
            }));
    return items;
  }

  /**
   * The filter button is visible only when the server's total count is above zero.
   */
  private void updateRecipeCount(int selectedMax, RecipeListView view) {
    view.setRecipeCount(selectedMax);
    view.setFilterCount(pagination.getTotalCount());
    if (pagination.getTotalCount() > 0) {
      view.setFilterVisible(true);
    } else {
      view.setFilterVisible(false);
    }
  }

  private void loadRecipes(@Nullable Integer page) {
    // Active filter queries are joined with colons, e.g. vegan and quick become vegan:quick; with
    // no filters the query is sent as null rather than an empty string.
    String query = Stream.of(categoryNames).collect(Collectors.joining(":"));
    ProductSearchRequest request = new ProductSearchRequest(listId,
        "",
        selectedCategory,
        query.isEmpty() ? null : query,
        page
    );

    repository.loadPreferences(request,
        (response) -> onRecipesLoaded(response),
        (error) -> handleErrorWith(error, this::showEmptyState));
  }

  private void appendRecipes(final StoreInfo response, final String query) {
    // New rows go after the existing ones, e.g. 20 shown plus 10 received gives insertRecipes(20,
    // 10).
    int start = displayedRecipes.size();
    int count = response.getReviews().size();
    displayedRecipes.addAll(response.getReviews());
    runOnView(view -> {
      view.insertRecipes(start, count);
      view.setViewState(ViewState.CONTENT);
    });

    // A null or blank query leaves the title unchanged.
    if (query != null && query.trim().length() > 0) {
      runOnView(view -> view.setTitle(query));
    }

    // Filter results are tracked only for page 0 of a load that is not a category switch, so
    // paging further does not log the search again.
    if (pagination.getCurrentPage() == 0 && !isRefreshing && query != null) {
      tracker.trackFilter(query, pagination.getTotalCount());
    }
  }

  /**
   * Builds the filter list from products whose code equals a loaded category code. Each such
   * product's name is overwritten with the category label and a copy is collected, in category
   * order. Does nothing if either list is null or empty, and keeps the previous updatedItems when
   * nothing matches.
   */
  private void mergeSelectionState(List<Product> products) {
    if (products == null || products.size() <= 0 || categories == null
        || categories.size() <= 0) {
      return;
    }
    List<Product> items = new ArrayList<>();
    List<CodeLabel> matches = Stream.of(categories)
        .filter(category -> Stream.of(products).anyMatch(product -> category.getCode().equals(product.getCode())))
        .toList();

    if (matches.size() > 0) {
      Stream.of(matches).forEach(category -> Stream.of(products).forEach(product -> {
        if (category.getCode().equals(product.getCode())) {
          product.setName(category.getLabel());
          items.add(new Product(product.getCode(), product.getName(), product.isActive()));
        }
      }));
      updatedItems = items;
    }
  }

  /**
   * Stores the rate-app plan and both rating ids, decides from the policy whether tracking is on,
   * then logs the list view.
   */
  private void onDetailLoaded(AppConfig response) {
    filter = response.getPlan();
    lastRatingId = repository.getTimestamp();
    currentRatingId = repository.getLastUpdated();
    trackingEnabled = response.getPolicy().isEnabled();

    tracker.trackListView(listId, trackingEnabled ? trackingSource : null);
  }

  private void onCategoriesLoaded(ItemList itemList) {
    categories = itemList.getItems();
    // The first category becomes the default only if none is selected yet, so a category chosen
    // earlier survives a reload.
    if (!CollectionUtils.isEmpty(categories) && selectedCategory == null) {
      selectedCategory = categories.get(0).getCode();
    }

    loadRecipes(NO_PAGE);
  }

  /**
   * Requests the following page only while one remains: page 2 of 4 loads page 3, and page 3 of 4
   * stops, since 4 is not below 4.
   */
  public void loadNextPage() {
    if (pagination != null && pagination.getCurrentPage() + 1 < pagination.getTotalPages()) {
      loadRecipes(pagination.getCurrentPage() + 1);
    }
  }

  /**
   * Throws on a null id. Resets the rows and view, uses an empty title when the category name is
   * null, then starts both requests; if the category request fails, recipes are loaded without a
   * category.
   */
  public void loadList(@Nullable String listId, @Nullable String categoryName) {
    if (listId == null) {
      throw new IllegalArgumentException("No list Id provided");
    }

    this.listId = listId;
    this.trackingSource = repository.getSessionId();
    this.displayedRecipes.clear();

    runOnView(view -> {
      view.setViewState(ViewState.LOADING);
      view.showRecipeList(displayedRecipes);
      view.setTitle(ObjectUtils.firstNonNull(categoryName, ""));
      view.showEmptyMessage(categoryName, false);
    });
    repository.loadCache(
        response -> onDetailLoaded(response),
        error -> {

        });

    repository.fetchTags(response -> onCategoriesLoaded(response),
        error -> loadRecipes(NO_PAGE));
  }

  public void onRecipeClicked(int position) {
    // The position must be within displayedRecipes, or get throws.
    BadgedProduct recipe = displayedRecipes.get(position);
    tracker.trackClick(recipe.getCode(), position, trackingEnabled ? trackingSource : null);
    runOnView(view -> view.showRecipeDetail(recipe.getCode()));
  }

  public void showFilters() {
    // Opens the filter list only once updatedItems holds entries.
    runOnViewIf(CollectionUtils.isNotEmpty(updatedItems), view -> view.showFilterList(updatedItems));
  }

  public void selectCategory(@NonNull Product category) {
    // Drops all rows and marks the load as a category switch so that its result is not tracked.
    selectedCategory = category.getCode();
    displayedRecipes.clear();
    runOnView(RecipeListView::clearRecipes);
    isRefreshing = true;
    loadRecipes(NO_PAGE);
  }

  public void toggleSaved(int position) {
    // Runs only when online. On success the local saved flag is flipped, and only a newly saved
    // recipe is marked in the view and may prompt for a rating. The save is tracked either way,
    // errors go to handleError, and the last callback hides the overlay.
    runIfOnline(() -> {
      BadgedProduct recipe = displayedRecipes.get(position);
      runOnView(BaseView::showOverlay);
      repository.syncSettings(recipe.getCode(),
          recipe.getContentType(),
          !recipe.isSaved(),
          () -> {
            recipe.setSaved(!recipe.isSaved());
            if (recipe.isSaved()) {
              runOnView(view -> view.markRecipeSaved(position));
              checkRateApp();
            }
            tracker
                .trackSave(recipe.getCode(), recipe.isSaved(),
                    trackingEnabled ? trackingSource : null);
          },
          this::handleError,
          () -> runOnView(BaseView::hideOverlay));
    });
  }

  /**
   * Reloads from the first page; displayedRecipes is cleared first.
   */
  public void refresh() {
    // isRefreshing is left unchanged here, so a first page loaded by a refresh can still be
    // tracked.
    displayedRecipes.clear();
    runOnView(view -> {
      view.clearRecipes();
      view.setViewState(ViewState.LOADING);
    });
    loadRecipes(NO_PAGE);
  }

  public void showRecipes() {
    runOnViewIf(CollectionUtils.isNotEmpty(recipeItems), view -> view.showCategoryRecipes(recipeItems, listId));
  }

  /**
   * Range selections with names are remembered for merging into later responses, and non-empty
   * queries become categoryNames for the request; the list then reloads from its first page.
   */
  public void setRecipes(@NonNull List<BaseItem> items) {
    recipeItems = items;
    favoriteItems = Stream.of(items)
        .filter((item) -> (item instanceof RangeSelection))
        .filter((item) -> CollectionUtils.isNotEmpty(item.getNames()))
        .map((a) -> (RangeSelection) a)
        .toList();
    categoryNames = Stream.of(items)
        .map(BaseItem::getQuery)
        .filter(TextFormatter::isNotEmpty)
        .toList();

    displayedRecipes.clear();
    runOnView(view -> {
      view.clearRecipes();
      view.setViewState(ViewState.LOADING);
    });

    loadRecipes(NO_PAGE);
  }
}
