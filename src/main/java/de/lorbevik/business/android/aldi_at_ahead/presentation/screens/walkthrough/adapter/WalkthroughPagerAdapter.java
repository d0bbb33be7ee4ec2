/*
 * Supplies the walkthrough ViewPager with one inflated view_walkthrough page per FilteredItem,
 * filling in subtitle, title and image and setting an accessibility description on each page as it
 * is built. updateItems swaps the whole list. Because getItemPosition answers POSITION_NONE, every
 * existing page is then rebuilt through instantiateItem, and destroyItem removes the old views.
 * transformPage separately tilts and shrinks a page's card as it moves away from the centre.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.walkthrough.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CardGuidelinesBinding;
import de.lorbevik.business.android.aldi_at_ahead.checkout.FilteredItem;
import de.lorbevik.business.android.aldi_at_ahead.checkout.SectionList;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * An {@link PagerAdapter} implementation for the items in the Walkthrough pager.
 */
public class WalkthroughPagerAdapter extends PagerAdapter {

    /**
     * Holds only the binding of the page inflated last. announceItem reads it, so it must run
     * straight after the inflate in instantiateItem.
     */
    CardGuidelinesBinding binding;
    @NonNull
    private List<FilteredItem> items = new ArrayList<>();

    /**
     * Shrinks linearly by 0.2 per page of offset: 0 gives 1.0, ±0.5 gives 0.9 and ±1 gives 0.8. At
     * 5 pages away the result reaches 0.
     */
    private float getScaleForOffset(float offset) {
        return 1F - Math.abs(offset) * 0.2F;
    }

    private void announceItem(Context context, FilteredItem item) {
        binding.leftContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);

        // A null subtitle or title becomes an empty string, and the three parts are joined with no
        // separator. Subtitle "A" and title "B" therefore give "AB" followed by the skip label.
        String contentDescription = (item.getSubtitle() != null ? item.getSubtitle() : "") +
                (item.getTitle() != null ? item.getTitle() : "") +
                context.getString(R.string.accessibility_doubletap_label_skip);

        AccessibilityUtils.setContentDescriptionText(binding.leftContainer, contentDescription);
    }

    /**
     * Updates the items based on the provided {@link SectionList}.
     *
     * @param sectionList The new section list.
     */
    public void updateItems(@NonNull SectionList sectionList) {
        items = sectionList.getSections();
        notifyDataSetChanged();
    }

    /**
     * Rotates and scales the card of a page according to its position.
     *
     * @param page     The page being scrolled.
     * @param position The page position
     */
    public void transformPage(View page, float position) {
        float scale = getScaleForOffset(position);

        // The page must contain card_view_image. Rotation is 5.625 degrees per page of offset, so
        // position -0.5 turns the card by -2.8125 degrees and scales it to 0.9.
        CardView cardView = page.findViewById(R.id.card_view_image);
        cardView.setRotation(position * 5.625F);
        cardView.setScaleX(scale);
        cardView.setScaleY(scale);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context themeContext = new ContextThemeWrapper(container.getContext(), R.style.AppTheme);

        // Inflating through a clone of the container's inflater bound to the wrapper applies
        // AppTheme. The view is attached to the container here, which is why destroyItem only has
        // to remove it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()).cloneInContext(themeContext), R.layout.view_walkthrough, container, true);

        FilteredItem item = items.get(position);
        if (item.getSubtitle() != null) {
            binding.subtitleText.setText(item.getSubtitle());
        }
        if (item.getTitle() != null) {
            binding.titleText.setText(item.getTitle());
        }
        if (item.getImageUrl() != null) {
            ImageUtils.loadCenterCroppedImageWithContext(binding.image, item.getImageUrl(), container.getContext());
        }

        announceItem(container.getContext(), item);
        // The root view serves as the page key, which is why isViewFromObject compares by
        // identity.
        return binding.getRoot();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        /* Makes the pager recreate all pages after notifyDataSetChanged() */
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object == view;
    }
}
