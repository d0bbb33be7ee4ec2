package de.lorbevik.business.android.aldi_at_ahead.productdetail.warranty;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class WarrantyPresenter_Factory implements d_2<WarrantyPresenter>
{
	/**
	 * Calls the package-private constructor, so this factory must stay in the presenter's package.
	 */
	public static WarrantyPresenter create(WarrantyView view, StoreLocatorViewModel storeLocatorViewModel)
	{
		return new WarrantyPresenter(view, storeLocatorViewModel);
	}
}
