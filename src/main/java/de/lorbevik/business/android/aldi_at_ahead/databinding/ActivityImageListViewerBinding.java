/*
 * Abstract base binding for a photo viewer screen that holds three views as final fields, each set
 * once by the protected constructor: a close button, a title text and a view pager. A concrete
 * subclass looks the views up and passes them in this order.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ReviewPhotoBinding binds, in the order its constructor passes them.
 */
public abstract class ActivityImageListViewerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView photoTitleText;
    @NonNull
    public final androidx.viewpager.widget.ViewPager reviewPhotoViewPager;

    protected ActivityImageListViewerBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView closeButton
        , androidx.appcompat.widget.AppCompatTextView photoTitleText
        , androidx.viewpager.widget.ViewPager reviewPhotoViewPager
        ) {
        // The base class gets only the root and the count of observable fields. The views are
        // simply stored here, with no binding logic.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.photoTitleText = photoTitleText;
        this.reviewPhotoViewPager = reviewPhotoViewPager;
    }
}
