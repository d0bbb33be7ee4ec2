package de.lorbevik.business.android.aldi_at_ahead.productdetail.ingredients;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class IngredientsPresenter_Factory implements d_2<IngredientsPresenter>
{
	/**
	 * Calls the package-private constructor, so this factory must stay in the presenter's package.
	 */
	public static IngredientsPresenter create(IngredientsView view, StoreLocatorViewModel viewModel)
	{
		return new IngredientsPresenter(view, viewModel);
	}
}
