/*
 * Reads the bundled localizableconfig.json asset and parses it with Gson into a LocalizableMap,
 * handing the result out as a Single. Nothing is read until a subscriber arrives, and each
 * subscription opens and parses the file again.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.localconfig;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.config.LocalizableMap;

import timber.log.Timber;

import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;
import io.reactivex.SingleEmitter;

/**
 * This source loads the localizable configuration file from the assets folder.
 */
public class AssetConfigDataSource {

    @NonNull
    private AssetManager assetManager;

    @Inject
    public AssetConfigDataSource(@NonNull AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    /**
     * Both streams close when the try block ends; any failure, from a missing asset to malformed
     * JSON, is logged as a warning and then delivered through onError.
     */
    public Single<LocalizableMap> loadConfig() {
        return Single.create(emitter -> {
            try (InputStream stream = assetManager.open("localizableconfig.json");
                 InputStreamReader reader = new InputStreamReader(stream)) {
                emitter.onSuccess(new Gson().fromJson(reader, new ConfigTypeToken().getType()));
            } catch (Exception e) {
                Timber.w(e.getLocalizedMessage());
                emitter.onError(e);
            }
        });
    }
}
