/*
 * Lets Dagger set the fragment's package-visible presenter field. Each injectMembers call takes
 * one presenter from the provider and assigns it through the static injectPresenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail.warranty;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class WarrantyFragment_MembersInjector implements MembersInjector<WarrantyFragment>
{
	public static void injectPresenter(WarrantyFragment instance, WarrantyPresenter presenter)
	{
		instance.presenter = presenter;
	}

	private final Provider<WarrantyPresenter> presenterProvider;

	public WarrantyFragment_MembersInjector(Provider<WarrantyPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(WarrantyFragment instance) {
		injectPresenter(instance, presenterProvider.get());
	}
}
