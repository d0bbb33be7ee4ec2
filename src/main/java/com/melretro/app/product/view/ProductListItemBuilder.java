/*
 * Creates and binds product rows for the product list, and also fills a product layout outside the
 * list straight from a Product2. A row shows the image, title, price fields, a video hint and an
 * asterisk. Tapping a row opens the product through the callback, while the more button hands the
 * product to the presenter. showReminderMenu builds a popup whose items route to the callback. The
 * constructor attaches this builder to the injected presenter, and onDetach dismisses any open
 * popup and detaches it again. clearCallback drops row clicks and menu actions, and makes later
 * binds hide the menu button.
 */
package com.melretro.app.product.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.product.model.Product;
import com.melretro.app.product.model.Product2;
import com.melretro.app.productlist.ProductListAdapter;
import com.melretro.app.reminder.ReminderFeature;
import com.melretro.app.reminder.ReminderManager;
import com.melretro.app.reminder.ReminderState;
import com.melretro.app.utils.ActivityUtils;
import com.melretro.app.utils.PopupMenuHelper;
import com.melretro.app.utils.ViewLifecycleForClients;
import com.melretro.app.utils.image.ImageLoader;
import com.melretro.app.utils.menu.PopupMenuListener;

import de.lorbevik.business.android.aldi_at.R;

public class ProductListItemBuilder implements ItemBuilder, ViewLifecycle.Listener, ViewLifecycleForClients {

    @Inject
    ImageLoader imageLoader;

    @Inject
    ReminderManager reminderManager;

    @Inject
    ReminderFeature reminderFeature;

    @Inject
    ProductPresenter presenter;

    private final Activity activity;
    /**
     * Nullable; once clearCallback sets it to null, clicks and menu items do nothing and newly
     * bound rows hide the menu button.
     */
    private ProductListAdapter.ProductListCallback callback;
    /**
     * Holds the last popup shown so onDetach can dismiss it; each showReminderMenu call replaces
     * it.
     */
    private MenuPopupHelper popupMenu;

    public ProductListItemBuilder(Activity activity, ProductListAdapter.ProductListCallback callback) {
        // Injection must come first, because presenter is used two lines below and is only set
        // here.
        AppInjector.component().inject(this);
        this.activity = activity;
        this.callback = callback;
        // Paired with detachView in onDetach.
        presenter.attachView(this);
    }

    static class ViewHolderProduct extends ProductListAdapter.ProductListViewHolder {

        @BindView(R.id.product_asterisk)
        TextView asterisk;

        @BindView(R.id.A2_product_price_base)
        TextView basePrice;

        @BindView(R.id.A2_product_menu)
        View btnMore;

        @BindView(R.id.A2_product_image)
        ImageView imageView;

        @BindView(R.id.popup_anchor)
        View popupAnchor;

        @BindView(R.id.product_price)
        TextView price;

        @BindView(R.id.A2_product_oldPrice)
        TextView priceOld;

        @BindView(R.id.product_price_text)
        TextView priceText;

        @BindView(R.id.A2_product_quantity)
        TextView quantity;

        @BindView(R.id.A2_video_button)
        TextView showVideo;

        @BindView(R.id.A2_product_title)
        TextView title;

        ViewHolderProduct(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindPopupAnchor(View itemView, View popupAnchor, Product2 product) {
        // A product without an id hides the clicked view, which is the menu button, yet the
        // presenter still receives the menu request.
        if (TextUtils.isEmpty(product.getProductId())) {
            itemView.setVisibility(View.INVISIBLE);
        }
        presenter.onMenuClicked(popupAnchor, product);
    }

    private void loadProductImage(ImageView view, String path) {
        // The same fallback drawable is used as placeholder and as error image, so a loading image
        // and a failed one look alike.
        imageLoader.load(activity, view, new ImageLoader.ImageRequestBuilder(path)
                .transition(ImageLoader.ImageTransition.FADE_IN)
                .error(R.drawable.ic_aldi_logo_fallback_missing_product_image)
                .placeholder(R.drawable.ic_aldi_logo_fallback_missing_product_image)
                .scaleType(ImageView.ScaleType.CENTER_INSIDE)
        );
    }

    private void setupMenuButton(ViewHolderProduct holder, Product2 product) {
        holder.btnMore.setVisibility(View.VISIBLE);
        // The listener captures this holder and product; rebinding a recycled holder replaces it,
        // so the menu acts on the product the row now shows.
        holder.btnMore.setOnClickListener(v -> showProductMenu(holder, product, v));
    }

    private void showProductMenu(ViewHolderProduct holder, Product2 product, View v) {
        bindPopupAnchor(v, holder.popupAnchor, product);
    }

    private void onProductClicked(ProductItem item, View v) {
        // The callback is checked at click time, so clicks after clearCallback are dropped.
        if (callback != null) {
            callback.openProduct(item.getProductId(), item.getTitle());
        }
    }

    @Override
    public ProductListAdapter.ProductListViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_list_item, parent, false);
        return new ViewHolderProduct(itemView);
    }

    public void clearCallback() {
        this.callback = null;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void showReminderMenu(View anchorView, Product2 product, ReminderState reminderState) {
        MenuBuilder menuBuilder = PopupMenuHelper.buildMenu(activity, R.menu.popup_productlist_item, new PopupMenuListener() {
            @Override
            public boolean onMenuItemClick(MenuBuilder menu, MenuItem menuItem) {
                // If the callback was cleared while the popup was open, the click is reported as
                // unhandled.
                if (callback == null) {
                    return false;
                }

                // Share and reminder have their own handling; every other item id goes to
                // handleMenuAction.
                switch (menuItem.getItemId()) {
                    case R.id.menu_item_share:
                        callback.shareProduct(product);
                        break;

                    case R.id.menu_item_add_reminder:
                        callback.toggleReminder(menuItem, product);
                        break;

                    default:
                        callback.handleMenuAction(product);
                        break;
                }
                return true;
            }
        });

        // isReminderSet is checked first, so a set reminder shows the delete title whatever
        // canAddReminder says; with none set and none allowed the item is hidden, otherwise it
        // offers to add one.
        if (reminderState.isReminderSet()) {
            menuBuilder.findItem(R.id.menu_item_add_reminder).setTitle(R.string.PRODUCT_DETAILS_DELETE_REMINDER);
        } else if (!reminderState.canAddReminder()) {
            menuBuilder.findItem(R.id.menu_item_add_reminder).setVisible(false);
        } else {
            menuBuilder.findItem(R.id.menu_item_add_reminder).setTitle(R.string.PRODUCT_DETAILS_ADD_REMINDER);
        }

        // Overwrites the reference to any earlier popup, so onDetach can dismiss only the latest
        // one.
        popupMenu = PopupMenuHelper.createPopup(activity, menuBuilder, anchorView);
        popupMenu.a();
    }

    public void bindHeaderlessProduct(ViewGroup itemView, Product2 product) {
        // Wraps the list_item container in a fresh holder, so that container must hold every view
        // the holder binds; unlike bindViewHolder, no row click listener is set here.
        ViewGroup container = itemView.findViewById(R.id.list_item);
        ViewHolderProduct holder = new ViewHolderProduct(container);
        // Only the first image URL is used; with a null or empty list the image view is left as it
        // was.
        if (product.getImageUrls() != null && product.getImageUrls().size() > 0) {
            String path = product.getImageUrls().get(0);
            loadProductImage(holder.imageView, path);
        }

        Product productInfo = product.getPrice();

        // Without price data each of the five price views is given null instead of a value.
        if (productInfo == null) {
            f.a.a_2.d("no price for product (%s)", product.getProductId());

            ActivityUtils.setTextOrHide(holder.priceOld, null, false);
            ActivityUtils.setTextOrHide(holder.price, null, false);
            ActivityUtils.setTextOrHide(holder.priceText, null, false);
            ActivityUtils.setTextOrHide(holder.basePrice, null, false);
            ActivityUtils.setTextOrHide(holder.quantity, null, false);
        } else {
            ActivityUtils.setOldPriceText(holder.priceOld, productInfo.getOldPrice(), true, true);
            ActivityUtils.setTextOrHide(holder.price, productInfo.getPrice(), false);
            ActivityUtils.setTextOrHide(holder.priceText, productInfo.getPriceText(), false);
            ActivityUtils.setTextOrHide(holder.basePrice, productInfo.getBasePrice(), true);
            ActivityUtils.setTextOrHide(holder.quantity, productInfo.getQuantity(), true);
        }

        holder.title.setText(product.getTitle());
        if (product.hasVideo()) {
            holder.showVideo.setVisibility(View.VISIBLE);
        } else {
            holder.showVideo.setVisibility(View.GONE);
        }

        // Passes false here, while AnnotationBuilder passes true when deciding on its notice.
        if (product.hasLimitedAvailability(false)) {
            holder.asterisk.setVisibility(View.VISIBLE);
        } else {
            holder.asterisk.setVisibility(View.GONE);
        }

        // With no callback the button is made INVISIBLE rather than GONE, so it still takes up its
        // space in the row.
        if (callback != null) {
            setupMenuButton(holder, product);
        } else {
            // hide the popupMenu button
            holder.btnMore.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void bindViewHolder(ProductListAdapter.ProductListViewHolder viewHolder, ProductViewItem item, int position) {

        ProductItem productItem = (ProductItem) item;
        ViewHolderProduct holder = (ViewHolderProduct) viewHolder;

        String path = productItem.getImageUrl();
        // The image is requested on every bind with no null check on the path, unlike
        // bindHeaderlessProduct.
        loadProductImage(holder.imageView, path);

        ActivityUtils.setTextOrHide(holder.title, productItem.getTitle(), true);
        ActivityUtils.setTextOrHide(holder.priceText, productItem.getPriceText(), false);
        ActivityUtils.setTextOrHide(holder.price, productItem.getPrice(), false);
        ActivityUtils.setOldPriceText(holder.priceOld, productItem.getOldPrice(), true, true);
        ActivityUtils.setTextOrHide(holder.basePrice, productItem.getBasePrice(), true);
        ActivityUtils.setTextOrHide(holder.quantity, productItem.getQuantity(), true);
        if (productItem.hasVideo()) {
            holder.showVideo.setVisibility(View.VISIBLE);
        } else {
            holder.showVideo.setVisibility(View.GONE);
        }

        if (productItem.hasAsterisk()) {
            holder.asterisk.setVisibility(View.VISIBLE);
        } else {
            holder.asterisk.setVisibility(View.GONE);
        }

        // Set on every bind so a recycled holder opens the product it now shows.
        holder.itemView.setOnClickListener(v -> onProductClicked(productItem, v));

        if (callback != null) {
            // The menu works on the wrapped Product2, while a row click uses the item's own id and
            // title.
            setupMenuButton(holder, productItem.getProduct());
        } else {
            // hide the popupMenu button
            holder.btnMore.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onRecycled() {

    }

    @Override
    public void onDetach() {
        MenuPopupHelper popupMenu = this.popupMenu;
        if (popupMenu != null) {
            // Only the most recent popup is dismissed; detachView runs whether or not a popup was
            // ever shown.
            PopupMenuHelper.dismiss(popupMenu);
        }
        presenter.detachView();
    }
}
