package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.data.model.review.PhotoEntry;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewReviewCommentPhotosBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.itemdecoration.SpacingItemDecoration;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.stars.StarRatingListener;

import java.util.List;

public class PhotosGridView extends ConstraintLayout {

    ViewReviewCommentPhotosBinding binding;

    public PhotosGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates a fresh themed layout into this view on every call, in place of the one before, then
     * sets up the grid. The list and listener go to the adapter, and position is passed through so
     * photo clicks name the review they belong to.
     */
    public void showPhotos(List<PhotoEntry> photos, StarRatingListener listener, int position) {
        // Inflating through this wrapper gives the views the AppTheme style whatever theme the
        // host context has.
        Context contextThemeWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        LayoutInflater localInflater = LayoutInflater.from(getContext()).cloneInContext(contextThemeWrapper);
        removeAllViews();
        binding = DataBindingUtil.inflate(localInflater, R.layout.view_review_comment_photos, this,
                true);
        // The layout is already attached by this point, so empty or null input leaves it in place
        // with no layout manager and no adapter.
        if (photos == null || photos.isEmpty()) {
            return;
        }
        // one column for a single photo, two for two or four photos, three otherwise
        final GridLayoutManager manager;
        if (photos.size() == 1) {
            manager = new GridLayoutManager(getContext(), 1);
        } else if (photos.size() == 2 || photos.size() == 4) {
            manager = new GridLayoutManager(getContext(), 2);
        } else {
            manager = new GridLayoutManager(getContext(), 3);
        }
        binding.recyclerView.setLayoutManager(manager);
        // The spacing between photos is the five_dp dimension converted to whole pixels for this
        // screen's density.
        int spacing = getResources().getDimensionPixelSize(R.dimen.five_dp);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
        binding.recyclerView.setAdapter(new ReviewPhotosAdapter(photos, listener, position));
    }
}
