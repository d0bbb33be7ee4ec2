/*
 * Presents lists of content cards. setContent stores the card groups and shows them; later calls
 * address one item by group and item index into that list, and getContentItem gives null for
 * positions it cannot resolve. addToBasket and removeFromBasket go through updateBasketQuantity to
 * repository.fetchOffers, whose result updates the item's quantity, stock flag and add-button
 * state while an overlay covers the request. Clicks, saved toggling and card destinations become
 * view navigation calls, chosen by content type or by label and title strings.
 */
package de.lorbevik.business.android.aldi_at_ahead.base.view;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.ListPresenter;
import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectedVariant;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CartProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.navigation.ScreenType;
import de.lorbevik.business.android.aldi_at_ahead.config.ScreenComponent;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ProductUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.WebViewTypeResolver;
import de.lorbevik.business.android.aldi_at_ahead.basket.StateTransition;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.DetailedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExtendedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.content.link.LinkInfo;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/**
 * Base implementation for reusable components, that provides handling of item clicks, header
 * clicks and item page data resolving.
 */
public abstract class ContentListPresenter<V extends ContentListView, I extends ListPresenter> extends
    BasePresenter<V, I> {

  /**
   * Not assigned in this class; it must be set before a link_to_web card or a LINKTOWEB label is
   * handled, because resolveWebViewType is called on it there.
   */
  protected WebViewTypeResolver urlUtils;
  /**
   * Recomputed from the item on each basket or quantity request, forced to 1 for products pinned
   * in the basket, and passed to showQuantityMessage.
   */
  int minOrderQuantity;
  /**
   * Set only when onQuantityChanged sees a product; other items reuse the previous value.
   */
  private int adjustedQuantity;
  protected List<BaseCardItem> contentGroups = new ArrayList<>();
  /**
   * Incremented on each onQuantityChanged call and passed to notifyItemChanged.
   */
  private int requestCounter = 0;
  protected ProductSelection basketInteractor;

  /**
   * Called by updateSavedState when an item has just become saved, with that item's content type.
   */
  protected abstract void onContentTypeSaved(String contentType);

  protected ContentListPresenter(@NonNull V view, @NonNull I repository) {
    super(view, repository);
  }

  /**
   * Does nothing unless the addressed item is a product, which also covers a null lookup. Shows
   * the minimum message and the overlay, then asks the repository for the new cart entry. The
   * result goes to handleQuantityUpdate, an error shows the error dialog, and the last callback
   * hides the overlay.
   */
  private void updateBasketQuantity(
      int groupIndex, int position, boolean delete, int counter, boolean isAdd) {
    ProductItem item = getContentItem(contentGroups, groupIndex, position);
    if (isProduct(item)) {
      ProductListItem productListItem = (ProductListItem) item;
      minOrderQuantity = productListItem.getMinOrderQuantity();
      if (productListItem.isPinProductInBasket()) {
        minOrderQuantity = 1;
      }
      runOnView(basketView -> basketView.showQuantityMessage(groupIndex, position, minOrderQuantity));
      runOnView(BaseView::showOverlay);

      repository.fetchOffers(new CartProductEntry(productListItem.getCode(), counter, isAdd),
          selectedVariant -> handleQuantityUpdate(groupIndex, position, delete, counter, isAdd,
              productListItem, selectedVariant), throwable -> {
            handleErrorWith(throwable, () -> runOnView(BaseView::showErrorDialog));
            if (isAdd) {
              productListItem.setQuantity(productListItem.getQuantity());
            }
          }, () -> runOnView(BaseView::hideOverlay));
    }
  }

  /**
   * Pinned cards call showItems with all-null arguments; other cards open a product list from
   * subtitle and header, with false where specialbuy labels pass true.
   */
  private void showContentItem(@NonNull DetailedCardItem card) {
    if (card.isPinned()) {
      runOnView(basketView -> basketView.showItems(null, null, null));
    } else {
      runOnView(basketView -> basketView.openProductList(card.getSubtitle(), card.getHeader(), false));
    }
  }

  private void showLinkTarget(@NonNull DetailedCardItem detailedCardGroupContent,
      LinkInfo linkInfo) {
    // Only pinned cards with a non-empty subtitle take the showItems path, and the subtitle must
    // be non-null.
    if (detailedCardGroupContent.isPinned() && !detailedCardGroupContent.getSubtitle().isEmpty()) {
      runOnView(basketView -> basketView.showItems(null, null, null));
    } else {
      runOnView(basketView -> basketView
          .showProductDialog(detailedCardGroupContent.getExtra(), true, linkInfo,
              urlUtils.resolveWebViewType(linkInfo)));
    }
  }

  /**
   * When isEmptyResult holds, the item loses its stock flag and takes the returned quantity. An
   * add below the minimum, say counter 2 with minimum 3, refreshes the quantity and restores the
   * stock flag; any other add shows the count. Checkout is shown after every non-delete result.
   */
  private void handleQuantityUpdate(int groupIndex, int position, boolean delete, int counter,
      boolean isAdd, ProductListItem item, SelectedVariant selectedVariant) {

    if (isEmptyResult(selectedVariant, isAdd)) {
      item.setHasStock(false);
      item.setQuantity(selectedVariant.getFirstIndex());
      if (isAdd) {
        if (counter < item.getMinOrderQuantity()) {
          runOnView(basketView -> basketView.updateQuantity(groupIndex, position));
          item.setHasStock(true);
        } else {
          runOnView(basketView -> basketView.showCount(groupIndex, position));
        }
      }
    } else {
      applyQuantityChange(groupIndex, position, delete, isAdd, item, selectedVariant);
    }

    if (!delete) {
      runOnView(ContentListView::showCheckout);
    }
  }

  /**
   * Stores the returned quantity and shows cross-sell, then derives the limit message, stock flag
   * and button state. Example: max 5, stock 4, result 4 on an add gives showCount and hasStock
   * false.
   */
  private void applyQuantityChange(int groupIndex, int position, boolean delete, boolean isAdd,
      ProductListItem item, SelectedVariant selectedVariant) {
    item.setQuantity(selectedVariant.getFirstIndex());
    runOnView(basketView -> basketView.showCrossSell(item, groupIndex, position));
    if (isAdd && (selectedVariant.getFirstIndex() >= item.getMaxOrderQuantity()
        || selectedVariant.getFirstIndex() >= item.getAvailableStock())) {
      runOnView(basketView -> basketView.showCount(groupIndex, position));
    }
    if (item.getAvailableStock() == selectedVariant.getFirstIndex()) {
      item.setHasStock(false);
    }
    if (selectedVariant.getFirstIndex() == 0) {
      // Each new StateTransition keeps the previous from-state and changes only the target. Zero
      // collapses the button and exactly the minimum expands it. Other values expand a button
      // coming from COLLAPSED and otherwise start the timer.
      item.setAddButtonState(
          new StateTransition(item.getAddButtonState().getFromState(),
              BasketButton.ButtonState.COLLAPSED));
    } else if (selectedVariant.getFirstIndex() == item.getMinOrderQuantity()) {
      item.setAddButtonState(
          new StateTransition(item.getAddButtonState().getFromState(),
              BasketButton.ButtonState.EXPANDED));
      // Removing down to a minimum above 1 also asks the view to refresh the quantity.
      if (item.getMinOrderQuantity() > 1 && delete) {
        runOnView(basketView -> basketView.updateQuantity(groupIndex, position));
      }
    } else {
      if (item.getAddButtonState().getFromState() == BasketButton.ButtonState.COLLAPSED) {
        item.setAddButtonState(
            new StateTransition(item.getAddButtonState().getFromState(),
                BasketButton.ButtonState.EXPANDED));
      } else {
        item.setAddButtonState(new StateTransition(item.getAddButtonState().getFromState(),
            BasketButton.ButtonState.START_TIMER));
      }
    }
    // The stock flag comes back only for non-delete results below the available stock, and only
    // for pinned products or for products whose stock exceeds their minimum. For example, minimum
    // 1, stock 10 and quantity 3 sets it true.
    if (!delete
        && (item.isPinProductInBasket() || (!item.isPinProductInBasket()
        && item.getAvailableStock() > 0
        && item.getMinOrderQuantity() < item.getAvailableStock()))
        && item.getQuantity() < item.getAvailableStock()) {
      item.setHasStock(true);
    }
  }

  /**
   * Matches "product" ignoring case and accepts null; isRecipe has no null check, so callers test
   * for null first.
   */
  private boolean isProduct(ProductItem contentHolder) {
    return contentHolder != null && contentHolder.getContentType()
        .equalsIgnoreCase("product");
  }

  private boolean isRecipe(ProductItem contentHolder) {
    return contentHolder.getContentType().equalsIgnoreCase("recipe");
  }

  /**
   * Item quantity delete or remove.
   */
  public void onQuantityChanged(int item, int group, boolean delete) {
    // Every call takes a new request number. For products, ProductUtils.compareValues derives the
    // adjusted quantity from the current quantity, the minimum and the delete flag.
    requestCounter++;
    ProductItem contentHolder = getContentItem(contentGroups, item, group);
    ProductListItem productListItem = (ProductListItem) contentHolder;

    if (isProduct(contentHolder)) {
      minOrderQuantity = productListItem.getMinOrderQuantity();
      if (productListItem.isPinProductInBasket()) {
        minOrderQuantity = 1;
      }
      runOnView(basketView -> basketView.showQuantityMessage(item, group, minOrderQuantity));
      adjustedQuantity = ProductUtils
          .compareValues(productListItem.getQuantity(), minOrderQuantity, delete);
    }

    // An item still at quantity 0 goes to showItemAdded. Anything else goes to notifyItemChanged,
    // including a null item, which then carries the previous adjusted quantity.
    if (productListItem != null && productListItem.getQuantity() == 0) {
      runOnView(basketView -> basketView.showItemAdded(item, group, adjustedQuantity, delete));
    } else {
      notifyItemChanged(requestCounter, item, group, adjustedQuantity, delete);
    }
  }

  /**
   * Click on the whole product, specialbuy etc.
   */
  public void onContentClick(int item, int group) {
    ProductItem contentHolder = getContentItem(contentGroups, item, group);
    if (contentHolder != null) {
      if (isProduct(contentHolder)) {
        // resolvePdpAction picks the product screen from the home-delivery link. The default case
        // opens product details like OPEN_PDP_PAGE, and content that is neither product nor recipe
        // is ignored.
        ScreenComponent screenComp = getConnectivity().findHomeDeliveryLink();

        ScreenType screen = getConnectivity().resolvePdpAction(screenComp,
            contentHolder);

        switch (screen) {
          case SHOW_CONFIRMATION_DIALOG:
            ((ContentListView) view).showSnack(contentHolder.getExternalPDPLink());
            break;

          case NO_SHOW_CONFIRMATION_DIALOG:
            runOnView(basketView -> basketView.showBadge(contentHolder.getExternalPDPLink(), false));
            break;

          case OPEN_PDP_PAGE:
            runOnView(basketView -> basketView.openProductDetails(contentHolder.getCode()));
            break;

          default:
            runOnView(basketView -> basketView.openProductDetails(contentHolder.getCode()));
        }
      } else if (isRecipe(contentHolder)) {
        runOnView(basketView -> basketView.openRecipeDetails(contentHolder.getCode()));
      }
    }
  }

  public void updateSavedState(int item, int group, ProductItem productItem) {
    // Only an item that is now saved triggers the stock warning and onContentTypeSaved; unsaving
    // does nothing here.
    if (productItem.isSaved()) {
      runOnView(basketView -> basketView.showStockWarning(item, group));
      onContentTypeSaved(productItem.getContentType());
    }
  }

  public void addToBasket(int item, int group, boolean delete, int counter) {
    updateBasketQuantity(item, group, delete, counter, true);
  }

  /**
   * Takes the group index before the item index. Any failure is logged at debug level and yields
   * null: an index out of range (group 5 in a two-group list), a card that is not a ProductGroup,
   * or a null list.
   */
  protected ProductItem getContentItem(List<BaseCardItem> cardGroups, int group,
      int item) {
    try {
      return ((ProductGroup) cardGroups.get(group)).getItems()
          .get(item);
    } catch (Exception e) {
      Timber.d(e);
      return null;
    }
  }

  public void toggleSaved(int item, int group, String position) {
    // Runs only through runIfOnline, and an unresolvable position returns before the overlay
    // appears. The repository receives the inverted saved flag. On success the local flag flips
    // first, so updateSavedState sees the new value. showProductInfo is told whether the content
    // type equals PageType.PRODUCT, ignoring case.
    runIfOnline(() -> {
      ProductItem product = getContentItem(contentGroups, item, group);
      if (product == null) {
        return;
      }
      runOnView(BaseView::showOverlay);
      repository.syncSettings(product.getCode(), product.getContentType(),
          !product.isSaved(),
          () -> {
            product.setSaved(!product.isSaved());
            updateSavedState(item, group, product);
            runOnView(basketView -> basketView.showAddedItem(item, group, product));
            runOnView(basketView -> basketView.showProductInfo(product.getCode(),
                product.isSaved(),
                PageType.PRODUCT.toString().equalsIgnoreCase(product.getContentType()),
                position));
          },
          throwable -> handleError(throwable),
          () -> runOnView(BaseView::hideOverlay));
    });
  }

  protected void handleContentLink(@NonNull ExtendedCardItem extendedCardGroupContent) {
    // Null destination codes and URLs become empty strings; the title and flag pass through
    // unchanged.
    LinkInfo linkInfo = new LinkInfo(ObjectUtils.firstNonNull(
        extendedCardGroupContent.getDestination().getCode(), ""),
        ObjectUtils.firstNonNull(extendedCardGroupContent.getDestination()
            .getUrl(), ""), extendedCardGroupContent.getDestination().getTitle(),
        extendedCardGroupContent.getDestination().isFlagged());
    // The label must be non-null. It is compared with the NavigationTab links first and then
    // switched on; unknown labels open a generic link screen with the label itself, and
    // getImageUrl is passed as the target for the detail and listing pages.
    if (extendedCardGroupContent.getLabel().equals(NavigationTab.DROPSHIPVOUCHER.getLink())) {
      runOnView(ContentListView::openVoucher);
    } else if (extendedCardGroupContent.getLabel().equals(NavigationTab.LINKTOWEB.getLink())) {
      runOnView(basketView -> basketView.showProductDialog(extendedCardGroupContent.getTag(),
          extendedCardGroupContent.isEnabled(), linkInfo,
          urlUtils.resolveWebViewType(linkInfo)));
    } else if (extendedCardGroupContent.getLabel().equals(NavigationTab.STORELOCATOR.getLink())) {
      runOnView(ContentListView::openStoreSearch);
    } else {
      switch (extendedCardGroupContent.getLabel()) {
        case "product_detail_page":
          runOnView(
              basketView -> basketView.openProductDetails(extendedCardGroupContent.getImageUrl()));
          break;

        case "product_listing_page":
          runOnView(basketView -> basketView
              .openProductList(extendedCardGroupContent.getImageUrl(),
                  extendedCardGroupContent.getId(),
                  false));
          break;

        case "recipe_detail_page":
          runOnView(
              basketView -> basketView.openRecipeDetails(extendedCardGroupContent.getImageUrl()));
          break;

        case "recipe_listing_page":
          runOnView(basketView -> basketView
              .openRecipeList(extendedCardGroupContent.getImageUrl(),
                  extendedCardGroupContent.getId()));
          break;

        case "specialbuys_screen":
        case "specialbuy_screen":
          runOnView(basketView -> basketView
              .openProductList(extendedCardGroupContent.getImageUrl(),
                  extendedCardGroupContent.getId(), true));
          break;

        default:
          runOnView(basketView -> basketView.openLinkScreen(extendedCardGroupContent.getLabel()));
          break;
      }
    }
  }

  protected void showEmptyState() {
    // Sets the view to EMPTY, then shows the no-stock state.
    runOnView(basketView -> basketView.setViewState(ViewState.EMPTY));
    runOnView(ContentListView::showNoStock);
  }

  protected void handlePageData(@NonNull DetailedCardItem detailedCardGroupContent) {
    LinkInfo linkInfo = new LinkInfo(ObjectUtils.firstNonNull(
        detailedCardGroupContent.getDestination().getCode(), ""),
        ObjectUtils.firstNonNull(detailedCardGroupContent.getDestination()
            .getUrl(), ""), detailedCardGroupContent.getDestination().getTitle(),
        detailedCardGroupContent.getDestination().isFlagged());
    // Switching on the title needs it to be non-null; unknown titles show the empty basket.
    switch (detailedCardGroupContent.getTitle()) {
      case "product_detail_page":
        runOnView(basketView -> basketView.openProductDetails(detailedCardGroupContent.getSubtitle()));
        break;

      case "product_listing_page":
        showContentItem(detailedCardGroupContent);
        break;

      case "recipe_detail_page":
        runOnView(basketView -> basketView.openRecipeDetails(detailedCardGroupContent.getSubtitle()));
        break;

      case "recipe_listing_page":
        runOnView(basketView -> basketView
            .openRecipeList(detailedCardGroupContent.getSubtitle(),
                detailedCardGroupContent.getHeader()));
        break;

      case "specialbuys_screen":
      case "specialbuy_screen":
        runOnView(basketView -> basketView
            .openProductList(detailedCardGroupContent.getSubtitle(),
                detailedCardGroupContent.getHeader(), true));
        break;

      case "link_to_web":
        showLinkTarget(detailedCardGroupContent, linkInfo);
        break;

      default:
        runOnView(ContentListView::showEmptyBasket);
    }
  }

  protected void setContent(List<BaseCardItem> cardGroups) {
    // Keeps the caller's list reference, so later lookups read that same list. The view then gets
    // the items, the CONTENT state, no-stock and summary in a single runOnView call.
    contentGroups = cardGroups;
    runOnView(basketView -> {
      basketView.showBasketItems(cardGroups);
      basketView.setViewState(ViewState.CONTENT);
      basketView.showNoStock();
      basketView.showSummary();
    });
  }

  public void removeFromBasket(int item, int group, int counterValue,
      boolean deleteItem) {
    // Same path as addToBasket with isAdd false. Errors leave the quantity untouched, and the max-
    // and stock-limit count message is skipped.
    updateBasketQuantity(item, group, deleteItem, counterValue, false);
  }
}
