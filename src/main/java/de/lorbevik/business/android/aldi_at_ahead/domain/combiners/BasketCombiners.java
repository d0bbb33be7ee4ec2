/*
 * Enriches product, cart and order models with per-user state by zipping each model's source with
 * saved-code lists, selected item holders and the app configuration. Each public method waits for
 * all its Singles through Single.zip, walks the model's entries through an Observable, updates
 * flags such as saved, quantity and availability through setters, collects the entries with toList
 * and writes them back into the same container. Single.merge then flattens the inner Single the
 * zipper returns, so callers get a single emission. Cart and order entries share updateCartSummary
 * and basket cards use updateBasketLine, both of which run their inner Observable synchronously
 * with blockingGet.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.combiners;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.OptionList;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithOffers;
import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.Basket;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.BaseEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.CategoryEntry;
import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.summary.OrderSummary;
import de.lorbevik.business.android.aldi_at_ahead.model.promotion.PromotionProduct;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.model.itemlist.ItemListHolder;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.ItemHolder;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton;
import de.lorbevik.business.android.aldi_at_ahead.basket.StateTransition;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.BadgedProduct;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductSection;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartItemUtils;


import io.reactivex.Observable;
import io.reactivex.Single;


import java.util.List;

/**
 * Combines carts, orders and product lists with saved, quantity and basket state.
 */
public class BasketCombiners {

    /**
     * Only static helpers live here, so the constructor is hidden to prevent instances.
     */
    private BasketCombiners() {
    }

    @NonNull
    public static Single<Basket> combineCartItems(@NonNull Single<AppConfig> checkoutState,
                                                  @NonNull Single<Basket> basketSingle,
                                                  @NonNull Single<List<String>> savedList,
                                                  @NonNull Single<List<String>> discountCodesSingle,
                                                  @NonNull Single<List<ItemHolder>> selectedProducts) {
        // Zip emits only after all five sources succeed; an error from any one of them fails the
        // returned Single. The zipper yields a Single, which merge subscribes to and flattens.
        return Single.merge(Single.zip(checkoutState,
                basketSingle,
                savedList,
                discountCodesSingle,
                selectedProducts,
                (checkoutStateValue, cart, manager, discountCodes, code) ->
                        Observable.fromIterable(cart.getEntries())
                                .map(item -> updateCartSummary(item,
                                        manager,
                                        discountCodes,
                                        code,
                                        checkoutStateValue))
                                .toList()
                                .map(s -> {
                                    // The updated entries replace the cart's list, and the same
                                    // cart object is emitted rather than a new one.
                                    cart.setEntries(s);
                                    // Carts without store info are emitted unchanged apart from
                                    // their entries.
                                    if (cart.getStoreInfo() != null) {
                                        // The store id is filled from the configured store's
                                        // article number, overwriting any id the cart already
                                        // carried.
                                        cart.getStoreInfo().setStoreId(checkoutStateValue.getStore().getArticleNumber());
                                        cart.getStoreInfo().setStoreName(checkoutStateValue.getStore().getName());
                                    }
                                    return cart;
                                })));
    }

    /**
     * Marks each product in a section as saved, sets its basket quantity, and picks the add
     * button's starting state from that quantity.
     */
    @NonNull
    public static Single<ProductSection> applyProductFilters(
            @NonNull Single<ProductSection> products,
            @NonNull Single<List<String>> savedList,
            @NonNull Single<List<ItemHolder>> selectedProducts) {
        return Single.merge(Single.zip(products, savedList, selectedProducts,
                (productSection, managerList, selectedProductList) ->
                        Observable.fromIterable(productSection.products).map(product -> {
                            // The section's list passed as savedList decides the saved flag,
                            // matched against the product code.
                            product.setSaved(CartItemUtils.containsIgnoreCase(managerList, product.getCode()));
                            // The quantity is the sum CartItemUtils computes from the selected
                            // item holders for this code, so it must be set before the button
                            // state reads it below.
                            product.setQuantity(CartItemUtils.sumMatchingItemCounts(selectedProductList, product.getCode()));
                            // A quantity of 0 gives COLLAPSED; any other value, for example 2,
                            // gives COUNTEREXPANDED so the counter shows. The transition carries
                            // null as its second argument.
                            product.setAddButtonState(new StateTransition(product.getQuantity() == 0
                                    ? BasketButton.ButtonState.COLLAPSED
                                    : BasketButton.ButtonState.COUNTEREXPANDED, null));
                            return product;
                        })
                                .toList()
                                .map(s -> {
                                    // The public products field is overwritten with the collected
                                    // list, and the original section is returned.
                                    productSection.products = s;
                                    return productSection;
                                })));
    }

    /**
     * Sets availability and a flagged marker on each item of an item list, using the configuration
     * and the saved codes matched against item names.
     */
    @NonNull
    public static Single<ItemListHolder> combineProductsWithSaved(
            @NonNull Single<AppConfig> checkoutState,
            @NonNull Single<ItemListHolder> productListSingle,
            @NonNull Single<List<String>> savedCodes) {
        return Single.merge(Single.zip(checkoutState, productListSingle, savedCodes,
                (stateValue, itemListHolder, codes) ->
                        Observable.fromIterable(itemListHolder.getItems()).map(item -> {
                            // Selectable items need both gift and taxable; the others need gift
                            // and expired. For example, gift true and taxable false makes a
                            // selectable item unavailable, while gift true and expired true still
                            // makes a non-selectable item available.
                            if (item.isSelectable()) {
                                item.setAvailable(stateValue.isGift() && stateValue.isTaxable());
                            } else {
                                item.setAvailable(stateValue.isGift() && stateValue.isExpired());
                            }
                            // Matching here uses the item name, not a code.
                            item.setFlagged(CartItemUtils.containsIgnoreCase(codes, item.getName()));
                            return item;
                        }).toList().map(items -> {
                            itemListHolder.setItems(items);
                            return itemListHolder;
                        })));
    }

    /**
     * Applies the same availability and flagged rules to each offer, then fills cart quantity and
     * cart entry state from the item holder list.
     */
    @NonNull
    public static Single<ProductWithOffers> combineCategoryProducts(
            @NonNull Single<AppConfig> checkoutState,
            @NonNull Single<ProductWithOffers> productListSingle,
            @NonNull Single<List<String>> savedCodes,
            @NonNull Single<List<ItemHolder>> discountCodesSingle) {
        return Single.merge(Single.zip(checkoutState, productListSingle, savedCodes, discountCodesSingle,
                (stateValue, productWithOffers, codes, discounts) ->
                        Observable.fromIterable(productWithOffers.getOffers()).map(baseCategory -> {
                            if (baseCategory.isSelectable()) {
                                baseCategory.setAvailable(stateValue.isGift() && stateValue.isTaxable());
                            } else {
                                baseCategory.setAvailable(stateValue.isGift() && stateValue.isExpired());
                            }
                            baseCategory.setFlagged(CartItemUtils.containsIgnoreCase(codes, baseCategory.getName()));
                            // Quantity and cart-entry state both come from the holder list passed
                            // as discountCodesSingle, matched by offer name.
                            baseCategory.setCartQuantity(CartItemUtils.sumMatchingItemCounts(discounts, baseCategory.getName()));
                            baseCategory.setCartEntry(CartItemUtils.hasDiscountedItem(discounts, baseCategory.getName()));
                            return baseCategory;
                        }).toList().map(offers -> {
                            productWithOffers.setOffers(offers);
                            return productWithOffers;
                        })));
    }

    /**
     * Updates each card through updateBasketLine and wraps the results in a new OptionList instead
     * of returning the input list.
     */
    @NonNull
    public static Single<OptionList> wrapBasketList(
            @NonNull Single<List<BaseCardItem>> itemsSingle,
            @NonNull Single<List<String>> savedCodes,
            @NonNull Single<List<String>> discountCodesSingle,
            @NonNull Single<List<ItemHolder>> selectedProducts) {
        // Argument order matters: updateBasketLine takes the saved codes as its managerList and
        // the discount codes as its second list, which it uses for the saved flag of list items.
        return Single.merge(Single.zip(itemsSingle, savedCodes, discountCodesSingle, selectedProducts,
                (items, codes, discountCodes, selectedList) ->
                        Observable.fromIterable(items).map(baseCardItem ->
                                updateBasketLine(baseCardItem,
                                        codes,
                                        discountCodes,
                                        selectedList)
                        ).toList().map(cardItems -> new OptionList(cardItems))));
    }

    /**
     * Runs the cart entry logic over order summary lines; unlike combineCartItems, it does not
     * touch store info.
     */
    @NonNull
    public static Single<OrderSummary> combineOrderItems(@NonNull Single<AppConfig> checkoutState,
                                                  @NonNull Single<OrderSummary> orderSummarySingle,
                                                  @NonNull Single<List<String>> savedList,
                                                  @NonNull Single<List<String>> discountCodesSingle,
                                                  @NonNull Single<List<ItemHolder>> selectedProducts) {
        return Single.merge(Single.zip(checkoutState,
                orderSummarySingle,
                savedList,
                discountCodesSingle,
                selectedProducts,
                (checkoutStateValue, orderSummary, manager, discountCodes, selectedList) ->
                        Observable.fromIterable(orderSummary.getLines())
                                .map(item -> updateCartSummary(item,
                                        manager,
                                        discountCodes,
                                        selectedList,
                                        checkoutStateValue))
                                .toList()
                                .map(s -> {
                                    // The summary object itself is returned after its lines are
                                    // replaced.
                                    orderSummary.setLines(s);
                                    return orderSummary;
                                })));
    }

    /**
     * Only CategoryEntry instances are changed; any other entry type passes through untouched. The
     * offers are rebuilt synchronously, so this must not be given an asynchronous source.
     */
    static BaseEntry updateCartSummary(BaseEntry baseEntry, List<String> managerList, List<String> discountCodes, List<ItemHolder> selectedProductList, AppConfig checkoutState) {
        if (baseEntry instanceof CategoryEntry) {
            final List<ProductDetail> offers = ((CategoryEntry) baseEntry).getOffers();
            ((CategoryEntry) baseEntry).setOffers(Observable.fromIterable(offers).map(baseCartEntry -> {
                // Product pages get flagged, quantity, cart entry and availability; promotion
                // products get selected and save-enabled; any other offer type is kept as it is.
                if (baseCartEntry instanceof ProductPage) {
                    ProductPage productItem = (ProductPage) baseCartEntry;
                    // The flag is matched against discountCodes by name, while quantity and cart
                    // entry come from the selected holders.
                    productItem.setFlagged(CartItemUtils.containsIgnoreCase(discountCodes, baseCartEntry.getName()));
                    productItem.setCartQuantity(CartItemUtils.sumMatchingItemCounts(selectedProductList, baseCartEntry.getName()));
                    productItem.setCartEntry(CartItemUtils.hasDiscountedItem(selectedProductList, baseCartEntry.getName()));
                    // online products depend on a different basket flag than store products
                    if (productItem.isSelectable()) {
                        // Same rule as in the other combiners: selectable pages need gift and
                        // taxable, others need gift and expired.
                        productItem.setAvailable(checkoutState.isGift() && checkoutState.isTaxable());
                    } else {
                        productItem.setAvailable(checkoutState.isGift() && checkoutState.isExpired());
                    }
                } else if (baseCartEntry instanceof PromotionProduct) {
                    ((PromotionProduct) baseCartEntry).setSelected(CartItemUtils.containsIgnoreCase(managerList, baseCartEntry.getName()));
                    ((PromotionProduct) baseCartEntry).setSaveEnabled(checkoutState.isGift() && checkoutState.isRefundable());
                }
                // Each offer is returned as the same object after its setters ran, so the rebuilt
                // list holds the original instances in their original order.
                return baseCartEntry;
            }).toList().blockingGet());
            // The entry is returned after its offers list is replaced with the collected list; an
            // empty offers list yields an empty list.
            return baseEntry;
        }
        return baseEntry;
    }

    /**
     * Only ProductGroup cards are changed; other card types are returned as given.
     */
    static BaseCardItem updateBasketLine(BaseCardItem baseCardItem, List<String> managerList, List<String> discountCodes, List<ItemHolder> selectedProducts) {
        if (baseCardItem instanceof ProductGroup) {
            final List<ProductItem> items = ((ProductGroup) baseCardItem).getItems();
            ((ProductGroup) baseCardItem).setItems(Observable.fromIterable(items).map(groupedBaseCartEntry -> {
                // List items get saved from discountCodes and quantity from the selected holders
                // by code; badged products only get saved, from managerList.
                if (groupedBaseCartEntry instanceof ProductListItem) {
                    ProductListItem productTile = (ProductListItem) groupedBaseCartEntry;
                    productTile.setSaved(CartItemUtils.containsIgnoreCase(discountCodes, groupedBaseCartEntry.getCode()));
                    productTile.setQuantity(CartItemUtils.sumMatchingItemCounts(selectedProducts, groupedBaseCartEntry.getCode()));
                } else if (groupedBaseCartEntry instanceof BadgedProduct) {
                    ((BadgedProduct) groupedBaseCartEntry).setSaved(CartItemUtils.containsIgnoreCase(managerList, groupedBaseCartEntry.getCode()));
                }
                // Items that are neither list items nor badged products are kept unchanged in the
                // rebuilt list.
                return groupedBaseCartEntry;
            }).toList().blockingGet());
            return baseCardItem;
        }
        // Cards that are not product groups pass through so the OptionList keeps every input card
        // in order.
        return baseCardItem;
    }
}
