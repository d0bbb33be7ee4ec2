/*
 * Screen for creating or editing a manual shopping list entry with a name, a unit price and a
 * quantity. `onCreate` binds views, injects dependencies and asks the presenter to load the item
 * by id; the presenter answers through `bindItem`, which fills the fields and shows the total.
 * Price edits and the plus/minus button recompute total = quantity × price. Saving validates the
 * input, builds a `Product` from the price, writes all values onto the item and hands it to the
 * presenter. `onSaveSuccess` then closes the screen.
 */
package com.melretro.app.shoppinglist.custom;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.market.MarketProvider;
import com.melretro.app.product.model.Product;
import com.melretro.app.rating.RatingManager;
import com.melretro.app.shoppinglist.QuantityButtonHelper;
import com.melretro.app.shoppinglist.model.ShoppingListItem;
import com.melretro.app.shoppinglist.price.PriceFormatter;
import com.melretro.app.utils.KeyboardUtils;
import com.melretro.app.utils.view.PlusMinusButton;
import com.melretro.app.utils.view.SnackbarHelper;
import logging.core.ErrorLogger;

import de.lorbevik.business.android.aldi_at.R;

import java.math.BigDecimal;
import java.text.ParseException;

import javax.inject.Inject;

public class ShoppingListAddCustomItemActivity extends BaseActivity implements ItemLoadContract.ItemLoadListener {

    @BindView(R.id.plus_minus_container)
    PlusMinusButton plusMinusButton;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.space_bottom)
    View spaceBottom;
    @BindView(R.id.totalPriceSum)
    TextView totalPriceSum;
    @BindView(R.id.C3_product_name)
    EditText txtName;
    @BindView(R.id.C3_price)
    EditText txtPrice;
    @BindView(R.id.product_quantity)
    TextView txtQuantity;
    @Inject
    ItemPresenter presenter;
    @Inject
    SnackbarHelper snackbarHelper;
    @Inject
    NumberFormatter priceCalculator;
    @Inject
    MarketProvider market;
    @Inject
    RatingManager ratingManager;
    /**
     * Null until `bindItem`; `save` writes onto this instance.
     */
    private ShoppingListItem item;
    /**
     * Held from `onCreate` until `bindItem` uses it, because the saved quantity must override the
     * quantity that `populate` sets from the item.
     */
    private Bundle savedState;

    @Override
    protected int getLayoutId() {
        return R.layout.shopping_list_edit_manual_item_activity;
    }

    @Override
    protected int getMenuId() {
        return R.menu.menu_edit_manual_item;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        AppInjector.getComponent().injectAddCustomItemActivity(this);
        presenter.attachView(this);

        // Stays 0 when the intent has no "itemid" extra; only an intent with the extra gets the
        // edit title.
        long itemId = 0;
        if (getIntent().hasExtra("itemid")) {
            itemId = getIntent().getLongExtra("itemid", 0);
            setTitle(getString(R.string.SHOPPINGLIST_EDIT_ITEM_TITLE));
        }
        savedState = savedInstanceState;

        presenter.loadItem(itemId);
        getInsetHelper().applyBottomInset(spaceBottom);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the quantity shown on screen as an int, so `restoreQuantity` can reapply it after
        // recreation.
        outState.putInt("key.product.quantity", priceCalculator.parseQuantity(getQuantityText()).intValue());
    }

    @Override
    public String getTrackingCategory() {
        return getString(R.string.tracking_category_shoppinglist_add_product);
    }

    @Override
    public void showAddError() {
        snackbarHelper.show(scrollView, R.string.SHOPPINGLIST_ADD_ITEM_ERROR);
    }

    @Override
    public void onSaveSuccess() {
        ratingManager.registerSignificantEvent();
        finish();
    }

    /**
     * Order matters: `populate` sets the item's own quantity, then `restoreQuantity` overrides it.
     * `savedState` is cleared so a later `bindItem` does not reapply an old value.
     */
    @Override
    public void bindItem(final ShoppingListItem item) {
        this.item = item;
        populate(this.item);
        // saved state might be null, has internal safety
        restoreQuantity(savedState);
        savedState = null;
        updateTotalPrice();
    }

    @Override
    public boolean onMenuItemSelected(final MenuItem item) {
        if (item == null) {
            return false;
        }
        int itemId = item.getItemId();


        if (android.R.id.home == itemId) {
            finish();
        } else if (R.id.C3_product_add_button == itemId) {
            trackAction(getString(R.string.tracking_action_save));
            hideKeyboard();
            save();
        } else {
            return false;
        }

        return true;
    }

    /**
     * Stops without saving if validation fails. The price is parsed twice, as a `BigDecimal` for
     * the formatted text and as a double; each falls back to zero if parsing fails.
     */
    private void save() {
        if (!validateInput()) {
            return;
        }
        final int quantity = priceCalculator.parseQuantity(getQuantityText()).intValue();
        final BigDecimal productPrice = parsePrice();
        final double price = parsePriceValue();
        final Product product = new Product();
        product.setPrice(price);
        product.setFormattedPrice(formatPrice(productPrice));

        item.setProduct(product);
        item.setQuantity(quantity);
        item.setName(getName());
        item.setMarket(market.getMarket());
        presenter.saveItem(item);
    }

    /**
     * For example, quantity 3 and price 1.50 give 4.50, which is then formatted for the current
     * market. On a `ParseException` the error is logged and the previous total stays on screen.
     */
    private void updateTotalPrice() {
        try {
            final String newTotalPrice = formatPrice(priceCalculator.parseQuantity(getQuantityText()).multiply(priceCalculator.parsePrice(getPriceText())));
            totalPriceSum.setText(newTotalPrice);
        } catch (final ParseException e) {
            ErrorLogger.logError(e, "Error while parsing product price during update");
        }
    }

    /**
     * Clears old errors first. The name is checked before the price, so at most one field is
     * flagged and focused per call; a name of only spaces counts as empty.
     */
    private boolean validateInput() {
        txtName.setError(null);
        txtPrice.setError(null);

        TextView view = null;

        if (TextUtils.isEmpty(getName().trim())) {
            txtName.setError(getString(R.string.SHOPPINGLIST_ADD_ITEM_EMPTY_NAME));
            view = txtName;
        } else if (!validatePrice()) {
            txtPrice.setError(getString(R.string.SHOPPINGLIST_ADD_ITEM_WRONG_PRICE));
            view = txtPrice;
        }
        if (view != null) {
            view.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    private boolean validatePrice() {
        try {
            priceCalculator.parsePrice(getPriceText());
            return true;
        } catch (final ParseException e) {
            ErrorLogger.logError(e, "Error while parsing product price during validation");
            return false;
        }
    }

    private String formatPrice(final BigDecimal price) {
        return PriceFormatter.format(getApplicationContext(), market.getMarket(), price);
    }

    /**
     * Without a bundle, the quantity from `setupQuantity` stays. If the key is absent, it falls
     * back to the item's quantity, or 1 when that is null.
     */
    private void restoreQuantity(final Bundle savedInstanceState) {
        if (null == savedInstanceState) {
            return;
        }
        final int restoredQuantity = savedInstanceState.getInt("key.product.quantity", item.getQuantity() != null ? item.getQuantity() : 1);
        txtQuantity.setText(priceCalculator.formatQuantity(restoredQuantity));
    }

    /**
     * On focus, a price of exactly "0" is cleared so typing starts fresh; on losing focus, an
     * empty field goes back to "0". Other values, such as "0.00", are left alone.
     */
    private void onPriceFocusChanged(final View v, final boolean hasFocus) {
        final EditText textView = txtPrice;
        if (hasFocus) {
            if (!getPriceText().equals("0")) {
                return;
            }
            textView.setText("");
        } else {
            if (!TextUtils.isEmpty(textView.getText())) {
                return;
            }
            textView.setText("0");
        }
    }

    private void fillName(final ShoppingListItem item) {
        txtName.setText(item.getName());
        txtName.requestFocus();
    }

    /**
     * The watcher is added before the text is set, so the initial `setText` already triggers
     * `updateTotalPrice`. That first total still uses the old quantity text, which is why
     * `bindItem` recomputes it at the end.
     */
    private void setupPrice(final ShoppingListItem item) {
        txtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                updateTotalPrice();
            }
        });

        txtPrice.setOnFocusChangeListener((v, hasFocus) -> onPriceFocusChanged(v, hasFocus));

        if (!TextUtils.isEmpty(item.getPriceString())) {
            txtPrice.setText(priceCalculator.formatPrice(item.getPriceValue()));
        } else {
            txtPrice.setText("0");
        }
    }

    private void setupQuantity(final ShoppingListItem item) {
        // The button's listener changes the quantity text up to the formatter's maximum and
        // recomputes the total after each change.
        plusMinusButton.setOnClickListener(new QuantityButtonHelper.PlusMinusListener(txtQuantity, priceCalculator.getMaxQuantity(), () -> updateTotalPrice()));
        txtQuantity.setText(priceCalculator.formatQuantity(item.getQuantity()));
    }

    private void populate(final ShoppingListItem item) {
        fillName(item);
        setupPrice(item);
        setupQuantity(item);
    }

    private String getName() {
        return txtName.getText().toString();
    }

    /**
     * Falls back to 0.00 and logs the exception if the text does not parse.
     */
    private BigDecimal parsePrice() {
        BigDecimal price = new BigDecimal("0.00");
        try {
            price = priceCalculator.parsePrice(getPriceText());
        } catch (ParseException e) {
            ErrorLogger.logException(e);
        }
        return price;
    }

    /**
     * Same fallback as `parsePrice`, but as a double (0.0).
     */
    private double parsePriceValue() {
        double price = 0.;
        try {
            price = priceCalculator.parsePrice(getPriceText()).doubleValue();
        } catch (ParseException e) {
            ErrorLogger.logException(e);
        }
        return price;
    }

    private String getPriceText() {
        return txtPrice.getText().toString();
    }

    private String getQuantityText() {
        return txtQuantity.getText().toString();
    }

    private void hideKeyboard() {
        // Only hides the keyboard when some view has focus.
        final View view = getCurrentFocus();
        if (view != null) {
            KeyboardUtils.hideKeyboard(this, view);
        }
    }
}
