/*
 * Row of indicators for a ViewPager, with one TextView per page that carries a tinted drawable on
 * its left. setPager registers this view as a page-change listener. If the pager already has an
 * adapter, it also builds one indicator per adapter page and highlights the pager's current item.
 * Each page selection tints every indicator again: the selected one midBlue and the rest
 * lightBlue40. The indicators are centred by gravity set at construction.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;

import java.util.ArrayList;
import java.util.List;

public class PagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    /**
     * This stays null until setAmountOfItems runs. It holds the indicators in page order, so index
     * i matches page i.
     */
    private List<TextView> indicators;

    public PagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        setGravity(Gravity.CENTER);
    }

    /**
     * viewPager must already be set, because the current item is read at the end. setPager sets it
     * before calling here.
     */
    private void setAmountOfItems(int amountOfItems) {
        indicators = new ArrayList<>();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The same item_margin goes on the left and right, so neighbouring indicators are two
        // margins apart.
        layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.item_margin), 0, getResources().getDimensionPixelSize(R.dimen.item_margin), 0);

        for (int i = 0; i < amountOfItems; i++) {
            TextView textViewItem = new TextView(getContext());
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.pager_indicator);

            if (drawable != null) {
                // SRC_ATOP recolours only the drawable's visible pixels and keeps its transparent
                // areas.
                drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.lightBlue40), PorterDuff.Mode.SRC_ATOP);
            }

            textViewItem.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            indicators.add(textViewItem);
            addView(textViewItem, layoutParams);
        }

        // The bounds check prevents an out-of-range index. For example, with an empty adapter,
        // current item 0 is not below size 0, so nothing is highlighted.
        if (viewPager.getCurrentItem() < indicators.size()) {
            indicators.get(viewPager.getCurrentItem()).getCompoundDrawables()[0].setColorFilter(ContextCompat.getColor(getContext(), R.color.midBlue), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	    // no implementation
    }

    @Override
    public void onPageSelected(int position) {
        a_2.r(position);
        try {
            // Every indicator is tinted again, not just the old and new ones, so the previous
            // selection never needs to be tracked. Index 0 of getCompoundDrawables is the left
            // drawable set in setAmountOfItems.
            for (int index = 0; index < indicators.size(); index++) {
                Drawable[] drawables = indicators.get(index).getCompoundDrawables();
                if (index == position) {
                    drawables[0].setColorFilter(ContextCompat.getColor(getContext(), R.color.midBlue), PorterDuff.Mode.SRC_ATOP);
                } else {
                    drawables[0].setColorFilter(ContextCompat.getColor(getContext(), R.color.lightBlue40), PorterDuff.Mode.SRC_ATOP);
                }
            }
        } finally {
            a_2.s();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
 		// no implementation
    }

    public void setPager(@NonNull ViewPager viewPager) {
        this.viewPager = viewPager;
        // The adapter's count is read once, at this call, so the number of indicators matches the
        // page count at that moment.
        this.viewPager.addOnPageChangeListener(this);
        if (this.viewPager.getAdapter() != null) {
            setAmountOfItems(this.viewPager.getAdapter().getCount());
        }
    }
}
