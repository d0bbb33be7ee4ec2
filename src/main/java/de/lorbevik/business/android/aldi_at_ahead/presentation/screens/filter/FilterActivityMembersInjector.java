package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.filter;

import dagger.MembersInjector;

public final class FilterActivityMembersInjector implements MembersInjector<FilterActivity> {
    /**
     * Dagger assigns the field directly, so presenter must not become private.
     */
    public static void injectPresenter(FilterActivity instance, FilterPresenter presenter) {
        instance.presenter = presenter;
    }
}
