/*
 * Adapter for the list of reviews that binds each ReviewViewModel into a row and forwards row taps
 * to a StarRatingListener as position-based callbacks. Click handlers are set once per holder in
 * the constructor and read getAdapterPosition at tap time, so they follow the row through
 * recycling and moves. bind only refreshes texts, accessibility descriptions and the photo grid.
 * The grid receives the bind-time position and the same listener, so photo taps arrive at
 * onStarRangeChanged carrying that review's index.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.rating.ReviewViewModel;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BaseRatingReviewBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.stars.StarRatingListener;

import java.util.List;

/**
 * Both the listener and the list must be non-null; the list is read directly by index, so changes
 * to it need the matching notify call.
 */
class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ReviewViewHolder> {
    @NonNull
    private final StarRatingListener listener;
    @NonNull
    private final List<ReviewViewModel> reviews;

    ReviewsAdapter(@NonNull List<ReviewViewModel> reviews, @NonNull StarRatingListener listener) {
        this.listener = listener;
        this.reviews = reviews;
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder holder, int position) {
        // The bind-time position goes only to the photo grid; the row's own handlers look up the
        // current position when tapped.
        holder.bind(reviews.get(position), listener, position);
    }

    @NonNull
    @Override
    public ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
        LayoutInflater localInflater = LayoutInflater.from(parent.getContext()).cloneInContext(contextThemeWrapper);
        BaseRatingReviewBinding binding = DataBindingUtil.inflate(localInflater, R.layout.view_holder_review, parent, false);
        // The adapter-wide listener is passed in at creation so the handlers can be set once, not
        // on every bind.
        return new ReviewViewHolder(binding, listener);
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    static class ReviewViewHolder extends RecyclerView.ViewHolder {

        private final BaseRatingReviewBinding binding;

        /**
         * The helpful button sends setStarChecked(position, true) and the share button sends
         * setStarChecked(position, false). The review image sends onStarSelected, and the final
         * root handler routes to onAccessibleClick.
         */
        ReviewViewHolder(BaseRatingReviewBinding binding, StarRatingListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            binding.helpfulButton.setOnClickListener(v -> {
                a_2.g(v);
                try {
                    onHelpfulClick(listener, v);
                } finally {
                    a_2.h();
                }
            });
            binding.shareButton.setOnClickListener(v -> {
                a_2.g(v);
                try {
                    onNotHelpfulClick(listener, v);
                } finally {
                    a_2.h();
                }
            });
            binding.reviewImage.setOnClickListener(v -> {
                a_2.g(v);
                try {
                    onImageClick(listener, v);
                } finally {
                    a_2.h();
                }
            });
            binding.getRoot().setOnClickListener(v -> {
                a_2.g(v);
                try {
                    onOptionsClick(listener, v);
                } finally {
                    a_2.h();
                }
            });
            // Gives the row root a spoken label for its click action, which the root handler below
            // then performs.
            AccessibilityUtils.setAccessibilityActionLabel(binding.getRoot(),
                    itemView.getContext().getString(R.string.accessibility_dialogopenactions_label));
            // replaces the root click listener set above
            binding.getRoot().setOnClickListener(v -> {
                a_2.g(v);
                try {
                    onAccessibleClick(binding, listener, v);
                } finally {
                    a_2.h();
                }
            });
        }

        /**
         * Content descriptions come from the review's counts. The report button root gets the
         * helpful count, the helpfulCount view gets the photo count, and the photoCount view gets
         * the video count. The title, author name and rating title are then set to fixed string
         * resources, the same for every review.
         */
        private void bindStaticInfo(ReviewViewModel review) {
            binding.reportButton.getRoot().setContentDescription(
                    binding.getRoot().getResources().getString(R.string.review_accessibilitystaticrating_label,
                            Integer.valueOf(review.getHelpfulCount())));
            TextView helpfulCountView = binding.helpfulCount;
            helpfulCountView.setContentDescription(
                    helpfulCountView.getResources().getString(R.string.review_accessibilityhelpful_label,
                            String.valueOf(review.getPhotoCount())));
            TextView notHelpfulCountView = binding.photoCount;
            notHelpfulCountView.setContentDescription(
                    notHelpfulCountView.getResources().getString(R.string.review_accessibilitynothelpful_label,
                            String.valueOf(review.getVideoCount())));
            binding.helpfulReviewTitle.setText(binding.getRoot().getResources().getString(R.string.ratingreview_helpful_label));
            binding.setAuthorName(binding.getRoot().getResources().getString(R.string.ratingreview_helpfulno_button));
            binding.setRatingTitle(binding.getRoot().getResources().getString(R.string.ratingreview_helpfulyes_button));
        }

        /**
         * getAdapterPosition is read at tap time. It returns RecyclerView.NO_POSITION (-1) while a
         * row is being removed, and that value is passed on unchanged.
         */
        private void onHelpfulClick(StarRatingListener listener, View view) {
            listener.setStarChecked(getAdapterPosition(), true);
        }

        private void onNotHelpfulClick(StarRatingListener listener, View view) {
            listener.setStarChecked(getAdapterPosition(), false);
        }

        private void onImageClick(StarRatingListener listener, View view) {
            listener.onStarSelected(getAdapterPosition());
        }

        private void onOptionsClick(StarRatingListener listener, View view) {
            listener.onStarRemoved(getAdapterPosition());
        }

        private void onAccessibleClick(BaseRatingReviewBinding binding, StarRatingListener listener, View view) {
            // Root taps do nothing unless accessibility is reported enabled; only then does the
            // row position go to onStarFocused.
            if (AccessibilityUtils.isAccessibilityEnabled(binding.getRoot().getContext())) {
                listener.onStarFocused(getAdapterPosition());
            }
        }

        /**
         * Static info is bound before the view model so that the data-bound fields set afterwards
         * take precedence where they overlap.
         */
        void bind(ReviewViewModel review, StarRatingListener listener, int position) {
            bindStaticInfo(review);
            binding.setReviewViewModel(review);
            // Each present part is followed by its separators and each missing part becomes an
            // empty string, so the format string always receives three arguments. For example, a
            // heading with no video and no photos passes the heading plus commaSeparator and
            // spaceSeparator, then "" and "".
            String heading = review.hasHeading() ? review.getHeading() + TextFormatter.commaSeparator + TextFormatter.spaceSeparator : "";
            String video = review.hasVideo() ? review.getVideoUrl() + TextFormatter.commaSeparator + TextFormatter.spaceSeparator : "";
            // The photo part needs both hasPhotos and a non-null photo URL; when present it adds
            // spaceSeparator and the years label.
            String photos = review.hasPhotos() && review.getPhotoUrl() != null ?
                    review.getPhotoUrl() + TextFormatter.spaceSeparator + binding.getRoot().getResources().getString(R.string.review_user_years_label) : "";
            String userData = binding.getRoot().getResources().getString(R.string.review_user_data_format, heading, video, photos);
            binding.setReviewText(userData);
            // Without photo entries the grid is left as it is; showPhotos rebuilds its layout on
            // every call when entries exist.
            if (review.hasPhotoEntries()) {
                binding.photosGrid.showPhotos(review.getPhotos(), listener, position);
            }
        }

    }
}
