/*
 * Toolbar callback for FavouriteProductsFragment: a right-icon click asks the fragment's presenter
 * to reset filters. As an inner class of BaseFragment, its constructor uses fragment.super() to
 * bind itself to the given fragment as its enclosing instance.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.favourite_products;

import de.lorbevik.business.android.aldi_at_ahead.databinding.RecyclerTooltipBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;

class FavouriteProductsRefreshListener extends BaseFragment<RecyclerTooltipBinding>.BaseMvpFragmentCallback {

    final FavouriteProductsFragment fragment;

    FavouriteProductsRefreshListener(FavouriteProductsFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onRightIconClicked() {
        fragment.presenter.onResetFilters();
    }
}
