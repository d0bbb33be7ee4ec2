package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.lorbevik.business.android.aldi_at_ahead.debuginfo.DebugInformationFragment;

/**
 * Binds each screen's subcomponent builder into the injector map that dagger-android dispatches from.
 */
@Module(subcomponents = {OrdersSubcomponent.class})
public interface InjectorBindingsModule {
	@Binds
	@IntoMap
	@ClassKey(DebugInformationFragment.class)
	AndroidInjector.Factory<?> bindOrdersSubcomponent(OrdersSubcomponent.OrdersSubcomponentBuilder builder);
}
