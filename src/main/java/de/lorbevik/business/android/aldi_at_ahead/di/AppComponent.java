/*
 * Defines the application-wide Dagger graph. The builder takes the Application, and the listed
 * modules derive singletons from it. The built component then injects BaseApplication and, through
 * the Android support injection module, dispatches injection to the screen subcomponents.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.support.AndroidSupportInjectionModule;

import de.lorbevik.business.android.aldi_at_ahead.BaseApplication;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.AssetConfigModule;
import de.lorbevik.business.android.aldi_at_ahead.di.modules.ApiModule;
import de.lorbevik.business.android.aldi_at_ahead.di.datasource.DataSourceModule;
import de.lorbevik.business.android.aldi_at_ahead.di.datasource.NetworkModule;

import javax.inject.Singleton;

/**
 * Основной компонент приложения
 */
@Singleton
@Component(modules = {
		AppModule.class,
		NetworkModule.class,
		DataSourceModule.class,
		AssetConfigModule.class,
		ApiModule.class,
		TwitterIdentityModule.class,
		InjectorBindingsModule.class,
		AndroidSupportInjectionModule.class
})
public interface AppComponent extends AndroidInjector<DaggerApplication> {

	void inject(BaseApplication baseApplication);

	@Component.Builder
	interface Builder {
		/**
		 * Puts the Application into the graph, where AppModule turns it into the Context that most
		 * of its providers need. Dagger's generated build() expects this to be set first.
		 */
		@BindsInstance
		Builder application(Application application);

		AppComponent build();
	}
}
