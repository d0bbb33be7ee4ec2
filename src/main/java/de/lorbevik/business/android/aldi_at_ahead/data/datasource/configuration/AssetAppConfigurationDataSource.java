/*
 * Reads the navigation configuration from the config.json asset bundled with the app and parses it
 * with Gson into a ConfigurationEntity. It serves as a read-only source of that configuration.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.config.ConfigurationEntity;
import de.lorbevik.business.android.aldi_at_ahead.model.config.LocalizableMap;

import timber.log.Timber;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import io.reactivex.SingleEmitter;

public class AssetAppConfigurationDataSource implements AppConfigurationDataSource {

    @NonNull
    private AssetManager assetManager;

    @Inject
    public AssetAppConfigurationDataSource(@NonNull AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    @Override
    public void saveLocalizableConfiguration(LocalizableMap config) {

    }

    @Override
    public Single<LocalizableMap> getLocalizableConfiguration() {
        return null;
    }

    @Override
    public void saveAppConfiguration(ConfigurationEntity config) {

    }

    @Override
    public Single<ConfigurationEntity> getAppConfiguration(@Nullable Long modifiedDate, String countryCode) {
        // Single.create runs this body on each subscription, so every subscriber opens and parses
        // the asset again. Try-with-resources closes the reader and the stream on both success and
        // failure.
        return Single.create(emitter -> {
            try (InputStream stream = assetManager.open("config.json");
                 InputStreamReader reader = new InputStreamReader(stream)) {
                Gson gson = new Gson();
                Type type = new AssetAppConfigurationTypeToken(this).getType();
                ConfigurationEntity entity = gson.fromJson(reader, type);
                emitter.onSuccess(entity);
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
