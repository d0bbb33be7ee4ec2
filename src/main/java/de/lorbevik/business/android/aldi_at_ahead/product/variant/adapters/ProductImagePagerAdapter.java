/*
 * Supplies ViewPager pages, one per image URL: each page is inflated on demand, its image is
 * loaded with a placeholder, a center crop and rounded corners, and a tap reports the page's URL
 * to ImageClickListener. setImageUrls replaces the list, and because getItemPosition always
 * answers POSITION_NONE the pager then destroys and rebuilds every page instead of keeping old
 * ones. The object returned for each page is its inflated root view, which isViewFromObject and
 * destroyItem depend on.
 */
package de.lorbevik.business.android.aldi_at_ahead.product.variant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.di.ComponentLookup;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewImageBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.request.RequestOptions;

public class ProductImagePagerAdapter extends PagerAdapter {

  @NonNull
  private final ImageClickListener listener;

  @NonNull
  private List<String> imageUrls = new ArrayList<>();

  public ProductImagePagerAdapter(@NonNull ImageClickListener listener) {
    this.listener = listener;
  }

  public void setImageUrls(@NonNull List<String> imageUrls) {
    this.imageUrls = imageUrls;
    notifyDataSetChanged();
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    // The cast requires the root of the view_image layout to be a ConstraintLayout; any other root
    // type throws ClassCastException here.
    container.removeView((ConstraintLayout) object);
  }

  @Override
  public int getCount() {
    return imageUrls.size();
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    Context theme = new ContextThemeWrapper(container.getContext(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(container.getContext()).cloneInContext(theme);
    ViewImageBinding binding = ViewImageBinding.inflate(inflater, container, false);
    View view = binding.getRoot();
    final String imageUrl = imageUrls.get(position);
    // An empty URL still yields a page, but with no tap handler and no load request, so it keeps
    // whatever the layout shows by default.
    if (!TextFormatter.isEmpty(imageUrl)) {
      binding.image.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          b.g.a.b.a_2.g(v);
          try {
            ProductImagePagerAdapter.this.onImageClicked(imageUrl, v);
          } finally {
            b.g.a.b.a_2.h();
          }
        }
      });
      // Transforms run in order, so corners are rounded on the already cropped bitmap; the radius
      // dimension is in pixels and is rounded to an int, e.g. 7.5 px becomes 8.
      ComponentLookup.fromView(view)
          .load(imageUrl)
          .placeholder(R.drawable.ic_placeholder_no_image)
          .apply(new RequestOptions()
                  .transform(new CenterCrop(),
                          new RoundedCorners(Math.round(view.getResources().getDimension(R.dimen.product_details_image_corner)))))
          .into(binding.image);
    }

    container.addView(view);
    return view;
  }

  private void onImageClicked(@NonNull String imageUrl, View view) {
    listener.onImageSelected(imageUrl);
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    return POSITION_NONE;
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
    return view == o;
  }

  public interface ImageClickListener {
    void onImageSelected(@NonNull String imageUrl);
  }
}
