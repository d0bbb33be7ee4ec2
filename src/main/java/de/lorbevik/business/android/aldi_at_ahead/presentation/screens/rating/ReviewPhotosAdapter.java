/*
 * Grid adapter for the photos attached to one review. Each cell shows the photo's normal-size URL
 * centre-cropped. A tap reports the owning review's position and the tapped photo's index to the
 * shared StarRatingListener through onStarRangeChanged. Cells with no usable URL are cleared and
 * given no click handler, so a recycled holder does not keep the previous photo or tap target.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ImageUtils;
import de.lorbevik.business.android.aldi_at_ahead.data.model.review.PhotoEntry;
import de.lorbevik.business.android.aldi_at_ahead.data.model.review.PhotoSizes;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewReviewPhotoItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.stars.StarRatingListener;

import java.util.List;

public class ReviewPhotosAdapter extends RecyclerView.Adapter<ReviewPhotosAdapter.PhotoViewHolder> {

    private final List<PhotoEntry> items;
    private final StarRatingListener listener;
    /**
     * Index of the owning review in the outer list. It is the same for every cell, unlike
     * photoIndex.
     */
    private final int position;

    ReviewPhotosAdapter(List<PhotoEntry> items, StarRatingListener listener, int position) {
        this.items = items;
        this.listener = listener;
        this.position = position;
    }

    /**
     * Calls onStarRangeChanged with the review position first and the photo index second. For
     * example, tapping the third photo of review 4 sends (4, 2).
     */
    private void onItemClick(int photoIndex, View v) {
        listener.onStarRangeChanged(position, photoIndex);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int photoIndex) {
        // Each entry is expected to carry a sizes object; only the normal size and its URL are
        // checked for null.
        PhotoSizes sizes = items.get(photoIndex).getSizes();
        String url = null;
        if (sizes.getNormal() != null) {
            url = sizes.getNormal().getUrl();
        }
        // A missing normal size and a normal size with no URL both land in the else branch.
        if (url != null) {
            ImageUtils.loadCenterCroppedImage(holder.binding.image, url);
            // photoIndex is captured when the cell is bound and identifies the tapped photo.
            holder.binding.image.setOnClickListener(v -> {
                a_2.g(v);
                try {
                    onItemClick(photoIndex, v);
                } finally {
                    a_2.h();
                }
            });
        } else {
            // Clearing both the image and the listener undoes whatever an earlier bind of this
            // recycled holder set.
            holder.binding.image.setImageDrawable(null);
            holder.binding.image.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
        LayoutInflater localInflater = LayoutInflater.from(parent.getContext()).cloneInContext(contextThemeWrapper);
        // attachToRoot is false because RecyclerView attaches holder views itself.
        ViewReviewPhotoItemBinding binding = DataBindingUtil.inflate(localInflater, R.layout.view_review_photo_item, parent, false);
        return new PhotoViewHolder(binding);
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {

        ViewReviewPhotoItemBinding binding;

        PhotoViewHolder(ViewReviewPhotoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
