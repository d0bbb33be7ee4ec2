package de.lorbevik.business.android.aldi_at_ahead.utils;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout listener for callers that only act when a tab is selected.
 */
public abstract class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
