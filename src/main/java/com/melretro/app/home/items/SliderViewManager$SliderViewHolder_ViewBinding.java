/*
 * Links a SliderViewHolder's indicator and pager fields to views found by id in its item view, and
 * sets both back to null on unbind.
 */
package com.melretro.app.home.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretro.app.utils.view.CirclePageIndicator;

import de.lorbevik.business.android.aldi_at.R;

public class SliderViewManager$SliderViewHolder_ViewBinding implements Unbinder {
    private SliderViewManager.SliderViewHolder target;

    public SliderViewManager$SliderViewHolder_ViewBinding(SliderViewManager.SliderViewHolder target, View source) {
        this.target = target;

        // Both views are required; a missing id or a wrong view type throws here, before the
        // holder's constructor registers its page listener.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.A3_product_page_indicator, "field 'indicator'", CirclePageIndicator.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.slider, "field 'pager'", SliderViewPager.class);
    }

    @Override
    public void unbind() {
        SliderViewManager.SliderViewHolder target = this.target;
        // Once the bindings are cleared, calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.indicator = null;
        target.pager = null;
    }
}
