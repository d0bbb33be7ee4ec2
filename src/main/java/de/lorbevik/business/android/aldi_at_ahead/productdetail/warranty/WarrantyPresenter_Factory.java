/*
 * Dagger factory for WarrantyPresenter. create stores a view provider and a StoreLocatorViewModel
 * provider. get pulls one value from each and passes them to newInstance, which calls the
 * package-private constructor. The static newInstance also allows direct construction from ready
 * values.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail.warranty;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class WarrantyPresenter_Factory implements Factory<WarrantyPresenter>
{
	public static WarrantyPresenter newInstance(WarrantyView view, StoreLocatorViewModel storeLocatorViewModel)
	{
		return new WarrantyPresenter(view, storeLocatorViewModel);
	}

	private final Provider<WarrantyView> viewProvider;
	private final Provider<StoreLocatorViewModel> storeLocatorViewModelProvider;

	public WarrantyPresenter_Factory(Provider<WarrantyView> viewProvider, Provider<StoreLocatorViewModel> storeLocatorViewModelProvider) {
		this.viewProvider = viewProvider;
		this.storeLocatorViewModelProvider = storeLocatorViewModelProvider;
	}

	@Override
	public WarrantyPresenter get() {
		// Providers are read per get call, not when the factory is built.
		return newInstance(viewProvider.get(), storeLocatorViewModelProvider.get());
	}

	public static WarrantyPresenter_Factory create(Provider<WarrantyView> viewProvider, Provider<StoreLocatorViewModel> storeLocatorViewModelProvider) {
		return new WarrantyPresenter_Factory(viewProvider, storeLocatorViewModelProvider);
	}
}
