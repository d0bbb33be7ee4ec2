/*
 * Supplies ReminderRepositoryImpl instances through Dagger's Factory interface. create wraps the
 * data-source provider, and get asks it for a data source on every call and builds a new
 * repository through newInstance, which can also be called directly with a ready data source.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository2;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.reminders.ReminderDataSource;

import javax.inject.Provider;

public final class ReminderRepositoryImpl_Factory implements Factory<ReminderRepositoryImpl> {
  private final Provider<ReminderDataSource> dataSourceProvider;

  public ReminderRepositoryImpl_Factory(Provider<ReminderDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ReminderRepositoryImpl_Factory create(
      Provider<ReminderDataSource> dataSourceProvider) {
    return new ReminderRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ReminderRepositoryImpl newInstance(ReminderDataSource dataSource) {
    return new ReminderRepositoryImpl(dataSource);
  }

  @Override
  public ReminderRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }
}
