/*
 * Declares the store's operations on top of ConsentManager. The getters return values at once. The
 * load and sync calls report later through paired callbacks: a Consumer for the result and a
 * Consumer<Throwable> for the failure.
 */
package de.lorbevik.business.android.aldi_at_ahead.consent;

import androidx.annotation.NonNull;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.ItemList;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreInfo;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

/**
 * Interactor of the recipe list: cached checkout state, timestamps, stored preferences, tags and settings sync.
 */
public interface ConsentStore extends ConsentManager {

    void loadCache(@NonNull Consumer<AppConfig> callback, @NonNull Consumer<Throwable> onError);

    void clearCache();

    Long getTimestamp();

    String getSessionId();

    Long getLastUpdated();

    void loadPreferences(@NonNull ProductSearchRequest request, @NonNull Consumer<StoreInfo> callback, @NonNull Consumer<Throwable> onError);

    void fetchTags(@NonNull final Consumer<ItemList> onSuccess, @NonNull final Consumer<Throwable> onError);

    /**
     * Unlike the other asynchronous methods, success is an Action that carries no value. A third
     * callback, onFinally, is passed besides success and error.
     */
    void syncSettings(@NonNull String barcode, @NonNull String replaceAll, boolean value, @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError, @NonNull Action onFinally);
}
