package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab;

import dagger.MembersInjector;

public final class SearchTabFragment_MembersInjector implements MembersInjector<SearchTabFragment> {

    public static void injectPresenter(SearchTabFragment instance, SearchTabPresenter presenter) {
        // Writes the field directly, so presenter must stay non-private in this package.
        instance.presenter = presenter;
    }
}
