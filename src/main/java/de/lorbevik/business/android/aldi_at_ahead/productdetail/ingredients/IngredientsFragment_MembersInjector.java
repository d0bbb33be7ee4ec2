package de.lorbevik.business.android.aldi_at_ahead.productdetail.ingredients;

import dagger.MembersInjector;

public final class IngredientsFragment_MembersInjector implements MembersInjector<IngredientsFragment>
{
	public static void injectPresenter(IngredientsFragment instance, IngredientsPresenter presenter)
	{
		// Writes the package-private field directly, so presenter must not become private.
		instance.presenter = presenter;
	}
}
