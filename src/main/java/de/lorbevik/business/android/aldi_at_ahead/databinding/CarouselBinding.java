/*
 * Exposes the single PreiskickCarousel view of its layout as a final field. Subclasses pass the
 * carousel in after the binding component, root and local field count, which go on to
 * ViewDataBinding.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.preiskickCarousal.PreiskickCarousel;

public abstract class CarouselBinding extends ViewDataBinding {

    @NonNull
    public final PreiskickCarousel carousel;

    protected CarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, PreiskickCarousel carousel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
    }
}
