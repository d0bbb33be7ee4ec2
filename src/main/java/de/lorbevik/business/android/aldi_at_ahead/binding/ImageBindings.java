/*
 * Binding adapters that load images into ImageViews, either from resource ids or from URLs, and
 * that show or hide image views with an animation. URL loading goes through ImageUtils, except for
 * rounded images, which build a request with a placeholder and a RoundedCorners transform. Star
 * views map a star state to one of three star drawables. Nothing is stored between calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.di.ComponentLookup;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ImageUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;
import com.bumptech.glide.request.RequestOptions;

/**
 * This class contains binding adapters related to images.
 */
public class ImageBindings {

    /**
     * Only static adapters are used, so the class is never instantiated.
     */
    private ImageBindings() {
        //private constructor
    }

    @BindingAdapter("animatedVisibility")
    public static void bindAnimatedVisibility(AppCompatImageView imageView, boolean visible) {
        // The current visibility is compared first so that rebinding the same value neither resets
        // the view nor replays the animation; INVISIBLE counts as not visible here.
        boolean currentlyVisible = imageView.getVisibility() == View.VISIBLE;
        if (currentlyVisible != visible) {
            imageView.setVisibility(visible ? View.VISIBLE : View.GONE);

            // Only the switch to visible is animated, while hiding is immediate with GONE.
            if (visible) {
                ViewAnimations.animateScaleIn(imageView);
            }
        }
    }

    @BindingAdapter("drawableResource")
    public static void bindDrawableResource(@NonNull ImageView view, @DrawableRes int resourceId) {
        // 0 is never a valid resource id, so the adapter returns and leaves the current image
        // unchanged.
        if (resourceId == 0) {
            return;
        }
        view.setImageResource(resourceId);
    }

    /**
     * The "center" attribute loads through loadCenterCroppedImage, while "centerCrop" below loads
     * through loadBitmapImage.
     */
    @BindingAdapter("center")
    public static void bindCenterImage(ImageView imageView, String url) {
        ImageUtils.loadCenterCroppedImage(imageView, url);
    }

    @BindingAdapter("centerCrop")
    public static void bindCenterCropImage(ImageView imageView, String url) {
        ImageUtils.loadBitmapImage(imageView, url);
    }

    @BindingAdapter("roundedImage")
    public static void bindRoundedImage(ImageView view, String imageUrl) {
        // getDimension returns pixels for the current density as a float, which is rounded to the
        // whole-pixel radius that RoundedCorners takes.
        int cornerRadius = Math
            .round(view.getResources().getDimension(R.dimen.rlp_item_image_corner));
        // The loader obtained from the context runs a Glide-style request: the placeholder shows
        // until the image arrives, and the rounded-corner transform is applied to the bitmap.
        ComponentLookup.fromContext(view.getContext())
            .load(imageUrl)
            .placeholder(R.drawable.ic_placeholder_no_image)
            .apply(RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius)))
            .into(view);
    }

    @BindingAdapter("fitXY")
    public static void bindFitXYImage(ImageView imageView, String url) {
        ImageUtils.loadImageSimple(imageView, url);
    }

    @BindingAdapter("star_filling")
    public static void bindStarFilling(ImageView imageView, StarRating.StarState state) {
        // A null state leaves the star image as it is.
        if (state == null) {
            return;
        }
        switch (state) {
            case HALF:
                imageView.setImageResource(R.drawable.ic_star_half);
                break;

            case FULL:
                imageView.setImageResource(R.drawable.ic_star_filled);
                break;

            // EMPTY and any other state use the empty star drawable.
            case EMPTY:
            default:
                imageView.setImageResource(R.drawable.ic_star_empty);
                break;
        }
    }
}
