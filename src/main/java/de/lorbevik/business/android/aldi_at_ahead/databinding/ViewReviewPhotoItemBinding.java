/*
 * Abstract holder for a review photo cell. A concrete subclass passes in the single ImageView, and
 * everything else goes to the ViewDataBinding constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One photo of a review in the photo grid.
 */
public abstract class ViewReviewPhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    /**
     * The view arrives already found and cast by the subclass. This class only stores it.
     */
    protected ViewReviewPhotoItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView image
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
