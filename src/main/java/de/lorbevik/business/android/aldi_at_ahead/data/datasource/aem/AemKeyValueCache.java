/*
 * Keeps string-to-string maps in PreferenceStore by serialising them to JSON with Gson under a key
 * chosen by the caller. saveMap and loadMap form a pair: a map written under one key is read back
 * by loading the same key.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.aem;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Action;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;

import java.lang.reflect.Type;
import java.util.Map;

import javax.inject.Inject;
import io.reactivex.Completable;

public class AemKeyValueCache {

    @NonNull private final PreferenceStore storage;
    @NonNull private final Gson gson;

    @Inject
    public AemKeyValueCache(@NonNull PreferenceStore storage, @NonNull Gson gson) {
        this.storage = storage;
        this.gson = gson;
    }

    /**
     * The store is read and parsed as soon as loadMap is called, not when the Single is
     * subscribed, so a later saveMap is not seen by a Single that was already returned.
     */
    public Single<Map<String, String>> loadMap(final String key) {
        Type mapType = new TypeToken<Map<String, String>>(){}.getType();
        String json = storage.getString(key, "");
        return Single.just(gson.fromJson(json, mapType));
    }

    public Completable saveMap(final String key, final Map<String, String> map) {
        // Wrapping the write in fromAction defers it until subscription, so nothing is stored if
        // the returned Completable is never subscribed.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                storage.putString(key, gson.toJson(map));
            }
        });
    }
}
