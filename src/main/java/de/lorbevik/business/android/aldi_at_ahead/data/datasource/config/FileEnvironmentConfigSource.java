/*
 * Persists build configuration values as JSON in environment_config.json inside the injected
 * directory, and reads that file back into the shared AppBuildConfig instance. save writes a
 * BuildConfigValues object while load parses the same file as AppBuildConfig, so their JSON fields
 * must line up for a saved config to load.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.config;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import de.lorbevik.business.android.aldi_at_ahead.model.config.AppBuildConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.config.BuildConfigValues;

import timber.log.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

import javax.inject.Inject;

/**
 * Reads and stores environment config from file.
 */
public class FileEnvironmentConfigSource implements EnvironmentConfigSource {

  @NonNull
  private final File directory;

  @Inject
  public FileEnvironmentConfigSource(@NonNull File directory) {
    this.directory = directory;
  }

  @Override
  public void load() {
    try (FileReader reader = new FileReader(new File(directory, "environment_config.json"))) {
      BufferedReader bufferedReader = new BufferedReader(reader);

      // Runs only when the file opened, and replaces the global instance with the parsed object.
      AppBuildConfig.setInstance(new Gson()
          .fromJson(bufferedReader, AppBuildConfig.class));
    } catch (IOException e) {
      // A missing or unreadable file is only logged, and the current AppBuildConfig instance stays
      // untouched.
      Timber.e(e.getLocalizedMessage());
    }
  }

  @Override
  public void save(BuildConfigValues values) {
    // Opening the stream truncates any earlier file, so each save replaces the whole config.
    try (FileOutputStream stream = new FileOutputStream(new File(directory, "environment_config.json"))) {
      stream.write(new Gson()
          .toJson(values)
          .getBytes());
    } catch (Exception e) {
      Timber.e(e.getLocalizedMessage());
    }
  }
}
