/*
 * Fills a container with one inflated row per related product of the current product, and hides
 * both header and list when there are none. attach must run first, because it binds the views and
 * stores the activity and listener that update and the row click handlers rely on. clear and
 * onDestroyView later drop the listener and release the item builder.
 */
package com.melretro.app.productdetails;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.product.model.Product2;
import com.melretro.app.product.view.ProductListItemBuilder;
import com.melretro.app.productlist.ProductListAdapter;
import com.melretro.app.utils.ViewLifecycle;

import de.lorbevik.business.android.aldi_at.R;

import java.util.List;

/**
 * View manager for displaying a list of related products with an optional header.
 */
class RelatedProductsViewManager implements ViewLifecycle {

    private ProductListItemBuilder itemBuilder;
    @BindView(R.id.txt_related_products_header)
    TextView headerView;
    @BindView(R.id.list_related_products)
    LinearLayout listRelatedProducts;

    private Activity activity;
    private RelatedProductsListener listener;

    private void setViewVisible(View view, boolean isVisible) {
        if (view == null) {
            return;
        }

        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void onProductClick(Product2 product, View view) {
        if (listener != null) {
            listener.onProductClick(product);
        }
    }

    private void populateProducts(List<Product2> products) {
        // A new builder is created on every update, so onDestroyView and clear act only on the one
        // from the latest update.
        itemBuilder = new ProductListItemBuilder(activity, listener);
        // Old rows are removed first so that repeated updates replace the list instead of
        // appending to it.
        listRelatedProducts.removeAllViews();

        if (products == null) {
            return;
        }

        for (int i = 0; i < products.size(); i++) {
            final Product2 product = products.get(i);

            ViewGroup itemView = (ViewGroup) activity.getLayoutInflater()
                    .inflate(R.layout.product_list_item, listRelatedProducts, false);
            itemBuilder.bindHeaderlessProduct(itemView, product);

            // The lambda captures this iteration's product, so each row reports its own product.
            itemView.setOnClickListener(view -> onProductClick(product, view));

            listRelatedProducts.addView(itemView);
        }
    }

    private void setHeaderTitle() {
        headerView.setText(R.string.PRODUCT_DETAIL_RELATED_PRODUCTS_TITLE);
    }

    void clear() {
        // With the listener null, onProductClick ignores row clicks.
        listener = null;
        if (itemBuilder != null) {
            itemBuilder.clearCallback();
        }
    }

    public void attach(Activity activity, ViewGroup parent, RelatedProductsListener listener) {
        this.activity = activity;
        ButterKnife.bind(this, parent);

        this.listener = listener;
    }

    public void update(ProductDetailsCollection data) {
        final Product2 product = data.getProduct();
        final boolean isVisible = hasRelatedProducts(product);
        // Header and list are shown or hidden together before any rows are built; when there are
        // no related products, the old rows stay in place but hidden.
        setViewVisible(headerView, isVisible);
        setViewVisible(listRelatedProducts, isVisible);

        if (!isVisible) {
            return;
        }

        setHeaderTitle();
        populateProducts(product.getRelatedProducts());
    }

    boolean hasRelatedProducts(Product2 product) {
        // A null product, a null list and an empty list all count as having no related products.
        return product != null && product.getRelatedProducts() != null &&
                product.getRelatedProducts().size() != 0;
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestroyView() {
        if (itemBuilder != null) {
            itemBuilder.onDetach();
        }
    }

    interface RelatedProductsListener extends ProductListAdapter.ProductListCallback {
        void onProductClick(Product2 product);
    }
}
