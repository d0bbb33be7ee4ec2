/*
 * Pager adapter that shows one photo per page from a list of image paths. instantiateItem inflates
 * a themed page into the container and loads the path at that position centre-cropped. The page
 * root it returns is also the key object, which is why isViewFromObject compares by identity and
 * destroyItem removes that same object as a view.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ImageUtils;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewReviewPhotoPagerBinding;

import java.util.List;

public class ReviewPhotoPagerAdapter extends PagerAdapter {

    private final List<String> imagePaths;

    public ReviewPhotoPagerAdapter(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context contextThemeWrapper = new ContextThemeWrapper(container.getContext(), R.style.AppTheme);
        LayoutInflater localInflater = LayoutInflater.from(container.getContext()).cloneInContext(contextThemeWrapper);
        // With attachToRoot true the page is added to the container here, because ViewPager
        // expects instantiateItem to add its own view.
        ViewReviewPhotoPagerBinding binding = DataBindingUtil.inflate(localInflater, R.layout.view_review_photo_pager, container, true);
        ImageUtils.loadCenterCroppedImageWithContext(binding.image, imagePaths.get(position), container.getContext());
        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity holds only because instantiateItem returns the inflated root itself, not a
        // wrapper.
        return object == view;
    }

}
