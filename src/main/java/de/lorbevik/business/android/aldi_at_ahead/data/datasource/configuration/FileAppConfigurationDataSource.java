/*
 * Caches the navigation configuration and the localizable strings as JSON files in the injected
 * directory, named config.json and localizableconfig.json. Each save serialises the object with
 * Gson and overwrites its file. Each read opens that file again on subscription, rebuilds the text
 * and parses it back using a TypeToken subclass. Save failures are logged and not passed on to the
 * caller.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.config.ConfigurationEntity;
import de.lorbevik.business.android.aldi_at_ahead.model.config.LocalizableMap;

import timber.log.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;
import io.reactivex.SingleEmitter;

public class FileAppConfigurationDataSource implements AppConfigurationDataSource {

    @NonNull
    private final File directory;

    @Inject
    public FileAppConfigurationDataSource(@NonNull @Named("filesDir") File directory) {
        this.directory = directory;
    }


    @Override
    public Single<LocalizableMap> getLocalizableConfiguration() {
        return Single.create(emitter -> {
            LocalizableMap configuration = null;
            // The file is checked first, so a missing cache produces an error without opening a
            // stream. A file that exists but cannot be read or parsed fails in the catch below.
            if (new File(directory, "localizableconfig.json").exists()){
                try (FileInputStream stream = new FileInputStream(new File(directory, "localizableconfig.json"))) {
                    InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
                    BufferedReader buffer = new BufferedReader(reader);
                    StringBuilder builder = new StringBuilder();
                    String line;
                    // readLine drops line breaks, so the lines are joined directly; JSON does not
                    // need whitespace between tokens.
                    while ((line = buffer.readLine()) != null) {
                        builder.append(line);
                    }

                    Gson gson = new Gson();
                    Type type = new LocalizableConfigurationTypeToken(this).getType();
                    configuration = gson.fromJson(builder.toString(), type);

                    emitter.onSuccess(configuration);
                } catch (Exception e) {
                    Timber.w(e.getLocalizedMessage());
                    emitter.onError(e);
                }
            }

            else{
                // Signals that the file does not exist, for instance before the first
                // saveLocalizableConfiguration.
                emitter.onError(new Exception());
            }

        });
    }

    @Override
    public void saveLocalizableConfiguration(LocalizableMap config) {

        Gson gson = new Gson();
        // FileOutputStream without append truncates the file, so each save replaces the previous
        // JSON entirely. A failure is only logged.
        try (FileOutputStream outputStream = new FileOutputStream(new File(directory, "localizableconfig.json"))) {
            outputStream.write(gson.toJson(config).getBytes());

        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
    }

    @Override
    public void saveAppConfiguration(ConfigurationEntity config) {
        Gson gson = new Gson();
        try (FileOutputStream outputStream = new FileOutputStream(new File(directory, "config.json"))) {
            outputStream.write(gson.toJson(config).getBytes());
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
    }

    @Override
    public Single<ConfigurationEntity> getAppConfiguration(@Nullable Long modifiedDate, String countryCode) {
        // The read happens on each subscription, so it picks up the file as last saved, not as it
        // was when this method was called.
        return Single.create(emitter -> {
            ConfigurationEntity configuration;
            // There is no existence check here: a missing config.json raises
            // FileNotFoundException, which the catch turns into onError.
            try (FileInputStream stream = new FileInputStream(new File(directory, "config.json"))) {
                InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
                BufferedReader buffer = new BufferedReader(reader);
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = buffer.readLine()) != null) {
                    builder.append(line);
                }

                Gson gson = new Gson();
                Type type = new CachedAppConfigurationTypeToken(this).getType();
                configuration = gson.fromJson(builder.toString(), type);

                emitter.onSuccess(configuration);
            } catch (Exception e) {
                Timber.w(e.getLocalizedMessage());
                emitter.onError(e);
            }
        });
    }

    @Override
    public Single<ResponseBody> getLocalizableStrings(@Nullable Long modifiedDate, boolean l) {
        return null;
    }
}
