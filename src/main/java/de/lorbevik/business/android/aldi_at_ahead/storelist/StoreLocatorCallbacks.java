/*
 * Routes toolbar icon clicks from the base fragment to a StoreLocatorFragment's presenter: the
 * left icon hides store details and the right icon clears the search.
 */
package de.lorbevik.business.android.aldi_at_ahead.storelist;

import de.lorbevik.business.android.aldi_at_ahead.databinding.SortFilterBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;

/**
 * Forwards the toolbar's back icon and share icon to the owning fragment's presenter.
 */
class StoreLocatorCallbacks
    extends BaseFragment<SortFilterBinding>.BaseMvpFragmentCallback
{
    StoreLocatorCallbacks(StoreLocatorFragment storeLocatorFragment)
    {
        // The qualified super call makes the fragment the enclosing instance that the inner
        // BaseMvpFragmentCallback class needs.
        storeLocatorFragment.super();
        this.fragment = storeLocatorFragment;
    }

    final StoreLocatorFragment fragment;

    @Override
    protected void onLeftIconClicked()
    {
        fragment.presenter.hideStoreDetails();
    }

    @Override
    protected void onRightIconClicked()
    {
        fragment.presenter.clearSearch();
    }
}
