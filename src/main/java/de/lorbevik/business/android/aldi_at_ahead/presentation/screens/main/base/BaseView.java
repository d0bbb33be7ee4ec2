/*
 * Extends the base view contract so that setting a view state and showing one both end in the same
 * showViewState method.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;

/**
 * This interface represents behaviors that any fragment will have to implement.
 */


public interface BaseView extends de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView {

    /**
     * Does nothing unless an implementer overrides it, so the clearState flag has no effect by
     * default.
     */
    default void showViewState(final BasePresenter.ViewState viewState, final boolean clearState) {
    }

    void showViewState(final BasePresenter.ViewState viewState);

    @Override
    default void setViewState(final BasePresenter.ViewState viewState) {
        showViewState(viewState);
    }

}
