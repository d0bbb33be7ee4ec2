/*
 * Lets Dagger fill the fragment's package-visible presenter field. Each injectMembers call takes
 * one presenter from the provider and assigns it through the static injectPresenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail.ingredients;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class IngredientsFragment_MembersInjector implements MembersInjector<IngredientsFragment>
{
	public static void injectPresenter(IngredientsFragment instance, IngredientsPresenter presenter)
	{
		instance.presenter = presenter;
	}

	private final Provider<IngredientsPresenter> presenterProvider;

	public IngredientsFragment_MembersInjector(Provider<IngredientsPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(IngredientsFragment instance) {
		injectPresenter(instance, presenterProvider.get());
	}
}
