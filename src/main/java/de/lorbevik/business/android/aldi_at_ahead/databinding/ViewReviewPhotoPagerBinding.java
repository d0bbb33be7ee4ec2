/*
 * Abstract holder for one photo page. A subclass supplies the ImageView, and the remaining
 * arguments are forwarded unchanged to ViewDataBinding.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One page of the review photo pager.
 */
public abstract class ViewReviewPhotoPagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    /**
     * localFieldCount is passed through, and subclasses here give 0 because nothing observable is
     * tracked.
     */
    protected ViewReviewPhotoPagerBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView image
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
