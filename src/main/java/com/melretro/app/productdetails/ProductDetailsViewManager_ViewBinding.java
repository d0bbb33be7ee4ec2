/*
 * Connects a ProductDetailsViewManager to its layout: the constructor looks up every required
 * child view by id, stores each in the matching field of the target, and attaches a click listener
 * to the menu view that forwards to showPopupMenu. unbind reverses this by nulling every field and
 * removing the listener, and it may run only once per binding.
 */
package com.melretro.app.productdetails;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretro.app.utils.view.ProductDescriptionWebView;
import com.melretro.app.utils.view.RestorableScrollView;

import de.lorbevik.business.android.aldi_at.R;

public class ProductDetailsViewManager_ViewBinding implements Unbinder {

    /**
     * Held until unbind runs; a null value marks the binding as already cleared.
     */
    private ProductDetailsViewManager target;

    /**
     * Kept only so that unbind can detach the click listener from the menu view.
     */
    private View menuButton;

    public ProductDetailsViewManager_ViewBinding(ProductDetailsViewManager target, View view) {
        this.target = target;
        // Each lookup throws an exception naming the quoted field if the id is absent from the
        // given view, so a layout missing any of these ids cannot be bound at all.
        target.anchor = Utils.findRequiredView(view, R.id.popup_anchor, "field 'anchor'");
        target.bottomSpace = Utils.findRequiredView(view, R.id.bottom_space, "field 'bottomSpace'");
        target.containerRelatedProducts = Utils.findRequiredViewAsType(view, R.id.container_related_products, "field 'containerRelatedProducts'", ViewGroup.class);
        target.loadingView = Utils.findRequiredView(view, R.id.loading, "field 'loadingView'");
        target.offerDateHeader = Utils.findRequiredViewAsType(view, R.id.offer_date, "field 'offerDateHeader'", TextView.class);
        target.productAddReminder = Utils.findRequiredViewAsType(view, R.id.A3_product_addReminder_button, "field 'productAddReminder'", Button.class);
        target.productAddShoppingList = Utils.findRequiredViewAsType(view, R.id.A3_product_add_button, "field 'productAddShoppingList'", Button.class);
        target.productAmount = Utils.findRequiredViewAsType(view, R.id.A2_product_quantity, "field 'productAmount'", TextView.class);
        target.productAsterisk = Utils.findRequiredViewAsType(view, R.id.product_asterisk, "field 'productAsterisk'", TextView.class);
        target.productBasePrice = Utils.findRequiredViewAsType(view, R.id.A2_product_price_base, "field 'productBasePrice'", TextView.class);
        target.productDescriptionWeb = Utils.findRequiredViewAsType(view, R.id.A3_product_description, "field 'productDescriptionWeb'", ProductDescriptionWebView.class);
        target.productDetailsContainer = Utils.findRequiredViewAsType(view, R.id.container_product_details, "field 'productDetailsContainer'", ViewGroup.class);
        target.productOldPrice = Utils.findRequiredViewAsType(view, R.id.A2_product_oldPrice, "field 'productOldPrice'", TextView.class);
        target.productPlayVideo = Utils.findRequiredView(view, R.id.A3_product_play_video, "field 'productPlayVideo'");
        target.productPrice = Utils.findRequiredViewAsType(view, R.id.product_price, "field 'productPrice'", TextView.class);
        target.productPriceText = Utils.findRequiredViewAsType(view, R.id.product_price_text, "field 'productPriceText'", TextView.class);
        target.productStoreLocator = Utils.findRequiredViewAsType(view, R.id.A3_product_storeLocator_button, "field 'productStoreLocator'", Button.class);
        target.productTitle = Utils.findRequiredViewAsType(view, R.id.A3_product_title, "field 'productTitle'", TextView.class);
        target.regionalHeader = Utils.findRequiredViewAsType(view, R.id.regional_product, "field 'regionalHeader'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'scrollView'", RestorableScrollView.class);
        View menuView;
        // The description names a method rather than a field because this view is not stored on
        // the target; it only routes clicks.
        menuView = Utils.findRequiredView(view, R.id.A2_product_item_menu, "method 'showPopupMenu'");
        menuButton = menuView;
        // The debouncing listener ignores further clicks until the current one has been processed,
        // then hands the clicked view itself to showPopupMenu.
        menuView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View clickedView) {
                        target.showPopupMenu(clickedView);
                    }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before the views are released,
        // so a second call hits the null check and throws instead of running again.
        ProductDetailsViewManager target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.anchor = null;
        target.bottomSpace = null;
        target.containerRelatedProducts = null;
        target.loadingView = null;
        target.offerDateHeader = null;
        target.productAddReminder = null;
        target.productAddShoppingList = null;
        target.productAmount = null;
        target.productAsterisk = null;
        target.productBasePrice = null;
        target.productDescriptionWeb = null;
        target.productDetailsContainer = null;
        target.productOldPrice = null;
        target.productPlayVideo = null;
        target.productPrice = null;
        target.productPriceText = null;
        target.productStoreLocator = null;
        target.productTitle = null;
        target.regionalHeader = null;
        target.scrollView = null;

        // Removing the listener matters because the anonymous listener holds a reference to the
        // target, and leaving it on the view would keep the manager reachable after unbind.
        this.menuButton.setOnClickListener(null);
        this.menuButton = null;
    }
}
