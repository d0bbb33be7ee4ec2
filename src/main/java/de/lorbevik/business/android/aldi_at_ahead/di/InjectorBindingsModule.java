package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds each screen's subcomponent builder into the injector map that dagger-android dispatches from.
 */
@Module(subcomponents = {de.lorbevik.business.android.aldi_at_ahead.di.OrdersSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.MaintenanceWebViewSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.RecipeIngredientsSubcomponent.class, de.lorbevik.business.android.aldi_at_ahead.di.RecipeMethodSubcomponent.class})
public interface InjectorBindingsModule {
	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.debuginfo.DebugInformationFragment.class)
	AndroidInjector.Factory<?> bindDebugInformationFragment(de.lorbevik.business.android.aldi_at_ahead.di.OrdersSubcomponent.OrdersSubcomponentBuilder builder);

	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.maintenance.MaintenanceWebViewActivity.class)
	AndroidInjector.Factory<?> bindMaintenanceWebViewActivity(de.lorbevik.business.android.aldi_at_ahead.di.MaintenanceWebViewSubcomponent.Builder builder);

	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.l.f.recipedetail.tabs.ingredients.RecipeIngredientsFragment.class)
	AndroidInjector.Factory<?> bindRecipeIngredientsFragment(de.lorbevik.business.android.aldi_at_ahead.di.RecipeIngredientsSubcomponent.Builder builder);

	@Binds
	@IntoMap
	@ClassKey(de.lorbevik.business.android.aldi_at_ahead.recipe.method.RecipeMethodFragment.class)
	AndroidInjector.Factory<?> bindRecipeMethodFragment(de.lorbevik.business.android.aldi_at_ahead.di.RecipeMethodSubcomponent.Builder builder);
}
