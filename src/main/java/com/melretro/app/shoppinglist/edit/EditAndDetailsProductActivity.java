/*
 * Lets the user edit the quantity of one shopping list item and, once its product has loaded, see
 * the product's price, a running total and its details. onCreate binds the views, injects
 * dependencies, attaches this activity as the EditPresenter's view and asks it to load the item id
 * from the "itemid" extra. The presenter calls back onItemLoaded, which shows the item and
 * requests its product, and then showProduct, which fills in price, total and details. The save
 * menu item writes the parsed quantity back into the item and hands it to the presenter, and
 * onItemSaved closes the screen.
 */
package com.melretro.app.shoppinglist.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.market.MarketProvider;
import com.melretro.app.product.model.Product;
import com.melretro.app.product.model.Product2;
import com.melretro.app.productdetails.ProductDetailsCollection;
import com.melretro.app.productdetails.ProductDetailsListener;
import com.melretro.app.productdetails.ProductDetailsPresenter;
import com.melretro.app.productdetails.ProductDetailsViewManager;
import com.melretro.app.shoppinglist.QuantityButtonHelper;
import com.melretro.app.shoppinglist.model.ShoppingListItem;
import com.melretro.app.shoppinglist.price.PriceFormatter;
import com.melretro.app.utils.QuantityParser;
import com.melretro.app.utils.view.PlusMinusButton;
import com.melretro.app.utils.view.SnackbarHelper;

import de.lorbevik.business.android.aldi_at.R;

import logging.core.ErrorLogger;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Serves as the view for both presenters: ProductDetailsListener callbacks come from the details
 * part, EditContract.EditView callbacks from EditPresenter.
 */
public class EditAndDetailsProductActivity extends BaseActivity
        implements ProductDetailsListener, EditContract.EditView {

    @BindView(R.id.container_product_details)
    FrameLayout containerProductDetails;

    @BindView(R.id.shopping_list_edit_container)
    View editContainer;

    @BindView(R.id.edit_loading_spinner)
    View loadingView;

    /**
     * Attached in onCreate and disposed in every onPause.
     */
    @Inject
    EditPresenter editPresenter;

    @BindView(R.id.plus_minus_container)
    PlusMinusButton plusMinusButton;

    @BindView(R.id.price_container)
    ViewGroup priceContainer;

    @BindView(R.id.price_text)
    TextView priceText;

    @BindView(R.id.totalPriceSum)
    TextView totalPriceSum;

    @BindView(R.id.C4_product_name)
    TextView txtProductName;

    @BindView(R.id.C4_product_price)
    TextView txtProductPrice;

    @BindView(R.id.product_quantity)
    TextView txtQuantity;

    @Inject
    ProductDetailsPresenter detailsPresenter;

    @Inject
    MarketProvider marketManager;

    @Inject
    SnackbarHelper snackbarHelper;

    /**
     * Null until onItemLoaded runs; saveShoppingListItem dereferences it, so saving assumes the
     * item has loaded.
     */
    private ShoppingListItem shoppingListItem;

    /**
     * Null until showProduct; updateTotalPrice treats null as a zero price.
     */
    private Product2 productDetails;

    /**
     * Locale integer format shared by the quantity display, the plus/minus listener and
     * parseQuantity, so text it writes can be read back with the same rules.
     */
    private NumberFormat quantityFormat;

    /**
     * Created only when a product is shown, so each lifecycle forward checks it for null.
     */
    private ProductDetailsViewManager detailsViewManager;

    /**
     * Kept because the details view is attached later, when the product arrives, and must still
     * restore the state saved before recreation.
     */
    private Bundle savedState;

    @Override
    protected int getLayoutResId() {
        return R.layout.shopping_list_edit_details_product_activity;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_edit_product;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound and dependencies injected before attachView, so presenter callbacks find
        // both ready.
        ButterKnife.bind(this);
        AppInjector.getComponent().inject(this);
        editPresenter.attachView(this);

        // Must run before loadItem, because bindQuantity in the load callback formats with it.
        initQuantityFormat();

        // Falls back to 0 when the extra is missing; if no item is found, onItemLoaded throws.
        long itemId = getIntent().getLongExtra("itemid", 0);

        detailsPresenter.start();
        savedState = savedInstanceState;
        editPresenter.loadItem(itemId);
    }

    @Override
    protected void onStart() {
        super.onStart();

        detailsPresenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();

        detailsPresenter.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (detailsViewManager != null) {
            detailsViewManager.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (detailsViewManager != null) {
            detailsViewManager.onPause();
        }

        // Called on every pause, not in onStop or onDestroy.
        editPresenter.dispose();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before a product is shown there is no details state to save.
        if (detailsViewManager != null) {
            detailsViewManager.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 11 is the same request code handed to ProductDetailsViewManager in showProductDetails,
        // so only results it started show this snackbar.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            snackbarHelper.show(editContainer, R.string.REMINDER_EMAIL_SUBSCRIPTION_SUCCESSFULL);
        }
    }

    @Override
    public String getTrackingCategory() {
        return getString(R.string.tracking_category_shoppinglist_edit_product);
    }

    @Override
    public boolean isActionEnabled() {
        return false;
    }

    @Override
    public void onTotalProductCountChanged(int totalProductCount) {
        // not needed
    }

    private String formatPrice(BigDecimal price) {
        return PriceFormatter.format(getApplicationContext(),
                marketManager.getMarket(),
                price);
    }

    private boolean hasSpecialPrice(Product product) {
        // Both a null and an empty special price count as none.
        return !TextUtils.isEmpty(product.getSpecialPrice());
    }

    private void showProductDetails(Product2 productDetails) {
        // The details collection holds exactly this one product, as both current item and list.
        List<Product2> products = Collections.singletonList(productDetails);

        ProductDetailsCollection collection = new ProductDetailsCollection(productDetails, products);

        detailsViewManager = new ProductDetailsViewManager(this,
                getViewHost(), this, detailsPresenter, collection, true, 11);

        // Passes the state from onCreate so the details view can restore itself after recreation.
        detailsViewManager.attach(containerProductDetails, savedState, false);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {

        if (item == null) {
            return false;
        }

        if (R.id.C4_save == item.getItemId()) {
            trackAction(getString(R.string.tracking_action_save));
            saveShoppingListItem();
            return true;
        }
        return false;
    }

    private void bindQuantity(ShoppingListItem shoppingListItem) {
        // The listener changes the text in txtQuantity and then recomputes the total through
        // updateTotalPrice.
        plusMinusButton.setOnClickListener(new QuantityButtonHelper.PlusMinusListener(txtQuantity, quantityFormat, this::updateTotalPrice));

        // A null quantity is shown as 1.
        if (shoppingListItem.getQuantity() != null) {
            txtQuantity.setText(quantityFormat.format(shoppingListItem.getQuantity()));
        } else {
            txtQuantity.setText(quantityFormat.format(1L));
        }
    }

    private void loadProduct(String productId) {
        // With no product id no product is requested, so price and details stay hidden.
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        editPresenter.loadProduct(productId);
    }

    @Override
    public void onItemLoaded(ShoppingListItem item, long itemId) {
        this.shoppingListItem = item;
        if (shoppingListItem == null) {
            // A missing item is treated as fatal rather than shown as an empty screen.
            throw new ItemStateException(itemId);
        }

        showItem(shoppingListItem);

        loadProduct(shoppingListItem.getProductId());
    }

    private void setProduct(Product2 product) {
        productDetails = product;
    }

    private void showItem(ShoppingListItem shoppingListItem) {
        bindQuantity(shoppingListItem);

        // Hidden until showProduct; showPrice decides whether the price container reappears.
        containerProductDetails.setVisibility(View.GONE);
        priceContainer.setVisibility(View.GONE);

        txtProductName.setText(shoppingListItem.getName());
    }

    @Override
    public void showProduct(Product2 productDetails) {
        containerProductDetails.setVisibility(View.VISIBLE);
        // Must precede updateTotalPrice, which reads productDetails.
        setProduct(productDetails);
        updateTotalPrice();
        showPrice(productDetails);
        showProductDetails(productDetails);
    }

    @Override
    public void showError(Throwable e) {
        // Any load or save error closes the screen without a message.
        finish();
    }

    @Override
    public void logError(Throwable e) {
        ErrorLogger.log(e);
    }

    private void showPrice(Product2 productDetails) {
        Product product = productDetails.getProduct();
        // With a special price only priceText is set and the container stays hidden from showItem;
        // otherwise the container is shown with the regular price text.
        if (hasSpecialPrice(product)) {
            priceText.setText(product.getSpecialPrice());
        } else {
            priceContainer.setVisibility(View.VISIBLE);
            txtProductPrice.setText(product.getPriceText());
        }
    }

    private void initQuantityFormat() {
        quantityFormat = NumberFormat.getIntegerInstance(Locale.getDefault());
    }

    private int parseQuantity() throws ParseException {
        return QuantityParser.parse(txtQuantity.getText().toString(), quantityFormat);
    }

    private void saveShoppingListItem() {
        // If parsing fails the error is logged and the item is saved with quantity 0.
        int quantity = 0;
        try {
            quantity = parseQuantity();
        } catch (ParseException e) {
            ErrorLogger.log(e);
        }

        shoppingListItem.setQuantity(quantity);

        // The current market is recorded only for items that have an article number.
        if (!TextUtils.isEmpty(shoppingListItem.getArticleNumber())) {
            shoppingListItem.setMarket(marketManager.getMarket());
        }

        // On success the presenter calls onItemSaved, which closes the activity.
        editPresenter.saveItem(shoppingListItem);
    }

    @Override
    public void onItemSaved(ShoppingListItem shoppingListItem) {
        // changes have been saved, exit the view
        finish();
    }

    private void updateTotalPrice() {
        try {
            Product product = productDetails != null ? productDetails.getProduct() : null;

            // With no product the total is 0.00, also before productDetails has been set.
            BigDecimal price = new BigDecimal("0.00");
            if (product != null) {
                price = product.getPrice();
            }

            // Uses the raw displayed text: "3" with a price of 1.99 gives 5.97. Text that
            // BigDecimal cannot read ends in the catch, and the previous total stays shown.
            BigDecimal quantity = new BigDecimal(txtQuantity.getText().toString());
            BigDecimal totalPrice = quantity.multiply(price);
            totalPriceSum.setText(formatPrice(totalPrice));
        } catch (NumberFormatException e) {
            ErrorLogger.log(e, "Error while parsing product quantity");
        }
    }

    @Override
    public void showLoading(boolean visible) {
        // Only toggles the spinner; the edit views stay as they are.
        loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * Thrown from onItemLoaded, carrying the requested id in its message.
     */
    private class ItemStateException extends IllegalStateException {
        ItemStateException(long id) {
            super("Illegal shoppingListItemState with shoppingListItemId=" + id);
        }
    }
}
