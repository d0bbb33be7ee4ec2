/*
 * Runs the product details screen: binds the layout's views onto fields from a fragment root,
 * fills them from the current product of a ProductDetailsCollection, and routes button, popup-menu
 * and related-product clicks to tracking calls, intents and the injected ViewStateHelper. Results
 * of reminder, shopping-list and share work come back through the DetailsView and
 * ShareDialogListener callbacks, which rebind buttons or show snackbars. The expected order is
 * construction, then bind, then any number of refresh and saveInstanceState calls, then stop or
 * release. Many callbacks first check a bound view for null because they can arrive after
 * ButterKnife has unbound the views.
 */
package com.melretro.app.productdetails;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.BottomSpacer;
import com.melretro.app.product.ProductShareItem;
import com.melretro.app.product.model.Product2;
import com.melretro.app.product.model.ProductPrice;
import com.melretro.app.product.view.AnnotationBuilder;
import com.melretro.app.product.view.ImprintDialog;
import com.melretro.app.reminder.ReminderState;
import com.melretro.app.sharing.ShareDialog;
import com.melretro.app.sharing.ShareOption;
import com.melretro.app.shoppinglist.ShoppingListActivity;
import com.melretro.app.tracking.TrackingEvent2;
import com.melretro.app.utils.ActivityUtils;
import com.melretro.app.utils.IntentFactory;
import com.melretro.app.utils.PopupMenuHelper;
import com.melretro.app.utils.ScrollPositionHandler;
import com.melretro.app.utils.menu.PopupMenuListener;
import com.melretro.app.utils.view.PriceViewHelper;
import com.melretro.app.utils.view.ProductDescriptionWebView;
import com.melretro.app.utils.view.RestorableScrollView;

import de.lorbevik.business.android.aldi_at.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import logging.errors.ErrorLogger;

/**
 * Implements both callback contracts so the helper and the share controller can call back into it.
 * The screen's own actions read the current product from the collection at call time instead of
 * keeping a product field, so paging to another product only needs bindProduct to run again.
 */
public class ProductDetailsViewManager implements ProductDetailsContract.DetailsView, ShareDialog.ShareDialogListener {

    // views
    @BindView(R.id.A3_product_description)
    ProductDescriptionWebView productDescriptionWeb;
    @BindView(R.id.container_product_details)
    ViewGroup productDetailsContainer;
    @BindView(R.id.container_related_products)
    ViewGroup containerRelatedProducts;
    @BindView(R.id.regional_product)
    TextView regionalHeader;
    @BindView(R.id.offer_date)
    TextView offerDateHeader;
    @BindView(R.id.A3_product_title)
    TextView productTitle;
    @BindView(R.id.A3_product_play_video)
    View productPlayVideo;
    @BindView(R.id.A3_product_add_button)
    Button productAddShoppingList;
    @BindView(R.id.A3_product_addReminder_button)
    Button productAddReminder;
    @BindView(R.id.A3_product_storeLocator_button)
    Button productStoreLocator;
    @BindView(R.id.A2_product_quantity)
    TextView productAmount;
    @BindView(R.id.A2_product_price_base)
    TextView productBasePrice;
    @BindView(R.id.A2_product_oldPrice)
    TextView productOldPrice;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.product_asterisk)
    TextView productAsterisk;
    @BindView(R.id.product_price_text)
    TextView productPriceText;
    @BindView(R.id.popup_anchor)
    View anchor;
    @BindView(R.id.scroll_view)
    RestorableScrollView scrollView;
    @BindView(R.id.loading)
    View loadingView;
    @BindView(R.id.bottom_space)
    View bottomSpace;

    /**
     * Attached in the constructor and detached in both stop and release; share failures come back
     * through onShareError.
     */
    @Inject com.melretro.app.sharing.ShareController shareController;
    @Inject com.melretro.app.tracking.Tracker tracker;

    @Inject com.melretro.app.utils.view.SnackbarHelper snackbarPresenter;

    @Inject com.melretro.app.market.MarketProvider marketProvider;

    @Inject com.melretro.app.rating.RatingManager storeReviewManager;

    /**
     * Receives this object through attachView in the constructor; its asynchronous reminder,
     * popup-menu and shopping-list results arrive through the DetailsView methods below.
     */
    @Inject ViewStateHelper viewStateHelper;

    /**
     * Created in bind, so it is null before bind; release checks for that.
     */
    private ProductDetailsImagesViewManager imagesViewManager;
    private final BaseActivity baseActivity;
    private final ProductDetailsListener listener;
    private final ProductDetailsPresenter imagePresenter;
    private final ProductDetailsCollection productDetailsCollection;
    /**
     * Created in bind and set to null in release; stop and release both use it to destroy the
     * description web view.
     */
    private ProductTemplateHelper productTemplateHelper;
    private final BottomSpacer bottomSpacer;

    /**
     * Keyed by the current product number; bind restores it from the saved Bundle and
     * resetScrollPosition replaces it with a fresh one.
     */
    private ScrollPositionHandler scrollPositionHandler;
    /**
     * When true, bind hides the add button and the related products, showProductMenu hides the
     * shopping-list item, and the value is passed on to the create-reminder intent.
     */
    private final boolean skipShoppingListInteraction;
    private final int source;
    private RelatedProductsViewManager relatedProductsViewManager;
    /**
     * Holds the last popup built by showProductMenu so stop can dismiss it; it stays null until
     * the menu is first shown.
     */
    private androidx.appcompat.view.menu.n optionsPopupMenu;
    /**
     * Set once description content has loaded while on screen; after that, later content changes
     * also restore the saved scroll position.
     */
    private boolean intendedForContent;
    /**
     * Returned by ButterKnife.bind in bind; release calls unbind on it, so release must come after
     * bind.
     */
    private Unbinder unbinder;

    private View rootView;
    /**
     * Created in the constructor and used as the annotation listener; release dismisses it and
     * sets it to null.
     */
    private ImprintDialog imprintPopupMenu;

    /**
     * Injection must run before attachView and attach, because both targets are injected fields
     * that are null until then. The imprint callback captures the collection and reads its current
     * product when the dialog is shown, not the product that was current at construction.
     */
    public ProductDetailsViewManager(BaseActivity baseActivity, BottomSpacer bottomSpacer,
        ProductDetailsListener listener, ProductDetailsPresenter imagePresenter, ProductDetailsCollection productListProvider,
        boolean skipShoppingListInteraction, int source) {
        this.baseActivity = baseActivity;
        this.bottomSpacer = bottomSpacer;
        this.listener = listener;
        this.imagePresenter = imagePresenter;
        this.productDetailsCollection = productListProvider;
        this.skipShoppingListInteraction = skipShoppingListInteraction;

        AppInjector.getComponent().inject(this);
        viewStateHelper.attachView(this);
        shareController.attach(this);

        this.source = source;
        imprintPopupMenu = new ImprintDialog(
                this.baseActivity,
                () -> trackImprintShown(productListProvider));
    }

    /**
     * Linear search by product number that returns the first matching index, or -1 when none
     * matches. For example, numbers [A, B, C] and search C give 2. equals is called on the search
     * value, so it must be non-null; list entries with a null number just never match.
     */
    private int indexOfProduct(String productListNumber, List<Product2> products) {
        for (int i = 0; i < products.size(); i++) {
            String p = products.get(i).getProductNumber();
            if (productListNumber.equals(p)) {
                return i;
            }
        }
        return -1;
    }

    private void onPlayVideoClicked(View view) {
        playVideo();
    }

    /**
     * Returns early once views are unbound. Otherwise it resizes only when the height differs from
     * the inset: height 0 and inset 48 sets 48, and a second inset of 48 changes nothing.
     */
    private void updateBottomSpaceHeight(BottomSpacer.InsetsInfo insetsInfo) {
        if (bottomSpace == null) {
            return;
        }
        if (bottomSpace.getLayoutParams().height != insetsInfo.getBottomInset()) {
            PriceViewHelper.setHeight(bottomSpace, insetsInfo.getBottomInset());
        }
    }

    /**
     * Retry target of the delete-failure snackbar; passes the same product and menu item back to
     * the helper.
     */
    private void onDeleteReminderClicked(Product2 product, MenuItem menuItem, View view) {
        viewStateHelper.retryDeleteReminder(product, menuItem);
    }

    /**
     * Tracks the action before starting reminder creation, passing the shopping-list flag and
     * source through.
     */
    private void onAddReminderClicked(Product2 product, View view) {
        baseActivity.trackAction(baseActivity.getString(R.string.tracking_action_create_reminder), product.getTitle());
        IntentFactory.startCreateReminder(baseActivity, product, skipShoppingListInteraction, source);
    }

    /**
     * Reports the title of whichever product is current when the imprint dialog is shown.
     */
    private void trackImprintShown(ProductDetailsCollection productsProvider) {
        if (baseActivity == null) {
            return;
        }
        baseActivity.trackAction(baseActivity.getString(R.string.tracking_action_show_imprint),
                productsProvider.getCurrentProduct().getTitle());
    }

    // A reminder set in another market cannot be deleted here
    private void onReminderToggleClicked(ReminderState state, Product2 product, View view) {
        // The market check uses the state captured when the button was bound. In the other case
        // the current product's reminder is deleted with no menu item, so onReminderDeleted skips
        // the menu update.
        if (state.isWrongMarket(marketProvider.getCurrentMarket())) {
            showWrongMarketError(product);
        } else {
            deleteReminderFromMenu(null);
        }
    }

    /**
     * The cast requires the option to be a ProductShareItem, which is what shareProduct creates;
     * any other ShareOption type throws ClassCastException.
     */
    private void onShareOptionClicked(ShareOption shareOption, View view) {
        Product2 product = ((ProductShareItem) shareOption).getProduct();
        shareProduct(product);
    }

    /**
     * Fills the screen from the current product in a fixed sequence. Reminder state is only
     * requested here and arrives later through showReminderState. The container is made visible
     * and the loading indicator cleared only at the end, after everything else is bound.
     */
    private void bindProduct(boolean hasActivityResult) {
        Product2 product = productDetailsCollection.getCurrentProduct();

        ActivityUtils.setTextOrHide(productTitle, product.getTitle(), true);

        bindPrices(product);
        bindAsterisk(product);

        imagesViewManager.setProduct(product);

        productTemplateHelper.loadDescription(baseActivity, productDescriptionWeb, product.getDescription(), product.getTitle());
        bindPlayVideoButton();
        refreshReminderState();
        // Only refresh passes true, so the options menu is rebuilt on a rebind but not on the
        // first bind.
        if (hasActivityResult) {
            baseActivity.invalidateOptionsMenu();
        }

        bindStoreLocatorButton();

        bindOfferDate();

        relatedProductsViewManager.update(productDetailsCollection);

        bindAnnotations();

        // Set again on every bind; release clears it.
        productAddShoppingList.setOnClickListener(this::onAddToShoppingListClicked);
        productDetailsContainer.setVisibility(View.VISIBLE);
        showLoading(false);
    }

    /**
     * Always deletes the current product's reminder, whatever product led here.
     */
    private void deleteReminderFromMenu(MenuItem menuItem) {
        deleteReminder(productDetailsCollection.getCurrentProduct(), menuItem);
    }

    private void onStoreLocatorClicked(View view) {
        openStoreLocator();
    }

    /**
     * True only when the product has a list id, that id equals the current product's list id, and
     * a listener exists that supports paging. For example, both in list "L1" with a paging
     * listener gives true; a product with no list id gives false before equals is reached.
     */
    private boolean isCurrentListProduct(Product2 product) {
        return product.getListId() != null
                && product.getListId().equals(productDetailsCollection.getCurrentProduct().getListId())
                && listener != null
                && listener.supportsPaging();
    }

    private void onAddToShoppingListClicked(View view) {
        addToShoppingList();
    }

    /**
     * Bound by ButterKnife to a view id; it only requests the reminder state, and the menu itself
     * is built later in showProductMenu when the helper reports that state.
     */
    @OnClick(2131296257)
    @SuppressLint("RestrictedApi")
    void showPopupMenu(View view) {
        Product2 product = productDetailsCollection.getCurrentProduct();
        viewStateHelper.loadPopupMenuState(product);
    }

    @Override
    public void showAddToShoppingListError() {
        // Null once the views are unbound, so a late callback shows nothing.
        if (productDetailsContainer == null) {
            return;
        }
        snackbarPresenter.showMessage(productDetailsContainer, R.string.PRODUCT_DETAILS_ADD_SHOPPINGLIST_FAILED);
    }

    @Override
    public void onShareError(int errorResource, boolean showRetry, ShareOption shareOption) {
        // The retry action is attached only when showRetry is true; it sends the same option back
        // through onShareOptionClicked.
        View.OnClickListener retryListener = null;
        if (showRetry) {
            retryListener = view -> onShareOptionClicked(shareOption, view);
        }

        snackbarPresenter.showWithAction(productDetailsContainer, errorResource, R.string.SNACKBAR_RETRY_BUTTON, retryListener);
    }

    @Override
    public void startShareActivity(Intent data, int shareActivityRequestCode) {
        // The request code from the share controller is passed through unchanged.
        baseActivity.startActivityForResult(data, shareActivityRequestCode);
    }

    @Override
    public void onAddedToShoppingList() {
        if (productDetailsContainer == null) {
            return;
        }

        // The snackbar action opens the shopping list; the success is then counted as a positive
        // event for the rating prompt.
        snackbarPresenter.showWithAction(
                productDetailsContainer,
                R.string.PRODUCT_DETAILS_ADD_SHOPPINGLIST_SUCCESS,
                R.string.PRODUCT_DETAILS_ADD_SHOPPINGLIST_SUCCESS_SNACKBAR_BUTTON,
                this::openShoppingList);
        storeReviewManager.registerPositiveEvent();
        storeReviewManager.showRatingDialogIfNeeded(baseActivity);
    }

    @Override
    public void showDeleteReminderError(Product2 product, MenuItem menuItem) {
        if (productDetailsContainer == null) {
            return;
        }

        // Retry repeats the delete with the same product and menu item through the helper.
        snackbarPresenter.showWithAction(
                productDetailsContainer,
                R.string.PRODUCT_DETAILS_DELETE_REMINDER_FAILED,
                R.string.SNACKBAR_RETRY_BUTTON,
                view -> onDeleteReminderClicked(product, menuItem, view));
    }

    @Override
    public void onReminderDeleted(MenuItem menuItem) {
        if (productDetailsContainer == null) {
            return;
        }
        // The menu item is null when the delete started from the reminder button, so only the
        // button state is refreshed.
        if (menuItem != null) {
            menuItem.setTitle(R.string.PRODUCT_DETAILS_ADD_REMINDER);
            menuItem.setVisible(true);
        }
        refreshReminderState();
        baseActivity.invalidateOptionsMenu();
        snackbarPresenter.showMessage(productDetailsContainer, R.string.PRODUCT_DETAILS_REMINDER_DELETED);
    }

    @Override
    public void showWrongMarketError(Product2 product) {
        // The message is formatted with the product's market name.
        snackbarPresenter.showText(
                productDetailsContainer,
                baseActivity.getString(R.string.REMINDER_ACTION_ERROR_WRONG_MARKET, product.getMarketName(baseActivity.getApplicationContext())));
    }

    @Override
    public void deleteReminder(Product2 product, MenuItem menuItem) {
        // Tracks first, then lets the helper remove the reminder; the outcome arrives through
        // onReminderDeleted or showDeleteReminderError.
        baseActivity.trackAction(baseActivity.getString(R.string.tracking_action_delete_reminder), product.getTitle());
        viewStateHelper.removeReminder(product, menuItem);
    }

    @Override
    public void onReminderToggleStateLoaded(Product2 product, MenuItem menuItem, ReminderState state) {
        if (productDetailsContainer == null) {
            return;
        }
        // An existing reminder is deleted; otherwise the helper is asked to toggle it, which also
        // rebuilds the options menu.
        if (state.hasReminder()) {
            deleteReminder(product, menuItem);
        } else {
            toggleReminderFromMenu(menuItem, product);
        }
    }

    @Override
    public void onReminderMenuStateLoaded(Product2 product, MenuItem menuItem, ReminderState state) {
        if (productDetailsContainer == null) {
            return;
        }
        // Three cases: an existing reminder is deleted, an addable one starts the create-reminder
        // screen, and otherwise the menu item is hidden.
        if (state.hasReminder()) {
            menuItem.setVisible(true);
            deleteReminderFromMenu(menuItem);
        } else if (state.canAddReminder()) {
            menuItem.setVisible(true);
            baseActivity.trackAction(
                    baseActivity.getString(R.string.tracking_action_create_reminder),
                    product.getTitle());
            IntentFactory.startCreateReminder(baseActivity, product, skipShoppingListInteraction, source);
        } else {
            menuItem.setVisible(false);
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void showProductMenu(Product2 product, ReminderState state) {
        // The reminder item toggles, share shares the current product, and every other item id
        // falls into the default branch and adds to the shopping list. Returning true marks each
        // selection as handled.
        androidx.appcompat.view.menu.h popupMenu = PopupMenuHelper.createMenu(baseActivity, R.menu.popup_productlist_item, new PopupMenuListener() {
            @Override
            public boolean onMenuItemSelected(androidx.appcompat.view.menu.h menu, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_item_add_reminder:
                        toggleReminderFromMenu(item, product);
                        break;
                    case R.id.menu_item_share:
                        shareProductFromMenu();
                        break;
                    default:
                        addToShoppingList();
                }
                return true;
            }
        });

        // The reminder item's title follows the loaded state; it is hidden when a reminder can
        // neither be deleted nor added.
        if (state.hasReminder()) {
            popupMenu.findItem(R.id.menu_item_add_reminder).setTitle(R.string.PRODUCT_DETAILS_DELETE_REMINDER);
        } else if (state.canAddReminder()) {
            popupMenu.findItem(R.id.menu_item_add_reminder).setTitle(R.string.PRODUCT_DETAILS_ADD_REMINDER);
        } else {
            popupMenu.findItem(R.id.menu_item_add_reminder).setVisible(false);
        }

        // Hidden here too, matching the controls that bind hides.
        if (skipShoppingListInteraction) {
            popupMenu.findItem(R.id.menu_item_add_to_shoppinglist).setVisible(false);
        }

        // Kept in a field so stop can dismiss a popup still on screen.
        optionsPopupMenu = PopupMenuHelper.createPopup(baseActivity, popupMenu, anchor);
        optionsPopupMenu.a();
    }

    /**
     * Wraps the product in a ProductShareItem; on failure the controller hands that item back to
     * onShareError, which is why onShareOptionClicked can cast it.
     */
    private void shareProduct(Product2 product) {
        baseActivity.trackAction(baseActivity.getString(R.string.tracking_action_share), product.getTitle());
        shareController.share(baseActivity, new ProductShareItem(product));
    }

    @Override
    public void showReminderState(Product2 product, ReminderState state) {
        bindReminderButton(product, state);
    }

    /**
     * Delegates to the hosting listener when there is one; otherwise it toggles this screen's own
     * loading view.
     */
    @Override
    public void showLoading(boolean active) {
        if (listener != null) {
            listener.setLoading(active);
        } else {
            loadingView.setVisibility(active ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Each click listener captures the state and product from this bind, so a click uses the state
     * known at bind time until the next reminder-state load rebinds the button.
     */
    private void bindReminderButton(Product2 product, ReminderState state) {
        if (productAddReminder == null) {
            return;
        }
        if (state.hasReminder()) {
            productAddReminder.setVisibility(View.VISIBLE);
            productAddReminder.setText(R.string.PRODUCT_DETAILS_DELETE_REMINDER);
            productAddReminder.setOnClickListener((view) -> onReminderToggleClicked(state, product, view));
        } else if (state.canAddReminder()) {
            productAddReminder.setText(R.string.PRODUCT_DETAILS_ADD_REMINDER);
            productAddReminder.setVisibility(View.VISIBLE);
            productAddReminder.setOnClickListener((view) -> onAddReminderClicked(product, view));
        } else {
            productAddReminder.setVisibility(View.GONE);
        }
    }

    /**
     * Tracked with the current product's title, then opens the shopping list for a result.
     */
    private void openShoppingList(View view) {
        tracker.trackEvent(
                baseActivity.getString(R.string.tracking_category_shoppinglist_add_product),
                baseActivity.getString(R.string.tracking_action_open_shoppinglist_from_snackbar),
                productDetailsCollection.getCurrentProduct().getTitle());
        Intent intent = new Intent(baseActivity, ShoppingListActivity.class);
        baseActivity.startActivityForResult(intent, 9090);
    }

    /**
     * Copies each price field into its view through the ActivityUtils helpers; the old price has
     * its own helper.
     */
    private void bindPrices(Product2 product) {
        ProductPrice priceData = product.getPrice();
        ActivityUtils.setTextOrHide(productPriceText, priceData.getPriceText(), false);
        ActivityUtils.setTextOrHide(productPrice, priceData.getPrice(), false);
        ActivityUtils.setTextOrHide(productAmount, priceData.getAmount(), true);
        ActivityUtils.setTextOrHide(productBasePrice, priceData.getBasePrice(), true);
        ActivityUtils.setOldPriceTextOrHide(productOldPrice, priceData.getOldPrice(), true, true);
    }

    /**
     * Shown or removed from layout according to the product's asterisk flag.
     */
    private void bindAsterisk(Product2 product) {
        boolean displayAsterisk = product.hasAsterisk(true);
        productAsterisk.setVisibility(displayAsterisk ? View.VISIBLE : View.GONE);
    }

    /**
     * Order matters: views must be bound before hideShoppingListControls touches them, the scroll
     * handler must be restored from the Bundle before the description loads and asks for the
     * position, and the related-products manager must be attached before bindProduct calls update.
     * isOnscreen is captured once, so only a screen that was visible at bind time restores its
     * scroll position.
     */
    public void bind(View fragmentRootView, Bundle savedState, boolean isOnscreen) {
        rootView = fragmentRootView;
        unbinder = ButterKnife.bind(this, fragmentRootView);
        hideShoppingListControls();
        relatedProductsViewManager = new RelatedProductsViewManager();
        scrollPositionHandler = new ScrollPositionHandler(productDetailsCollection.getCurrentProduct().getProductNumber());
        imagesViewManager = new ProductDetailsImagesViewManager();
        imagesViewManager.bind(baseActivity, fragmentRootView, imagePresenter);
        scrollPositionHandler.restoreState(savedState);
        productTemplateHelper = new ProductTemplateHelper(
                tracker,
                snackbarPresenter,
                new ProductTemplateHelper.ContentListener() {
                    @Override
                    public void onContentLoaded() {
                        // Off-screen pages do not move their scroll view.
                        if (!isOnscreen) {
                            return;
                        }
                        if (scrollView == null) {
                            return;
                        }
                        // Marks that content has loaded so later content changes restore the
                        // position too.
                        intendedForContent = true;
                        scrollPositionHandler.restorePosition(scrollView);
                    }

                    @Override
                    public void onContentChanged() {
                        if (!isOnscreen) {
                            return;
                        }
                        if (scrollView == null) {
                            return;
                        }
                        // Changes that come before the first load are ignored.
                        if (intendedForContent) {
                            scrollPositionHandler.restorePosition(scrollView);
                        }
                    }
                });

        relatedProductsViewManager.attach(baseActivity, containerRelatedProducts, new RelatedProductsCallbacks());
        bindProduct(false);
        bottomSpacer.addListener(bottomSpace, this::updateBottomSpaceHeight);
    }

    /**
     * Handles clicks inside the related-products section, which may show products other than the
     * current one.
     */
    private class RelatedProductsCallbacks implements RelatedProductsViewManager.RelatedProductsListener {

        @Override
        public void onProductListRequested(String productNumber, String activityTitle) { }

        @Override
        public void onProductClicked(Product2 product) {
            baseActivity.trackAction(baseActivity.getString(R.string.tracking_action_show_related_product), product.getTitle());
            // A product from the same pageable list is shown by paging to its index in
            // getProducts(), which is -1 when the number is not there.
            if (isCurrentListProduct(product)) {
                if (listener != null) {
                    listener.showProductAt(indexOfProduct(product.getProductNumber(), productDetailsCollection.getProducts()));
                }
            } else {
                // Any other product opens a new details activity carrying a view-tracking event
                // with the product's title.
                Intent i = IntentFactory.createProductDetailsIntent(baseActivity, product.getProductNumber(), 1);
                i.putExtra(
                        "intent.extra.viewtracking",
                        TrackingEvent2.create(baseActivity.getString(R.string.tracking_category_product_details), product.getTitle()));
                baseActivity.startActivity(i);
            }
        }

        @Override
        public void onReminderClicked(MenuItem menuItem, Product2 product) {
            viewStateHelper.onRelatedReminderClicked(product, menuItem);
        }

        @Override
        public void onAddToShoppingList(Product2 product) {
            baseActivity.trackAction(baseActivity.getString(R.string.tracking_action_add_to_shoppinglist), product.getTitle());
            viewStateHelper.addToShoppingList(product);
        }

        @Override
        public void onShareClicked(Product2 product) {
            shareProduct(product);
        }
    }

    /**
     * Nothing happens for a null or empty URL. Tracking runs before the launch, so a launch that
     * fails with ActivityNotFoundException is still tracked, then logged and reported in a
     * snackbar.
     */
    private void playVideo() {
        Product2 product = productDetailsCollection.getCurrentProduct();
        String video = product.getVideoUrl();
        if (TextUtils.isEmpty(video)) {
            return;
        }
        try {
            baseActivity.trackAction(baseActivity.getString(R.string.tracking_action_show_video), product.getTitle());
            baseActivity.startActivity(IntentFactory.createVideoIntent(video));
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
            snackbarPresenter.showMessage(productDetailsContainer, R.string.PRODUCT_DETAILS_PLAY_VIDEO_ERROR);
        }
    }

    /**
     * Only acts when the shopping-list flag is set; otherwise the views keep their layout
     * visibility.
     */
    private void hideShoppingListControls() {
        if (!skipShoppingListInteraction) {
            return;
        }
        productAddShoppingList.setVisibility(View.GONE);
        containerRelatedProducts.setVisibility(View.GONE);
    }

    /**
     * Tracks the click, then passes the product's store ids to the store locator as a new
     * ArrayList.
     */
    private void openStoreLocator() {
        Product2 product = productDetailsCollection.getCurrentProduct();
        baseActivity.trackAction(baseActivity.getString(R.string.tracking_action_storelocator), product.getTitle());

        Intent intent = IntentFactory.createStoreLocatorIntent(
                baseActivity.getApplicationContext(),
                new ArrayList<>(product.getStoreIds()));
        baseActivity.startActivity(intent);
    }

    private void shareProductFromMenu() {
        shareProduct(productDetailsCollection.getCurrentProduct());
    }

    /**
     * A new builder per bind, with the imprint dialog as listener, sets annotation visibility
     * inside the details container.
     */
    private void bindAnnotations() {
        AnnotationBuilder annotationBuilder = new AnnotationBuilder();
        annotationBuilder.setListener(imprintPopupMenu);
        annotationBuilder.bindAnnotationVisibility(productDetailsContainer, productDetailsCollection.getCurrentProduct());
    }

    /**
     * A regional product shows the regional header with no top margin and moves the section margin
     * to the offer-date header; otherwise the offer-date header gets no top margin. An empty offer
     * date hides that header.
     */
    private void bindOfferDate() {
        Product2 product = productDetailsCollection.getCurrentProduct();
        if (product.isRegional()) {
            regionalHeader.setVisibility(View.VISIBLE);
            regionalHeader.setText(R.string.PRODUCTLIST_HEADER_REGIONAL);
            ((ViewGroup.MarginLayoutParams)regionalHeader.getLayoutParams()).topMargin = 0;
            ((ViewGroup.MarginLayoutParams)offerDateHeader.getLayoutParams()).topMargin = baseActivity.getResources().getDimensionPixelSize(R.dimen.product_list_section_margin);
        } else {
            regionalHeader.setVisibility(View.GONE);
            ((ViewGroup.MarginLayoutParams)offerDateHeader.getLayoutParams()).topMargin = 0;
        }

        String offerDate = product.getOfferDate();
        if (TextUtils.isEmpty(offerDate)) {
            offerDateHeader.setVisibility(View.GONE);
            return;
        }

        offerDateHeader.setText(offerDate);
        offerDateHeader.setVisibility(View.VISIBLE);
    }

    /**
     * Only regional products get the store locator button.
     */
    private void bindStoreLocatorButton() {
        Product2 product = productDetailsCollection.getCurrentProduct();
        if (!product.isRegional()) {
            productStoreLocator.setVisibility(View.GONE);
            return;
        } else {
            productStoreLocator.setVisibility(View.VISIBLE);
            productStoreLocator.setOnClickListener(this::onStoreLocatorClicked);
        }
    }

    /**
     * The video button is shown and clickable only when the product reports a video.
     */
    private void bindPlayVideoButton() {
        Product2 product = productDetailsCollection.getCurrentProduct();
        if (product.hasVideo()) {
            productPlayVideo.setVisibility(View.VISIBLE);
            productPlayVideo.setOnClickListener(this::onPlayVideoClicked);
        } else {
            productPlayVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the handler with a fresh one for the current product number, dropping any saved or
     * restored scroll position.
     */
    public void resetScrollPosition(Bundle outState) {
        scrollPositionHandler = new ScrollPositionHandler(productDetailsCollection.getCurrentProduct().getProductNumber());
    }

    /**
     * Requires bind to have run, since the handler is created there.
     */
    public void saveInstanceState(Bundle outState) {
        scrollPositionHandler.saveState(outState);
    }

    /**
     * The helper toggles the reminder, then the options menu is rebuilt.
     */
    void toggleReminderFromMenu(MenuItem menuItem, Product2 product) {
        viewStateHelper.toggleReminder(product, menuItem);
        baseActivity.invalidateOptionsMenu();
    }

    /**
     * Skipped once unbound; the result comes back through showReminderState.
     */
    private void refreshReminderState() {
        if (productAddReminder == null) {
            return;
        }
        Product2 product = productDetailsCollection.getCurrentProduct();
        viewStateHelper.loadReminderState(product);
    }

    /**
     * Set in bind and used by refresh to tell whether bind has run.
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * Saves the scroll position while the view is still bound, then detaches the helper and share
     * controller and dismisses open dialogs and popups. Views stay bound here; release is what
     * unbinds them.
     */
    public void stop() {
        scrollPositionHandler.savePosition(scrollView);
        viewStateHelper.detachView();
        imprintPopupMenu.dismiss();
        shareController.detach();
        if (productDescriptionWeb != null) {
            productTemplateHelper.destroyWebView(productDescriptionWeb);
        }
        if (optionsPopupMenu != null) {
            PopupMenuHelper.dismiss(optionsPopupMenu);
        }
        if (relatedProductsViewManager != null) {
            relatedProductsViewManager.stop();
        }
    }

    /**
     * Does nothing before bind; afterwards it rebinds the current product and rebuilds the options
     * menu.
     */
    public void refresh() {
        if (getRootView() == null) {
            return;
        }
        bindProduct(true);
    }

    /**
     * Tears down in an order that keeps views available until the end: click listeners are
     * cleared, the web view destroyed, collaborators released and detached, and unbind comes last
     * because it clears the view fields the earlier steps use.
     */
    void release() {

        productAddShoppingList.setOnClickListener(null);
        productAddReminder.setOnClickListener(null);
        productStoreLocator.setOnClickListener(null);
        productPlayVideo.setOnClickListener(null);

        if (productDescriptionWeb != null) {
            productTemplateHelper.destroyWebView(productDescriptionWeb);
        }
        productTemplateHelper = null;

        if (relatedProductsViewManager != null) {
            relatedProductsViewManager.release();
            relatedProductsViewManager = null;
        }

        viewStateHelper.detachView();
        shareController.detach();

        imprintPopupMenu.dismiss();
        imprintPopupMenu = null;

        // Must run before unbind, which would clear the scroll view field.
        scrollPositionHandler.savePosition(scrollView);
        if (imagesViewManager != null) {
            imagesViewManager.release();
        }
        unbinder.unbind();
    }

    /**
     * Tracks with the current product's title, then asks the helper to add it; the result arrives
     * through onAddedToShoppingList or showAddToShoppingListError.
     */
    void addToShoppingList() {
        Product2 product = productDetailsCollection.getCurrentProduct();
        baseActivity.trackAction(baseActivity.getString(R.string.tracking_action_add_to_shoppinglist), product.getTitle());
        viewStateHelper.addToShoppingList(product);
    }

    /**
     * Requires bound views; scrollView is null after release.
     */
    void scrollToTop() {
        scrollView.setScrollY(0);
    }
}
