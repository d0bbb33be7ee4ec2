package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.image_viewer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import javax.inject.Inject;

/**
 * Presenter for the Image Viewer Screen {@link ImageViewerActivity}
 */
public class ImageViewerPresenter extends BasePresenter<ImageViewerView, StoreLocatorViewModel> {

    @Inject
    ImageViewerPresenter(@NonNull ImageViewerView view, @NonNull StoreLocatorViewModel viewModel) {
        super(view, viewModel);
    }

    /**
     * Method to handle the close event.
     */
    public void onCloseClick() {
        // With no view attached the close is dropped silently.
        if (view != null) {
            view.close();
        }
    }

    /**
     * Loads image in the viewer.
     *
     * @param imageUrl the image url, which will be loaded into the viewer.
     */
    public void loadImage(@Nullable String imageUrl) {
        // A null URL fails here, before the view is touched, so nothing is shown for it.
        if (imageUrl == null) {
            throw new IllegalArgumentException("imageUrl cannot be null");
        }

        if (view != null) {
            view.showImage(imageUrl);
        }
    }
}
