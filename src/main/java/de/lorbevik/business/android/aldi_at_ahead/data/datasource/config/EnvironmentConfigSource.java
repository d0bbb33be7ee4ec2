package de.lorbevik.business.android.aldi_at_ahead.data.datasource.config;

import de.lorbevik.business.android.aldi_at_ahead.model.config.BuildConfigValues;

/**
 * Defines methods for reading and storing environment configurations.
 */
public interface EnvironmentConfigSource {

  /**
   * saves the given environment config
   *
   * @param values current environment config
   */
  void save(BuildConfigValues values);


  /**
   * loads saved environment config
   */
  void load();
}
