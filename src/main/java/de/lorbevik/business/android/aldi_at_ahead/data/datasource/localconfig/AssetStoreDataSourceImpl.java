/*
 * Implements CatalogDataSource by reading a JSON asset named by the caller and parsing it with
 * Gson into a PageTypesResponse. The read happens lazily on subscription and is repeated for every
 * subscriber.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.localconfig;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.config.PageTypesResponse;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CatalogDataSource;

import timber.log.Timber;

import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;
import io.reactivex.SingleEmitter;

/**
 * This source loads the given JSON file from the assets folder.
 */
public class AssetStoreDataSourceImpl implements CatalogDataSource {

    @NonNull
    private AssetManager assetManager;

    @Inject
    public AssetStoreDataSourceImpl(@NonNull AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    @Override
    public Single<PageTypesResponse> retrieveCatalog(@Nullable String fileName) {
        return Single.create(emitter -> {
            try (InputStream stream = assetManager.open(fileName);
                 InputStreamReader reader = new InputStreamReader(stream)) {
                emitter.onSuccess(new Gson().fromJson(reader, new StoreResponseTypeToken().getType()));
            } catch (Exception e) {
                Timber.w(e.getLocalizedMessage());
                emitter.onError(e);
            }
        });
    }
}
