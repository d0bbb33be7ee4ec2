/*
 * Gives typed access to the single DetailsCarousel view of its layout, with no bindable variables.
 * The constructor forwards the framework arguments and stores the carousel.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.DetailsCarousel;

public abstract class DetailsCarouselBinding extends ViewDataBinding {
  @NonNull
  public final DetailsCarousel detailsCarousel;

  protected DetailsCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailsCarousel detailsCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsCarousel = detailsCarousel;
  }
}
