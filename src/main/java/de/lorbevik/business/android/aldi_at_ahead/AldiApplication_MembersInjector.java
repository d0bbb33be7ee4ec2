/*
 * Dagger members injector that fills BaseApplication's two injectable fields. injectMembers takes
 * a value from each provider and assigns it straight to the package-private fields, even though
 * the class name points at AldiApplication.
 */
package de.lorbevik.business.android.aldi_at_ahead;

import javax.inject.Provider;
import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.config.EnvironmentConfigSource;

public final class AldiApplication_MembersInjector implements MembersInjector<BaseApplication> {

  /**
   * These static helpers write the package-private fields directly, which only works because this
   * class shares BaseApplication's package.
   */
  public static void injectActivityInjector(BaseApplication instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectDataSource(BaseApplication instance, EnvironmentConfigSource dataSource) {
    instance.dataSource = dataSource;
  }

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
  private final Provider<EnvironmentConfigSource> dataSourceProvider;

  /**
   * Providers are held rather than values, so every injectMembers call asks them again.
   */
  public AldiApplication_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<EnvironmentConfigSource> dataSourceProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // activityInjector is assigned before dataSource, and neither value is null-checked here.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
  }
}
