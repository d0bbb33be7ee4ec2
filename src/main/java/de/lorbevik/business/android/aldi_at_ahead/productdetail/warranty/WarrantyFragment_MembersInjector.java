package de.lorbevik.business.android.aldi_at_ahead.productdetail.warranty;

import dagger.MembersInjector;

public final class WarrantyFragment_MembersInjector implements MembersInjector<WarrantyFragment>
{
	public static void injectPresenter(WarrantyFragment instance, WarrantyPresenter presenter)
	{
		// Writes the package-private field directly, so presenter must not become private.
		instance.presenter = presenter;
	}
}
