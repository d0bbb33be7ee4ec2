package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.image_viewer;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

/**
 * View interface of the Image Viewer Screen {@link ImageViewerActivity}
 */
public interface ImageViewerView extends BaseView {

    /**
     * Load image in the viewer
     *
     * @param url the downloadable url
     */
    void showImage(@NonNull String url);

    /**
     * Close the screen
     */
    void close();
}
