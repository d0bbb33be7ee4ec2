/*
 * Backs the special-buys pager with a list of fragments and a parallel list of titles, so index i
 * in both lists describes the same tab.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * A simple pager adapter that shows the given fragments with their tab titles.
 */
public class SpecialBuysPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;

    public SpecialBuysPagerAdapter(FragmentManager fm, @NonNull List<String> titles, @NonNull List<Fragment> fragments) {
        super(fm);

        this.titles = titles;
        this.fragments = fragments;

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as fragments, because getCount uses only the fragments'
        // size.
        return titles.get(position);
    }
}
