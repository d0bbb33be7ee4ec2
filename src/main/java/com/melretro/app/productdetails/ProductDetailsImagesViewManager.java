/*
 * Shows a product's image gallery on a details screen and keeps the previous and next arrows and
 * the page indicator in step with the page on screen. bind must run first, because it fills the
 * view fields through ButterKnife and stores the activity and presenter. setProduct then calls
 * loadImages, which installs a ProductImageAdapter, restores currentPosition and, when there are
 * two or more images, calls bindProduct to wire the click targets and the page-change callback.
 * That callback updates currentPosition, sends a tracking action and refreshes the arrows, so
 * currentPosition is the state every method shares. release clears the click listeners and the
 * bindings, and after it the view fields are null.
 */
package com.melretro.app.productdetails;

import android.view.View;
import android.widget.ImageView;

import androidx.m.a.b_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melretro.app.BaseActivity;
import com.melretro.app.product.model.Product;
import com.melretro.app.utils.view.CirclePageIndicator;

import de.lorbevik.business.android.aldi_at.R;

import java.util.List;

class ProductDetailsImagesViewManager {
    private Product product;
    private ProductDetailsPresenter productDetailsConfig;
    private Unbinder unbinder;
    @BindView(R.id.A3_product_image) b_2 productImageViewPager;
    @BindView(R.id.A3_product_image_container) View productImageContainer;
    @BindView(R.id.A3_product_prev_image) ImageView productImagePrev;
    @BindView(R.id.A3_product_next_image) ImageView productImageNext;
    @BindView(R.id.A3_product_prev) View productPrev;
    @BindView(R.id.A3_product_next) View productNext;
    @BindView(R.id.A3_product_page_indicator) CirclePageIndicator productPageIndicator;
    private BaseActivity activity;
    /**
     * Last page index seen. It starts at 0 and is kept across setProduct calls, and the
     * page-change callback compares each new page with it to tell next from previous.
     */
    private int currentPosition;

    private void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Click handler that bindProduct attaches to productPrev. It steps back from the pager's own
     * current item rather than from currentPosition, and any arrow refresh comes from the
     * page-change callback, not from here.
     */
    private void showPreviousImage(View v) {
        productImageViewPager.setCurrentItem(productImageViewPager.getCurrentItem() - 1);
    }

    /**
     * Hides the previous arrow on page 0 and the next arrow on the last page, and shows the other
     * arrow. With 3 pages, position 0 shows only next, position 1 shows both, and position 2 takes
     * the early-return branch and shows only previous.
     */
    private void updateNavigationButtons() {
        if (currentPosition == 0) {
            productImagePrev.setVisibility(View.INVISIBLE);
        } else if (productImageViewPager.getAdapter() != null && currentPosition == productImageViewPager.getAdapter().b() - 1) {
            productImagePrev.setVisibility(View.VISIBLE);
            productImageNext.setVisibility(View.INVISIBLE);
            // Returning here skips the final line, so the next arrow stays hidden on the last
            // page.
            return;
        } else {
            productImagePrev.setVisibility(View.VISIBLE);
        }
        productImageNext.setVisibility(View.VISIBLE);
    }

    /**
     * The click listeners are cleared while the view fields are still set, because unbind nulls
     * them. This must follow bind, and a second call makes the unbinder throw.
     */
    void release() {
        productPrev.setOnClickListener(null);
        productNext.setOnClickListener(null);
        unbinder.unbind();
    }

    /**
     * Click handler attached to productNext; it moves one page forward from the pager's current
     * item.
     */
    private void showNextImage(View v) {
        productImageViewPager.setCurrentItem(productImageViewPager.getCurrentItem() + 1);
    }

    /**
     * Navigation is wired only for two or more images; with fewer, both arrow images are hidden
     * and no listeners are attached. The new callback captures this product, so tracking labels
     * follow the latest setProduct call.
     */
    private void bindProduct(final Product product) {
        if (product.getImageUrls() != null && product.getImageUrls().size() >= 2) {
            updateNavigationButtons();
            productNext.setOnClickListener(this::showNextImage);
            productPrev.setOnClickListener(this::showPreviousImage);

            productPageIndicator.setOnPageChangeListener(new b_2.j() {
                @Override
                public void a(int currentPosition) {
                    // The field still holds the old page at this point. Moving from 1 to 2 logs
                    // the next-image action, moving from 2 to 1 logs the previous-image action,
                    // and an equal index logs nothing.
                    if (ProductDetailsImagesViewManager.this.currentPosition < currentPosition) {
                        ProductDetailsImagesViewManager.this.activity.trackAction(activity.getString(R.string.tracking_action_next_image), product.getTrackingLabel());
                    } else if (ProductDetailsImagesViewManager.this.currentPosition > currentPosition) {
                        ProductDetailsImagesViewManager.this.activity.trackAction(activity.getString(R.string.tracking_action_previous_image), product.getTrackingLabel());
                    }
                    // The page is stored after tracking, so the next callback compares against it,
                    // and the arrows are then refreshed for it.
                    setCurrentPosition(currentPosition);
                    updateNavigationButtons();
                }
            });
        } else {
            productImagePrev.setVisibility(View.INVISIBLE);
            productImageNext.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Needs setProduct to have set product and bind to have run. With a null or empty image list,
     * only the container is hidden, and currentPosition and the listeners are left unchanged.
     */
    private void loadImages() {
        List<String> productImages = product.getImageUrls();
        if (productImages != null && productImages.size() > 0) {
            productImageContainer.setVisibility(View.VISIBLE);
            productImageViewPager.setAdapter(new ProductImageAdapter(activity, productDetailsConfig, productImages, product));
            // currentPosition is kept across setProduct calls, so a later product opens at the
            // same page index, limited to the pages that product has.
            productImageViewPager.setCurrentItem(currentPosition);
            // Takes the index the pager reports rather than the one requested, so the field
            // matches the page on screen.
            setCurrentPosition(productImageViewPager.getCurrentItem());
            productPageIndicator.setViewPager(productImageViewPager);
            // A single image gets no indicator; two or more images show it.
            if (productImages.size() < 2) {
                productPageIndicator.setVisibility(View.GONE);
            } else {
                productPageIndicator.setVisibility(View.VISIBLE);
            }
            // Runs after the adapter is set, because updateNavigationButtons reads the adapter's
            // count.
            bindProduct(product);
        } else {
            productImageContainer.setVisibility(View.GONE);
        }
    }

    public void bind(BaseActivity activity, View rootView, ProductDetailsPresenter productDetailsConfig) {
        this.unbinder = ButterKnife.bind(this, rootView);
        this.activity = activity;
        this.productDetailsConfig = productDetailsConfig;
    }

    public void setProduct(Product product) {
        this.product = product;
        loadImages();
    }
}
