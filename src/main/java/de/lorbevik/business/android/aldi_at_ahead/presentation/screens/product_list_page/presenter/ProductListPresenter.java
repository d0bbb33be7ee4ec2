/*
 * Drives the product list screen: it loads filter segments and pages of products, pushes them to
 * the view, and handles basket quantities, saved items, filter chips and paging. initialize must
 * run first, because it creates the items list that the other handlers index into. Loads go
 * through requestPage, whose callback is applyPageResult, applySearchResult or the append in
 * loadNextPage. Results update shared state: items (index 0 is a filter header row), listItems
 * (filter definitions), filterKeys, selectedFilterId and the page counters. Saved-item toggles
 * call saveItem when isOnline() is true; otherwise they go through a locally loaded
 * ProductSelection capped by selectionLimit.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.model.config.RateAppConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.EntryList;
import de.lorbevik.business.android.aldi_at_ahead.checkout.NameValue;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CartProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.consent.ConsentRepository;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ProductUtils;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.ExtendedSelectionGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.RangeSelection;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionList;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductSection;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Product;
import de.lorbevik.business.android.aldi_at_ahead.basket.StateTransition;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapping.note.AvailabilityNoteMapper;
import de.lorbevik.business.android.aldi_at_ahead.navigation.ScreenType;
import de.lorbevik.business.android.aldi_at_ahead.config.ScreenComponent;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListTrackingView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListScreen;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import io.reactivex.functions.Consumer;
import com.annimon.stream.Collectors;
import timber.log.Timber;

/**
 * Presenter for ProductListScreen; the ConsentRepository passed to the constructor is used as
 * repository for every data call here.
 */
public class ProductListPresenter extends BasePresenter<ProductListScreen, ConsentRepository> {
  /**
   * Accepts a two- or four-digit year, then month and day fields of one or two digits whose
   * leading digit is 0 to 3, joined by hyphens.
   */
  private static String DATE_PATTERN =
      "^(?:[0-9]{2})?[0-9]{2}" + "-[0-3]?[0-9]-[0-3]?[0-9]$"; // Date pattern YYYY-MM-DD

  private final ProductListTrackingView tracker;
  /**
   * Rows shown in the list; after a page result, index 0 holds the filter header from
   * ProductListItem.getFilterHeaderInstance, so product rows start at 1.
   */
  private List<ProductListItem> items;
  private String categoryId;
  private String date;
  private String title;
  /**
   * Saved-item selection used when isOnline() is false; it is filled from repository.loadItems, or
   * created empty by toggleSaved when still null.
   */
  private ProductSelection selection;
  /**
   * Timestamps handed to the rate prompt; lastTimestamp is re-read from the repository before each
   * prompt attempt.
   */
  Long firstTimestamp;
  Long lastTimestamp;
  private RateAppConfig userSession;
  @NonNull private AvailabilityNoteMapper productRepository;
  @NonNull private ItemMapper errorHandler;
  @NonNull private final RatePromptManager rateAppHelper;

  /**
   * Sort options built by applyFilterSelections; stays null until a result has a product whose
   * code matches a filter entry name.
   */
  @Nullable private List<Product> filters = null;

  /**
   * Both limits come from queryWithMapper and are only loaded when isOnline() is false;
   * toggleSaved lowers minSelection to selectionLimit when it is larger.
   */
  private int selectionLimit;
  private int minSelection;

  /**
   * Filter definitions shown in the filter sheet; selected counts summed over them give the filter
   * badge number.
   */
  private List<BaseItem> listItems = null;
  /**
   * Chips for active filters; buildFilterItems clears and refills this same list and returns it,
   * so the view holds this instance.
   */
  private List<SelectableItem> selectedFilters = new ArrayList<>();
  private List<NameValue> filterSelections = null;
  /**
   * Range filters from the last setProducts call; their bounds are copied onto matching ranges in
   * each new result.
   */
  private List<RangeSelection> groupItems = new ArrayList<>();
  private String filterQuery = null;
  /**
   * Filter query fragments; requestPage joins them with ':' into the tags sent with every page
   * request.
   */
  private List<String> filterKeys = new ArrayList<>();
  private boolean storeCodeEnabled;
  private String storeCode = "";

  /**
   * Code of the tab sent with requests; set from the first filter entry, replaced by the first
   * active product code after each page result, or by onFilterSelected.
   */
  @Nullable private String selectedFilterId = null;

  private int currentPage = 0;
  private int totalPages = 0;
  private int totalCount = 0;
  private int minQuantity;
  private String promoTitle = "";
  private String promoText = "";
  private boolean showsFilterBar = false;
  /**
   * Incremented on every quantity click and handed to notifyItemQuantity with that click.
   */
  private int requestCounter = 0;
  /**
   * Only handlePromotions sets this; once true, row 0 is rejected as a target in the quantity and
   * saved-item handlers.
   */
  boolean isCarousel = false;

  @Inject
  public ProductListPresenter(
      @NonNull final ProductListScreen view,
      @NonNull final ConsentRepository model,
      @NonNull final ProductListTrackingView tracker,
      @NonNull final AvailabilityNoteMapper productRepository,
      @NonNull final ItemMapper errorHandler,
      @NonNull final RatePromptManager rateAppHelper) {
    super(view, model);
    this.tracker = tracker;
    this.productRepository = productRepository;
    this.errorHandler = errorHandler;
    this.rateAppHelper = rateAppHelper;
  }

  /**
   * Applies a quantity change to one row through repository.fetchOffers; shouldUpdateBackend is
   * true for button taps and false for typed quantities.
   */
  private void updateBasketQuantity(
      final int itemPosition,
      final boolean isNegative,
      final int newQuantity,
      final boolean shouldUpdateBackend) {
    // A position outside the list is ignored; in carousel mode position 0 is rejected too.
    if (!isCarousel && (itemPosition < 0 || itemPosition >= items.size())) {
      return;
    } else if (isCarousel
        && (itemPosition < 0 || itemPosition == 0 || itemPosition >= items.size())) {
      return;
    }

    final ProductListItem item = items.get(itemPosition);

    // The view first gets the row's minimum order quantity, or 1 for a product pinned in the
    // basket.
    minQuantity = item.getMinOrderQuantity();
    if (item.isPinProductInBasket()) {
      minQuantity = 1;
    }
    runOnView((v) -> v.setItemQuantity(itemPosition, minQuantity));
    runOnView(BaseView::showOverlay);

    // The success callback updates the row, the error callback shows the error dialog, and the
    // last callback hides the overlay shown above.
    repository.fetchOffers(
        new CartProductEntry(item.getCode(), newQuantity, shouldUpdateBackend),
        (result) -> {
          // For an empty result the row is marked out of stock and takes the quantity from the
          // result; applyBasketChange handles every other result.
          if (isEmptyResult(result, shouldUpdateBackend)) {
            item.setHasStock(false);
            item.setQuantity(result.getFirstIndex());
            if (shouldUpdateBackend) {
              // A requested amount below the minimum order redraws the image at the minimum and
              // leaves the row in stock; otherwise the row is reset.
              if (newQuantity < item.getMinOrderQuantity()) {
                runOnView((v) -> v.refreshItemImage(item.getMinOrderQuantity(), itemPosition));
                item.setHasStock(true);
              } else {
                runOnView((v) -> v.resetItem(itemPosition));
              }
            }
          } else {
            applyBasketChange(itemPosition, item, result.getFirstIndex(), result.getSecondIndex());
          }
          // Once the quantity reaches the maximum order or the available stock, the row is reset.
          if (shouldUpdateBackend
              && (item.getQuantity() >= item.getMaxOrderQuantity()
                  || item.getQuantity() >= item.getAvailableStock())) {
            runOnView((v) -> v.resetItem(itemPosition));
          }
          if (!isNegative && item.isPinProductInBasket()) {
            if (item.getQuantity() < item.getAvailableStock()) {
              item.setHasStock(true);
            }
          }
          // For an unpinned product the stock flag returns only if stock is positive and above
          // both the quantity and the minimum, e.g. stock 10, quantity 4, minimum 2.
          if (!isNegative && !item.isPinProductInBasket()) {
            if (item.getAvailableStock() > 0
                && item.getQuantity() < item.getAvailableStock()
                && item.getMinOrderQuantity() < item.getAvailableStock()) {
              item.setHasStock(true);
            }
          }
        },
        (error) -> {
          handleErrorWith(
              error,
              () -> {
                runOnView(BaseView::showErrorDialog);
              });

          if (shouldUpdateBackend) item.setQuantity(item.getQuantity());
        },
        () -> runOnView(BaseView::hideOverlay));
  }

  /**
   * Asks the rate helper with the session, both timestamps and the PRODUCT_FAV feature; only
   * DISPLAY_RATE_APP_DIALOG has an effect, calling onViewReady and clearing the repository cache.
   */
  private void maybeShowRateApp() {
    lastTimestamp = repository.getLastUpdated();
    switch (rateAppHelper.attemptToDisplayRateApp(
        userSession, lastTimestamp, firstTimestamp, RatePromptManager.RateFeature.PRODUCT_FAV)) {
      case DISPLAY_RATE_APP_DIALOG:
        runOnView(BaseView::onViewReady);
        repository.clearCache();
        break;
      default:
        break;
    }
  }

  /**
   * Reached from toggleSaved when the local selection holds more than selectionLimit items.
   */
  private void handleFavouriteRequest(
      final int itemPosition, final boolean isSaved, boolean shouldRemoveFromSelection) {
    if (shouldRemoveFromSelection) {
      // An uncheck saves the whole selection and tracks the toggle on success; failures are
      // ignored.
      repository.submitRecord(
          selection,
          () -> {
            tracker.trackPageView(
                items.get(itemPosition).getCode(),
                isSaved,
                storeCodeEnabled ? storeCode : null);
          },
          (e) -> {});
    } else {
      // A check past the limit takes the item back out of the local selection and saves it
      // remotely through saveItem.
      selection.removeItem(items.get(itemPosition));
      saveItem(itemPosition, isSaved);
    }
  }

  /**
   * Deselects every entry whose name matches the filter, ignoring case, so duplicate names are all
   * cleared.
   */
  private void clearFilterSelection(final List<SelectableItem> collection, final String filter) {
    Stream.of(collection)
        .forEach(
            b -> {
              if (b.getName().equalsIgnoreCase(filter)) {
                b.setSelected(false);
              }
            });
  }

  private void showContent() {
    runOnView((v) -> v.setViewState(BasePresenter.ViewState.CONTENT));
  }

  /**
   * Keeps the products whose code equals the name of a filter entry and gives them the entry's
   * value as their name. Example: entries [A→"Alpha"] and products [A, B] give filters = [A named
   * "Alpha"], and B is dropped.
   */
  private void applyFilterSelections(final List<Product> sortedBundles) {
    if (sortedBundles != null && sortedBundles.size() > 0) {
      if (filterSelections != null && filterSelections.size() > 0) {
        final List<Product> bundles = new ArrayList<>();

        final List<NameValue> collection =
            Stream.of(filterSelections)
                .filter(f -> Stream.of(sortedBundles).anyMatch(b -> f.getName().equals(b.getCode())))
                .toList();

        if (collection.size() > 0) {
          Stream.of(collection)
              .forEach(
                  s ->
                      Stream.of(sortedBundles)
                          .forEach(
                              b -> {
                                if (s.getName().equals(b.getCode())) {
                                  b.setName(s.getValue());
                                  // setName above also renames the product in the result list; the
                                  // copy placed in filters carries the same code, new name and
                                  // active flag.
                                  bundles.add(new Product(b.getCode(), b.getName(), b.isActive()));
                                }
                              }));
          // Only replaced when at least one entry matched, so an unmatched result keeps the
          // previous options.
          this.filters = bundles;
        }
      }
    }
  }

  /**
   * Stores the session plan, both timestamps and the store code; every tracking call here passes
   * the store code only while the session policy is enabled.
   */
  private void onSessionLoaded(@NonNull final AppConfig state) {
    userSession = state.getPlan();
    firstTimestamp = repository.getTimestamp();
    lastTimestamp = repository.getLastUpdated();
    storeCode = repository.getSessionId();
    storeCodeEnabled = state.getPolicy().isEnabled();
    tracker.trackEvent(categoryId, storeCodeEnabled ? storeCode : null);
  }

  /**
   * delta is the signed change; a positive delta counts as an increase.
   */
  private void applyBasketChange(
      final int position, final ProductListItem item, int quantity, final int delta) {
    final boolean isQuantityIncreasing = delta > 0;
    // Reaching the available stock exactly marks the row out of stock.
    if (item.getAvailableStock() == quantity) item.setHasStock(false);
    item.setQuantity(quantity);

    updateAddButtonState(item, quantity);
    // refresh the image when an increase leaves the quantity at or below the minimum order quantity
    if (isQuantityIncreasing
        && item.getQuantity() > 0
        && item.getMinOrderQuantity() > 1
        && !item.isPinProductInBasket()
        && item.getQuantity() <= item.getMinOrderQuantity()) {
      runOnView((v) -> v.refreshItemImage(item.getMinOrderQuantity(), position));
      tracker.trackScreenView();
    }

    if (item.getQuantity() == item.getMaxOrderQuantity()) {
      runOnView((v) -> v.resetItem(position));
    }

    // Increases are tracked as add-to-cart with the delta; decreases and zero changes are tracked
    // as a product click.
    if (isQuantityIncreasing) {
      tracker.addToCart(
          item.getCode(), item.getPrice(), delta, storeCodeEnabled ? storeCode : null);
    } else {
      tracker.trackProductClick(item.getCode(), item.getPrice(), storeCodeEnabled ? storeCode : null);
    }
  }

  /**
   * Requests promotion data only for express sessions with the filter bar shown; on success it
   * sets the carousel flag and search info. Any path here shows content only if rows exist.
   */
  private void handlePromotions(AppConfig state) {
    if (state.isExpress() && showsFilterBar) {
      repository.requestWithConfig(
          (t) -> {
            promoTitle = t.getBrand();
            promoText = t.getSize();
            isCarousel = showsFilterBar && state.isExpress();

            runOnView((v) -> v.updateSearchInfo(isCarousel, t.getSku(), promoTitle, promoText, t.getName()));
            if (CollectionUtils.isNotEmpty(items)) showContent();
          },
          (e) -> {
            Timber.e(e.getMessage());
            if (CollectionUtils.isNotEmpty(items)) showContent();
          },
          productRepository::map);
    } else if (CollectionUtils.isNotEmpty(items)) {
      showContent();
    }
  }

  /**
   * Stores the filter entries and picks the first entry's name as the tab when none is chosen,
   * then loads page 0 with search tracking.
   */
  private void onFilterLoaded(@NonNull final EntryList response) {
    filterSelections = response.getEntries();
    if (!CollectionUtils.isEmpty(filterSelections) && selectedFilterId == null) {
      selectedFilterId = filterSelections.get(0).getName();
    }
    requestPage(
        0,
        (r) -> {
          runOnView((v) -> v.showEmptyState(title, false));
          applyPageResult(r, true);
        });
  }

  /**
   * Applies a first-page result: totals, sort options, filter definitions with restored range
   * bounds, the active tab, the rows and tracking. searchEnabled is true on the initial load and
   * on reload, false after setProducts.
   */
  private void applyPageResult(@NonNull final StoreDetails result, final boolean searchEnabled) {
    totalPages = result.getAddress().getTotalPages();
    totalCount = result.getAddress().getTotalCount();
    applyFilterSelections(result.getProducts());

    final List<BaseItem> baseItems = applyBundleDetails(result.getTags());
    listItems = baseItems;

    // The first active product becomes the selected tab; with none active it becomes an empty
    // string.
    selectedFilterId =
        Stream.of(result.getProducts()).filter(Product::isActive).findFirst().map(Product::getCode).orElseGet(() -> "");

    // The old rows are cleared in place; in the empty branch below the list then stays empty.
    if (items != null) {
      items.clear();
    }

    runOnViewIf(TextFormatter.isNotEmpty(result.getEmail()), (v) -> v.showTitle(result.getEmail()));
    view.setSortEnabled(this.listItems.size());

    if (CollectionUtils.isNotEmpty(result.getOffers())) {
      final List<ProductListItem> offers = result.getOffers();
      // A new list is built so the header can sit at index 0 ahead of the offers.
      final List<ProductListItem> items = new ArrayList<>(offers);
      items.add(0, ProductListItem.getFilterHeaderInstance());

      this.items = items;

      // Sums the selected counts of all filter definitions, e.g. two groups with 2 and 1 selected
      // give a badge of 3.
      final int size =
          Stream.of(listItems).map(BaseItem::getSelectedCount).collect(Collectors.summingInt(i -> i)).intValue();
      runOnView(
          (v) -> {
            v.updateRecommendations(this.items);
            v.setFilterCount(size);
            v.updateItemCount(result.getAddress().getTotalCount());
          });

      // With any filter query active the chips are rebuilt from the new definitions; otherwise the
      // chip list is emptied.
      if (!filterKeys.isEmpty()) {
        runOnView((v) -> v.showProducts(selectedFilters = buildFilterItems(this.listItems)));
      } else {
        runOnView(
            (v) -> {
              if (!selectedFilters.isEmpty()) {
                selectedFilters.clear();
              }
            });
      }

      if (searchEnabled) {
        tracker.onTrackItem(result.getPhone(), result.getAddress().getTotalCount());
      }

      // With the filter bar shown, content is left to handlePromotions, which runs after each
      // loaded page.
      if (!showsFilterBar) showContent();

    } else {
      runOnView((v) -> v.showViewState(BasePresenter.ViewState.EMPTY, false));

      final int size =
          Stream.of(listItems).map(BaseItem::getSelectedCount).collect(Collectors.summingInt(i -> i)).intValue();
      runOnView(
          (v) -> {
            v.setFilterCount(size);
            v.updateItemCount(result.getAddress().getTotalCount());
          });

      runOnViewIf(!filterKeys.isEmpty(), (v) -> v.showProducts(selectedFilters = buildFilterItems(this.listItems)));

      // An empty result shows the empty state under the title.
      runOnView((v) -> v.showEmptyState(title, false));

      if (searchEnabled) {
        tracker.onSearchTerm(result.getPhone());
      }
    }
  }

  /**
   * Applies a result after a tab change; the header is inserted at index 0 as in applyPageResult.
   */
  private void applySearchResult(final StoreDetails result) {
    applyFilterSelections(result.getProducts());
    final List<ProductListItem> offers = new ArrayList<>(result.getOffers());
    offers.add(0, ProductListItem.getFilterHeaderInstance());
    items = offers;
    runOnView((v) -> {
      v.updateRecommendations(items);
      v.onListRefresh(false, false);
    });
    // A size of 1 means only the header row, so the empty state is shown.
    if (CollectionUtils.isEmpty(items) || items.size() == 1) {
      runOnView((v) -> v.showViewState(BasePresenter.ViewState.EMPTY, false));
    } else if (!showsFilterBar) {
      showContent();
    }
    if (TextFormatter.isNotEmpty(result.getEmail())) {
      runOnView((v) -> v.showTitle(result.getEmail()));
    }
  }

  /**
   * Rebuilds the chip list in place from the filter definitions.
   */
  private List<SelectableItem> buildFilterItems(@NonNull final List<BaseItem> items) {
    if (!selectedFilters.isEmpty()) {
      selectedFilters.clear();
    }
    if (CollectionUtils.isNotEmpty(items)) {
      Stream.of(items)
          .forEachIndexed(
              (i, b) -> {
                // A range contributes one chip whose name is its range query; a range with an
                // empty query contributes none.
                if (items.get(i) instanceof RangeSelection) {
                  if (!b.getRangeQuery().isEmpty()) {
                    String query = b.getRangeQuery();
                    if (!query.equals("")) {
                      final SelectableItem selectableItem =
                          new SelectableItem(items.get(i).getCode(), query, true);
                      selectedFilters.add(selectableItem);
                    }
                  }
                } else {
                  // Other items add one chip per name, inserted at index j; names of [x, y] land
                  // at 0 and 1, and a later item's [z] is then inserted at 0 ahead of them.
                  Stream.of(b.getNames())
                      .forEachIndexed(
                          (j, s) ->
                              selectedFilters.add(
                                  j,
                                  new SelectableItem(
                                      items.get(i).getCode(),
                                      items.get(i).getNames().get(j),
                                      true)));
                }
              });
    }
    return selectedFilters;
  }

  /**
   * Copies the initial and selected bounds of each stored range onto the new range with the same
   * code, so the range state carries over to reloaded definitions; the list is changed in place
   * and returned.
   */
  private List<BaseItem> applyBundleDetails(final List<BaseItem> baseItems) {

    if (groupItems.isEmpty()) return baseItems;
    Stream.of(baseItems)
        .filter(b -> b instanceof RangeSelection)
        .forEach(
            i ->
                Stream.of(groupItems)
                    .filter(r -> i.getCode().equals(r.getCode()))
                    .findFirst()
                    .ifPresent(
                        g -> {
                          ((RangeSelection) i).setInitialMax(g.getInitialMax());
                          ((RangeSelection) i).setInitialMin(g.getInitialMin());
                          ((RangeSelection) i).setSelectedMax(g.getSelectedMax());
                          ((RangeSelection) i).setSelectedMin(g.getSelectedMin());
                        }));

    return baseItems;
  }

  /**
   * Builds the search request for a page and, on success, records the page, loads promotions, sets
   * the title and hands the result to callback.
   */
  private void requestPage(
      final int currentPage, final Consumer<StoreDetails> callback) {

    // Example: keys ["brand:x", "size:m"] become "brand:x:size:m"; with no keys, null is sent
    // instead of an empty string.
    final String tags = Stream.of(filterKeys).collect(Collectors.joining(":"));
    final ProductSearchRequest searchRequest =
        new ProductSearchRequest(
            categoryId,
            (validateDate(date)),
            selectedFilterId,
            (tags.isEmpty()
                ? null
                : tags),
            currentPage);

    // The request is flagged as a guest request whenever isOnline() returns false.
    searchRequest.setGuestUser(!isOnline());

    repository.loadPreferences(
        searchRequest,
        (data) -> {
          // currentPage changes only on success, so a failed request leaves paging where it was.
          this.currentPage = currentPage;
          repository.loadSettings(
              this::handlePromotions,
              (throwable) -> {
                if (CollectionUtils.isNotEmpty(items)) showContent();
              });
          runOnView((v) -> v.setLoadingState(true));
          // A non-blank phone field in the result replaces the category title.
          if (data.getPhone() != null && data.getPhone().trim().length() > 0) {
            runOnView((v) -> v.showTitle(data.getPhone()));
          } else {
            runOnView((v) -> v.showTitle(title));
          }

          callback.accept(data);
        },
        (error) ->
            handleErrorWith(
                error,
                () ->
                    runOnView(
                        t -> {
                          // On failure the list is shown empty with the category title, the filter
                          // badge kept when definitions exist, and a maintenance or server error
                          // chosen by inMaintenance.
                          t.setViewState(BasePresenter.ViewState.EMPTY);
                          t.setLoadingState(true);
                          t.showTitle(title);
                          if (CollectionUtils.isNotEmpty(listItems)) {
                            t.setFilterCount(
                                Stream.of(listItems)
                                    .map(BaseItem::getSelectedCount)
                                    .collect(Collectors.summingInt(i -> i))
                                    .intValue());
                          }
                          if (inMaintenance) {
                            t.showMaintenance(null, null);
                          } else {
                            t.showServerError();
                          }
                        })));
  }

  /**
   * Marks the row saved or unsaved before the save finishes, then submits the whole selection and
   * reverses the flag if that submit fails.
   */
  private void onItemSaved(
      final int itemPosition, final boolean isSaved, final int selectionSize) {
    items.get(itemPosition).setSaved(isSaved);

    if (isSaved) {
      // Below minSelection the row state is refreshed; at or above it the promotion view receives
      // selectionLimit.
      if (selectionSize < minSelection) {
        runOnView((v) -> v.updateItemState(itemPosition));
      } else {
        runOnView((v) -> v.updateItemPromotion(itemPosition, selectionLimit));
      }
      maybeShowRateApp();
    }

    repository.submitRecord(
        selection,
        () -> {
          tracker.trackPageView(
              items.get(itemPosition).getCode(),
              isSaved,
              storeCodeEnabled ? storeCode : null);
        },
        (e) -> {
          items.get(itemPosition).setSaved(!isSaved);
          runOnView(BaseView::showErrorDialog);
        });
  }

  /**
   * Returns null for a null or non-matching date, so the request then carries no date.
   */
  private String validateDate(final String date) {
    if (date != null) {
      if (date.matches(DATE_PATTERN)) {
        return date;
      }
    }
    return null;
  }

  /**
   * Saves one item remotely when runIfOnline runs the block; the overlay is hidden in the
   * completion callback.
   */
  private void saveItem(final int itemPosition, final boolean isSaved) {
    runIfOnline(
        () -> {
          runOnView(BaseView::showOverlay);

          repository.syncSettings(
              items.get(itemPosition).getCode(),
              items.get(itemPosition).getContentType(),
              isSaved,
              () -> {
                // The saved flag changes only after the sync succeeds, and only a save (not an
                // unsave) refreshes the row and may prompt for a rating.
                items.get(itemPosition).setSaved(isSaved);

                if (items.get(itemPosition).isSaved()) {
                  runOnView((v) -> v.updateItemState(itemPosition));
                  maybeShowRateApp();
                }
              },
              this::handleError,
              () -> runOnView(BaseView::hideOverlay));

          // Tracking runs as soon as the sync is started, without waiting for its outcome.
          tracker.trackPageView(
              items.get(itemPosition).getCode(),
              isSaved,
              storeCodeEnabled ? storeCode : null);
        });
  }

  /**
   * Checks if the passed in product should have its quantity displayed as 'minimum order quantity'
   * or '1'
   *
   * @param itemPos The position of the product in the item list
   * @param more Whether quantity text field is incremented
   */
  public void onQuantityClicked(final int itemPos, final boolean more) {
    // The counter is incremented before anything else so each click passes a distinct value to
    // notifyItemQuantity.
    requestCounter++;
    ProductListItem item = items.get(itemPos);
    this.minQuantity = item.getMinOrderQuantity();

    if (item.isPinProductInBasket()) {
      minQuantity = 1;
    }
    runOnView((v) -> v.setItemQuantity(itemPos, minQuantity));
    final int quantity = ProductUtils.compareValues(item.getQuantity(),this.minQuantity,more);

    // A row still at 0 only reports the computed quantity to the view; a row already in the basket
    // goes through notifyItemQuantity.
    if (item.getQuantity() == 0) {
      runOnView(v -> v.showItemUpdated(itemPos, quantity, more));
    } else {
      notifyItemQuantity(requestCounter, itemPos, quantity, more);
    }
  }

  /**
   * Initializes the view model and performs any needed initialization logic to load data
   *
   * @param categoryId The category id to be used for loading specific category data
   * @param title The category title which is shown to the user
   * @param date The promotion date of the product to be displayed
   * @param params The filter parameters which may exist for the category
   */
  public void initialize(
      @NonNull final String categoryId,
      @NonNull final String title,
      @NonNull final String date,
      @NonNull final Set<Map.Entry<String, String>> params,
      @NonNull final boolean showsFilters) {

    // Example: params {brand=x, color=red} give filterQuery "brand:x:color:red", in the set's
    // iteration order; an empty set adds no key.
    this.categoryId = categoryId;
    this.date = date;
    this.title = title;
    filterQuery =
        Stream.of(params)
            .map(p -> String.format("%s:%s", p.getKey(), p.getValue()))
            .collect(Collectors.joining(":"));

    if (TextFormatter.isNotEmpty(filterQuery)) {
      filterKeys.add(filterQuery);
    }

    this.showsFilterBar = showsFilters;

    // items starts empty here, so position checks in the handlers see a list before any page
    // loads.
    items = new ArrayList<>();

    runOnView(
        (v) -> {
          v.setViewState(BasePresenter.ViewState.LOADING);
          v.updateRecommendations(items);
        });

    // Session state and filter segments are requested one after the other; neither waits for the
    // other.
    repository.refreshState(
        this::onSessionLoaded,
        (e) -> {});

    // If segments fail to load, page 0 is still requested, without a default tab.
    repository.loadSegments(
        this::onFilterLoaded,
        (e) ->
            requestPage(
                0,
                (r) -> {
                  runOnView((v) -> v.showEmptyState(title, false));
                  applyPageResult(r, true);
                  if (TextFormatter.isNotEmpty(r.getEmail())) {
                    runOnView((v) -> v.showTitle(r.getEmail()));
                  } else {
                    runOnView((v) -> v.showTitle(title));
                  }
                }));

    // When isOnline() returns false, the local selection and its limits are loaded here, since
    // toggleSaved depends on them.
    if (!isOnline()) {
      repository.loadItems(
          pl -> {
            selection = new ProductSelection();
            selection.setItems(pl);
          },
          pl -> {});
      repository.queryWithMapper(
          c -> {
            selectionLimit = c.getLimit();
            minSelection = c.getThreshold();
          },
          (e) -> {},
          errorHandler::map);
    }
  }

  /** Reloads the first page */
  public void reload() {
    runOnView((v) -> v.setViewState(BasePresenter.ViewState.LOADING));
    requestPage(0, r -> applyPageResult(r, true));
  }

  public void openEnergyRatingSheet(final int itemPosition) {
    // Returns early when there are no rows or the row has no sheet link.
    if (items == null || items.isEmpty()) return;
    ProductListItem item = items.get(itemPosition);
    if (item == null || item.getEnergyRatingSheetLink().isEmpty()) return;
    runOnView((v) -> v.openEnergyLabel(item.getEnergyRatingSheetLink()));
  }

  public void openEnergyLabel(final int itemPosition) {
    if (items == null || items.isEmpty()) return;
    ProductListItem item = items.get(itemPosition);
    if (item == null || item.getEnergyLabelImage().isEmpty()) return;
    runOnView((v) -> v.openImageViewer(item.getEnergyLabelImage()));
  }

  public void onItemSavedToggled(final int itemPosition, final boolean isSaved) {
    if (!isCarousel && (itemPosition < 0 || itemPosition >= items.size())) {
      return;
    } else if (isCarousel
        && (itemPosition < 0 || itemPosition == 0 || itemPosition >= items.size())) {
      return;
    }
    // Online toggles go straight to saveItem; otherwise the local selection is reloaded first and
    // toggleSaved hides the overlay.
    if (isOnline()) {
      saveItem(itemPosition, isSaved);
    } else {
      runOnView(BaseView::showOverlay);

      repository.loadItems(
          pl -> {
            selection = new ProductSelection();
            selection.setItems(pl);
            toggleSaved(itemPosition, isSaved);
          },
          pl -> {
            runOnView(BaseView::hideOverlay);
          });
    }
  }

  public void showFilterSheet() {
    runOnViewIf(
        CollectionUtils.isNotEmpty(this.listItems),
        (v) -> v.openFilters(this.listItems, this.categoryId));
  }

  /**
   * Removes one chip: for matching groups or lists it deselects the named entry, extended groups
   * are cleared in full, and a range whose "min-max" label matches goes back to its initial
   * bounds.
   */
  public void onFilterChanged(
      final int itemPosition, @NonNull final String code, @NonNull final String name) {

    if (CollectionUtils.isNotEmpty(this.listItems)) {
      Stream.of(this.listItems)
          .forEach(
              i -> {
                if (i instanceof SelectionGroup) {
                  if (i.getCode().equalsIgnoreCase(code)) {
                    clearFilterSelection(((SelectionGroup) i).getVariants(), name);
                  }
                } else if (i instanceof SelectionList) {
                  if (i.getCode().equalsIgnoreCase(code)) {
                    clearFilterSelection(((SelectionList) i).getItems(), name);
                  }
                } else if (i instanceof ExtendedSelectionGroup) {
                  // Every extended group is cleared here, whatever the code.
                  Stream.of(((ExtendedSelectionGroup) i).getItems()).forEach(b -> b.setSelected(false));
                } else if (i instanceof RangeSelection) {
                  RangeSelection range = (RangeSelection) i;
                  // Example: selected bounds 10 and 50 give the label "10-50".
                  String rangeLabel =
                      range.getSelectedMin()
                          + "-"
                          + range.getSelectedMax();
                  if (name.equalsIgnoreCase(rangeLabel)) {
                    range.setSelectedMax(range.getInitialMax());
                    range.setSelectedMin(range.getInitialMin());
                  }
                }
              });
    }

    // The view receives the changed definitions; no page is requested here.
    runOnView(
        (v) -> {
          v.onFiltersApplied(this.listItems);
        });
  }

  /**
   * Takes the definitions chosen in the filter sheet, keeps the ranges that have names for bound
   * restoring, rebuilds the query keys and reloads page 0 without search tracking.
   */
  public void setProducts(@NonNull final List<BaseItem> items) {
    this.listItems = items;

    groupItems =
        Stream.of(this.listItems)
            .filter(i -> i instanceof RangeSelection)
            .filter(b -> CollectionUtils.isNotEmpty(b.getNames()))
            .map(b -> (RangeSelection) b)
            .toList();
    filterKeys =
        Stream.of(this.listItems)
            .map(BaseItem::getQuery)
            .filter(TextFormatter::isNotEmpty)
            .toList();

    // The category's initial parameters are added again so they stay part of every request.
    if (TextFormatter.isNotEmpty(filterQuery)) {
      filterKeys.add(filterQuery);
    }
    runOnView((v) -> v.showViewState(BasePresenter.ViewState.LOADING, false));
    requestPage(0, r -> applyPageResult(r, false));
  }

  public void onQuantityUpdated(
      final int itemPosition, final boolean isNegative, int quantity) {
    // Button changes go to the backend.
    updateBasketQuantity(itemPosition, isNegative, quantity, true);
  }

  /**
   * Applies the same position checks as the quantity handler, tracks the tap, and routes the
   * product through trackFavourite.
   */
  public void onFavouriteToggled(final int itemPosition, final boolean isSaved) {
    if (!isCarousel && (itemPosition < 0 || itemPosition >= items.size())) {
      return;
    } else if (isCarousel
        && (itemPosition < 0 || itemPosition == 0 || itemPosition >= items.size())) {
      return;
    }
    final String code = items.get(itemPosition).getCode();
    tracker.onTrackSearch(code, itemPosition, storeCodeEnabled ? storeCode : null);
    trackFavourite(isSaved, code, items.get(itemPosition));
  }

  public void loadNextPage() {
    // The counter advances when the next page loads, or here when no request follows. The first call past
    // the last page makes it equal to totalPages and refreshes the footer with the availability
    // flags; later calls do neither.
    if (currentPage + 1 < totalPages) {
      requestPage(
          currentPage + 1,
          jsonObject -> {
            // Appended offers follow the existing rows, so the header stays at index 0.
            items.addAll(jsonObject.getOffers());
            runOnView((v) ->{
              v.showAvailability(jsonObject.getOffers());
              v.onListRefresh(false, false);
            });
            if (TextFormatter.isNotEmpty(jsonObject.getEmail())) {
              runOnView((v) -> v.showTitle(jsonObject.getEmail()));
            }
          });
    } else if (++currentPage == totalPages) {
      final boolean visibility = ProductUtils.hasSpecialBuyAvailability(items);
      final boolean visibilityDropItem = ProductUtils.hasDropShipAvailability(items);
      runOnView((v) -> v.onListRefresh(visibility, visibilityDropItem));
    }
  }

  public void onBack() {
    runOnView(ProductListScreen::showPropositionMessage);
  }

  /**
   * filters may still be null if no result has matched a filter entry.
   */
  public void showBundles() {
    runOnView((v) -> v.openSortingOptions(filters));
  }

  public void onFilterSelected(@NonNull final Product product) {
    // Tapping the current tab again does nothing.
    if (product.getCode().equals(selectedFilterId)) {
      return;
    }
    selectedFilterId = product.getCode();
    runOnView((v) -> v.showViewState(BasePresenter.ViewState.LOADING, false));
    requestPage(0, this::applySearchResult);
  }

  // open pdp or button action
  public void handleProductAction(String title, ProductListItem item, ScreenType screenType) {
    // SHOW_CONFIRMATION_DIALOG calls the view directly rather than through runOnView; any type not
    // listed opens details the same way as OPEN_PDP_PAGE.
    switch (screenType) {
      case SHOW_CONFIRMATION_DIALOG:
        view.showDialog(item.getExternalPDPLink());
        break;
      case NO_SHOW_CONFIRMATION_DIALOG:
        runOnView(
            v -> {
              v.showToast(item.getExternalPDPLink());
            });
        break;
      case OPEN_PDP_PAGE:
        runOnView(
            v -> {
              v.openProductDetails(title);
            });
        break;
      default:
        runOnView(
            v -> {
              v.openProductDetails(title);
            });
        break;
    }
  }

  /**
   * Runs only when isOnline() returns false: it reloads the local selection and asks fetchProfile
   * to refresh the current rows, then shows content whether that succeeds or fails.
   */
  public void syncBasket() {
    if (!isOnline()) {
      runOnView((v) -> v.setViewState(BasePresenter.ViewState.LOADING));

      repository.loadItems(
          pl -> {
            selection = new ProductSelection();
            selection.setItems(pl);
          },
          pl -> {});

      // The section wraps the current list itself; on success items is replaced by whatever list
      // fetchProfile returns.
      final ProductSection section = new ProductSection();
      section.products = this.items;
      repository.fetchProfile(
          section,
          r -> {
            items = r.products;
            runOnView(
                v -> {
                  v.updateRecommendations(items);
                  v.updateItemCount(totalCount);
                });
            showContent();
          },
          (e) -> showContent());
    }
  }

  /**
   * Keeps the button's from-state and picks its target: 0 collapses it, the minimum order expands
   * it, and any other amount starts the timer. Example with minimum 2: 2 expands, 3 starts the
   * timer.
   */
  public void updateAddButtonState(final ProductListItem item, final int quantity) {
    if (quantity == 0) {
      item.setAddButtonState(
          new StateTransition(item.getAddButtonState().getFromState(), BasketButton.ButtonState.COLLAPSED));
    } else {

      if ((quantity == item.getMinOrderQuantity())) {
        item.setAddButtonState(
            new StateTransition(item.getAddButtonState().getFromState(), BasketButton.ButtonState.EXPANDED));
      } else {
        item.setAddButtonState(
            new StateTransition(item.getAddButtonState().getFromState(), BasketButton.ButtonState.START_TIMER));
      }
    }
  }

  /**
   * Called when the product quantity is changed in the product UI item.
   *
   * @param itemPos The position of the product changed
   * @param qty The quantity of the product
   */
  public void onQuantityTextChanged(
      final int itemPos, final int qty, final boolean timerEnabled) {

    // timerEnabled is passed as isNegative, and typed quantities are not sent to the backend.
    updateBasketQuantity(itemPos, timerEnabled, qty, false);
  }

  /**
   * Called when the product is toggled as a favorite
   *
   * @param itemPos The position of the product changed
   * @param isChecked Whether the item is now checked
   */
  public void toggleSaved(final int itemPos, final boolean isChecked) {

    // Caps minSelection at selectionLimit so the promotion branch in onItemSaved can still be
    // reached.
    if (selectionLimit < minSelection) {
      minSelection = selectionLimit;
    }

    boolean shouldRemoveFromSelection = false;
    if (selection == null) {
      selection = new ProductSelection();
    }

    if (isChecked) {
      selection.addItem(items.get(itemPos));
    } else {
      selection.removeItem(items.get(itemPos));
      shouldRemoveFromSelection = true;
    }

    // Example with limit 5: a sixth check gives size 6 and goes to handleFavouriteRequest, which
    // takes the item back out and saves it remotely.
    final int selectionSize = selection.getItems().size();

    if (selectionSize <= selectionLimit) {
      onItemSaved(itemPos, isChecked, selectionSize);
    } else {
      handleFavouriteRequest(itemPos, isChecked, shouldRemoveFromSelection);
    }

    // The overlay is hidden here on every path, including the one started by onItemSavedToggled.
    runOnView(BaseView::hideOverlay);
  }

  /**
   * Picks the detail action from the connectivity's search delivery link component and the item;
   * the product code is passed to handleProductAction as its title.
   */
  public void trackFavourite(boolean isSaved, String code, ProductListItem item) {
    final ScreenComponent c = getConnectivity().findSearchDeliveryLink();
    handleProductAction(code, item, getConnectivity().resolvePdpAction(c, item));
  }
}
