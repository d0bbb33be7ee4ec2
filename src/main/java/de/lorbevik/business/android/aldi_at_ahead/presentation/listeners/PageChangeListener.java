/*
 * Implements ViewPager.OnPageChangeListener where only page selection acts: it passes the selected
 * index to b.g.a.b.a_2.r, then calls b.g.a.b.a_2.s. Both scroll callbacks are empty.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.listeners;

import androidx.viewpager.widget.ViewPager;

public class PageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Instrumentation hooks on entry and exit of the callback
        b.g.a.b.a_2.r(i);
        try {
            b.g.a.b.a_2.s();
        } catch (Throwable e) {
            b.g.a.b.a_2.s();
            throw e;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
