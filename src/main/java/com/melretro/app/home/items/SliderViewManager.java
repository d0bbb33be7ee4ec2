/*
 * Renders a home list entry whose children form an auto-scrolling image slider with a page
 * indicator. createViewHolder inflates the slider layout. bindViewHolder sizes the pager from the
 * first child, installs a SliderPagerAdapter and restores the page stored on the navigation item;
 * the holder's listener then writes page changes back to that item. The manager keeps only the
 * most recently bound holder, and its onPause, onStop, onViewRecycled and onResume hooks stop or
 * restart that holder's auto-scroll.
 */
package com.melretro.app.home.items;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.ViewHelper;
import com.melretro.app.home.ProductPagerAdapter;
import com.melretro.app.navigation.NavigationItem;
import com.melretro.app.utils.AlertHelper;
import com.melretro.app.utils.image.ImageLoader;
import com.melretro.app.utils.view.CirclePageIndicator;

import de.lorbevik.business.android.aldi_at.R;

import java.util.ArrayList;
import java.util.List;

public class SliderViewManager implements ItemViewManager {

    AlertHelper imageLoader;
    ImageLoader trackingHelper;
    private final Activity activity;
    private final int pageWidth;
    private final int teaserWidth;
    private ProductPagerAdapter.ItemClickListener clickListener;
    /**
     * Last holder passed to bindViewHolder, and the only one that auto-scroll start and stop act
     * on; null until the first bind, so those calls do nothing before then.
     */
    private SliderViewHolder holder;

    public SliderViewManager(Activity activity) {
        this.activity = activity;

        AppInjector.component().inject(this);
        // Both widths subtract the horizontal margin: with a 1080 px screen and a 32 px margin,
        // pageWidth is 1048.
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        pageWidth = (int) (imageLoader.getScreenWidth() - margin);
        teaserWidth = activity.getResources().getDimensionPixelSize(R.dimen.home_item_teaser_width) - margin;
    }

    /**
     * The whole slider's height comes from its first child alone; a null or empty list gives 0.
     */
    static int calculateHeight(List<NavigationItem> items, int width) {
        if (items == null || items.isEmpty()) {
            return 0;
        }

        return ItemViewBinder.calculateHeight(items.get(0), width);
    }

    private void startAutoScroll() {
        if (holder != null) {
            holder.pager.startAutoScroll();
        }
    }

    private void stopAutoScroll() {
        if (holder != null) {
            holder.pager.stopAutoScroll();
        }
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.home_slider_item, parent, false);
        return new SliderViewHolder(view);
    }

    @Override
    public void onPause() {
        stopAutoScroll();
    }

    @Override
    public void onViewRecycled(ItemViewHolder holder) {
        // Stops the stored holder's scrolling, whichever holder is being recycled.
        stopAutoScroll();
    }

    @Override
    public void bindViewHolder(final ItemViewHolder viewHolder, NavigationItem navigationItem, ProductPagerAdapter.ItemClickListener clickListener) {
        // An item without children leaves the holder untouched and not stored.
        if (!navigationItem.hasChildren()) {
            return;
        }
        holder = (SliderViewHolder) viewHolder;
        List<NavigationItem> items = navigationItem.getChildren();
        // The indicator is hidden for exactly one child and shown otherwise; the count is taken
        // before the adapter drops items without image sizes.
        if (items.size() == 1) {
            holder.indicator.setVisibility(View.GONE);
        } else {
            holder.indicator.setVisibility(View.VISIBLE);
        }
        this.clickListener = clickListener;
        // Height uses the unfiltered first child at pageWidth.
        holder.pager.getLayoutParams().height = calculateHeight(items, pageWidth);
        holder.pager.setAdapter(new SliderPagerAdapter(items));
        // Detached while the saved position is applied, so the restore does not write back into
        // navigationItem; reattached afterwards so that user swipes update the position for the
        // next bind.
        holder.setPageChangeListener(null);
        int position = navigationItem.getSelectedPosition();
        holder.pager.a(position, false);
        holder.setPageChangeListener(navigationItem::setSelectedPosition);
        holder.pager.startAutoScroll();
        // The indicator is attached only after the adapter and position are set.
        holder.indicator.setViewPager(holder.pager);
    }

    @Override
    public void onStop() {
        stopAutoScroll();
    }

    @Override
    public void onResume() {
        startAutoScroll();
    }

    private class SliderPagerAdapter extends PagerAdapter {


        private final List<NavigationItem> items;
        /**
         * Image size of the first item, cached so that each page can be compared with it.
         */
        private int firstHeight;
        private int firstWidth;

        SliderPagerAdapter(List<NavigationItem> items) {

            this.items = filterItems(items);
        }

        // Keeps only items that have both image dimensions.
        private List<NavigationItem> filterItems(List<NavigationItem> items) {
            List<NavigationItem> newList = new ArrayList<>();
            for (NavigationItem item : items) {
                if (item.getImageWidth() != null && item.getImageHeight() != null) {
                    newList.add(item);
                }
            }
            return newList;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final NavigationItem item = items.get(position);

            // Filled at page 0, or at any page while still unset, because another page can be
            // created first, for example after restoring position 3.
            if (position == 0 || firstHeight == 0) {
                firstHeight = items.get(0).getImageHeight();
                firstWidth = items.get(0).getImageWidth();
            }

            View view = LayoutInflater.from(activity).inflate(R.layout.home_slider_element_view, container, false);
            int firstImageHeight = ItemViewBinder.calculateHeight(items.get(0), pageWidth);
            int itemHeight = ItemViewBinder.calculateScaledHeight(item, (float) teaserWidth);

            // Page 0, and pages whose image size equals the first one's, get calculateSliderHeight
            // true: with a first image of 800x400, an 800x400 page is true and a 600x400 page is
            // false.
            final boolean calculateSliderHeight = position == 0 ||
                    firstHeight == item.getImageHeight() && firstWidth == item.getImageWidth();
            // Item size pairs teaserWidth with this page's own scaled height; slider size pairs
            // pageWidth with the first image's height.
            ItemViewBinder.Builder binder = ItemViewBinder.Builder.create()
                    .withView(view)
                    .withItemSize(teaserWidth, itemHeight)
                    .withSliderSize(pageWidth, firstImageHeight);
            ItemContentBinder.bind(trackingHelper, ViewHelper.with(activity), item, calculateSliderHeight, binder);
            ItemViewBinder.bindClick(view, clickListener, item);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated view itself, so identity is the match.
            return view == object;
        }

        @Override
        public int getCount() {
            if (items == null) {
                return 0;
            }
            return items.size();
        }
    }

    static class SliderViewHolder extends ItemViewHolder {

        @BindView(R.id.slider)
        SliderViewPager pager;
        @BindView(R.id.A3_product_page_indicator)
        CirclePageIndicator indicator;
        /**
         * Passed to the pager once in the constructor; it forwards only page selections, to
         * whichever pageListener is set, so rebinding swaps the target without adding listeners.
         */
        private final ViewPager.OnPageChangeListener internalPageListener;

        private PageChangeListener pageListener;

        SliderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            internalPageListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // With no listener set, selections are ignored, as happens during the position
                    // restore in bindViewHolder.
                    if (pageListener != null) {
                        pageListener.onPositionChanged(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            pager.a(internalPageListener);
        }

        void setPageChangeListener(PageChangeListener listener) {
            pageListener = listener;
        }

        interface PageChangeListener {
            void onPositionChanged(int position);
        }
    }
}
