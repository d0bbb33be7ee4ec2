/*
 * Serves the bundled deliveryAndReturnsDefault.json asset as a DeliveryAndReturns through the
 * DeliveryAndReturnsDataSource contract. Reading happens inside a Single, so the asset is not
 * opened until something subscribes. Saving does nothing because app assets are read-only.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.delivery.DeliveryAndReturns;

import timber.log.Timber;

import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;
import io.reactivex.SingleEmitter;

public class AssetDeliveryAndReturnsDataSource implements DeliveryAndReturnsDataSource {

    @NonNull
    private AssetManager assetManager;

    @NonNull
    private Gson gson;

    @Inject
    public AssetDeliveryAndReturnsDataSource(@NonNull AssetManager assetManager, @NonNull Gson gson) {
        this.assetManager = assetManager;
        this.gson = gson;
    }

    @Override
    public void saveDeliveryAndReturns(DeliveryAndReturns deliveryAndReturns) {
        // Cannot save -> asset
    }

    @Override
    public Single<DeliveryAndReturns> getDeliveryAndReturns(@Nullable Long modifiedDate) {
        // Each subscription reopens and reparses the asset, and the modifiedDate argument is
        // ignored.
        return Single.create(emitter -> {
            try (InputStream is = assetManager.open("deliveryAndReturnsDefault.json");
                 InputStreamReader reader = new InputStreamReader(is)) {
                // The type token gives Gson the DeliveryAndReturns type to build. A missing asset
                // or malformed JSON throws into the catch below.
                emitter.onSuccess(gson.fromJson(reader, new AssetDeliveryAndReturnsTypeToken().getType()));
            } catch (Exception e) {
                Timber.w(e.getLocalizedMessage());
                // The failure is logged as a warning and then handed to the subscriber as an
                // error.
                emitter.onError(e);
            }
        });
    }
}
