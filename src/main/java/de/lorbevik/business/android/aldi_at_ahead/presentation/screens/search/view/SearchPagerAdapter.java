/*
 * Creates the three search tabs once and hands them to a view pager. It also offers index-based
 * helpers that pass refresh, reset, retry, reload, store results and query text to the tab at that
 * position. The fragment list is filled in the constructor and never changes afterwards. Positions
 * 0, 1 and 2 therefore always hold the product, recipe and store tabs. All three tabs share the
 * one listener passed in.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab.SearchTabFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab.SearchTabPresenter.SearchSuggestionType;
import de.lorbevik.business.android.aldi_at_ahead.location.TextPair;

import java.util.ArrayList;
import java.util.List;

public class SearchPagerAdapter extends FragmentPagerAdapter {

    @NonNull
    private List<SearchTabFragment> fragments = new ArrayList<>();
    @NonNull
    private List<String> titles;

    @SuppressWarnings("ConstantConditions")
    SearchPagerAdapter(FragmentManager fm, @NonNull List<String> titles, SearchTabFragment.SearchTabListener listener) {
        super(fm);
        this.titles = titles;
        // The explicit indices fix the order that the index-based helpers rely on. For example,
        // refreshPage(2) reaches the store tab and calls its presenter's onRetry.
        fragments.add(0, SearchTabFragment.newInstance(SearchSuggestionType.PRODUCT, listener));
        fragments.add(1, SearchTabFragment.newInstance(SearchSuggestionType.RECIPE, listener));
        fragments.add(2, SearchTabFragment.newInstance(SearchSuggestionType.STORE, listener));
    }

    void refreshPage(int index) {
        fragments.get(index).onRefreshRequested();
    }

    void resetPage(int index) {
        fragments.get(index).onEmptyReset();
    }

    void retryPage(int index) {
        fragments.get(index).onServerErrorRetry();
    }

    void reloadPage(int index) {
        // Unlike the other helpers this goes through getItem, which returns the same fragments
        // entry. The type check therefore passes for every valid index.
        Fragment fragment = getItem(index);
        if (fragment instanceof SearchTabFragment) {
            ((SearchTabFragment) fragment).reloadStoreAddress();
        }
    }

    void setPageResults(int index, @NonNull List<TextPair> results) {
        fragments.get(index).setStoreResults(results);
    }

    void setPageSearchText(int index, @NonNull String query) {
        fragments.get(index).setSearchQuery(query);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
