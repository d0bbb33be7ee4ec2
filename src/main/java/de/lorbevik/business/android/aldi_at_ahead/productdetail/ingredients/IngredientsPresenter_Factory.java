/*
 * Dagger factory for IngredientsPresenter. create stores a view provider and a
 * StoreLocatorViewModel provider. Each get call pulls one value from each provider and passes both
 * to newInstance, which calls the package-private constructor. The static newInstance also lets
 * code build the presenter directly from ready values.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail.ingredients;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class IngredientsPresenter_Factory implements Factory<IngredientsPresenter>
{
	public static IngredientsPresenter newInstance(IngredientsView view, StoreLocatorViewModel viewModel)
	{
		return new IngredientsPresenter(view, viewModel);
	}

	private final Provider<IngredientsView> viewProvider;
	private final Provider<StoreLocatorViewModel> viewModelProvider;

	public IngredientsPresenter_Factory(Provider<IngredientsView> viewProvider, Provider<StoreLocatorViewModel> viewModelProvider) {
		this.viewProvider = viewProvider;
		this.viewModelProvider = viewModelProvider;
	}

	@Override
	public IngredientsPresenter get() {
		// Providers are read at get time, not at construction, so each presenter receives whatever
		// the providers return at that moment.
		return newInstance(viewProvider.get(), viewModelProvider.get());
	}

	public static IngredientsPresenter_Factory create(Provider<IngredientsView> viewProvider, Provider<StoreLocatorViewModel> viewModelProvider) {
		return new IngredientsPresenter_Factory(viewProvider, viewModelProvider);
	}
}
