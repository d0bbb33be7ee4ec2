package de.lorbevik.business.android.aldi_at_ahead;

import javax.inject.Provider;
import android.app.Activity;

import dagger.MembersInjector;
import dagger.a.f_2;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.config.EnvironmentConfigSource;

/**
 * Writes straight into BaseApplication's package-private fields, which is why those fields cannot
 * be private.
 */
public final class AldiApplication_MembersInjector implements MembersInjector<BaseApplication> {

  public static void injectActivityInjector(BaseApplication instance, f_2<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectDataSource(BaseApplication instance, EnvironmentConfigSource dataSource) {
    instance.dataSource = dataSource;
  }

  private final Provider<f_2<Activity>> activityInjectorProvider;
  private final Provider<EnvironmentConfigSource> dataSourceProvider;

  public AldiApplication_MembersInjector(Provider<f_2<Activity>> activityInjectorProvider, Provider<EnvironmentConfigSource> dataSourceProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
  }
}
