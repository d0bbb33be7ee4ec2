/*
 * Row holder for the carousel. bind pushes a ProductFilter into the data-bound layout and loads
 * its image into the icon. A click on the root view reports the row's adapter position to the
 * listener passed in at creation, wrapped in the tracing calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.preiskickCarousal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import b.g.a.b.a_2;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.di.ComponentLookup;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewPreiskickCarouselProductBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ImageUtils;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductFilter;

public class ProductViewHolder extends RecyclerView.ViewHolder {

  private final ViewPreiskickCarouselProductBinding binding;

  public ProductViewHolder(@NonNull final ViewPreiskickCarouselProductBinding binding, @NonNull final PreiskickCarousel.CarouselListener listener) {
    super(binding.getRoot());
    this.binding = binding;
    // The listener is captured once here. Holders are reused, so the position is read at click
    // time rather than stored at bind.
    binding.getRoot().setOnClickListener(view -> onItemClick(listener, view));
  }

  private void notifyItemClicked(final PreiskickCarousel.CarouselListener listener,
                                 final View view) {
    // Looked up on each click, and it is NO_POSITION (-1) while the row is being removed.
    listener.onItemClick(getAdapterPosition());
  }

  public void bind(@NonNull final ProductFilter item) {
    binding.setItem(item);
    // The first label serves as the image source. The same no-image drawable covers both loading
    // and failure, and the corner radius is the dimension rounded to whole pixels, so 7.6px
    // becomes 8.
    ComponentLookup.fromView(binding.icon)
        .load(item.getFirstLabel())
        .placeholder(R.drawable.ic_placeholder_no_image)
        .apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.round(binding.icon.getResources().getDimension(R.dimen.plp_item_image_corner)))))
        .error(R.drawable.ic_placeholder_no_image)
        .into(ImageUtils.createDrawableTarget(binding.icon));
  }

  // Click tracing around the handler
  private void onItemClick(final PreiskickCarousel.CarouselListener listener,
                            final View view) {
    a_2.g(view);
    // finally pairs every a_2.g call with a_2.h, even if the listener throws.
    try {
      notifyItemClicked(listener, view);
    } finally {
      a_2.h();
    }
  }
}
