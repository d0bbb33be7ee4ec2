/*
 * Lets Dagger set the fragment's package-visible presenter field. Each injectMembers call takes
 * one presenter from the provider and assigns it through the static injectPresenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail.nutrition;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class NutritionFragment_MembersInjector implements MembersInjector<NutritionFragment>
{
	public static void injectPresenter(NutritionFragment instance, NutritionPresenter presenter)
	{
		instance.presenter = presenter;
	}

	private final Provider<NutritionPresenter> presenterProvider;

	public NutritionFragment_MembersInjector(Provider<NutritionPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(NutritionFragment instance) {
		injectPresenter(instance, presenterProvider.get());
	}
}
