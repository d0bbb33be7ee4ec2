/*
 * Saves DeliveryAndReturns as JSON in deliveryAndReturnsDefault.json under an injected directory
 * and reads it back as a Single. Saving runs synchronously on the calling thread and only logs
 * failures. Reading waits for a subscription before it opens the file and reports failures to the
 * subscriber. The file has the same name as the bundled asset but lives in the given directory.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.deliveryandreturns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.delivery.DeliveryAndReturns;

import timber.log.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.inject.Named;
import io.reactivex.SingleEmitter;

public class FileDeliveryAndReturnsDataSource implements DeliveryAndReturnsDataSource {

    @NonNull
    private final File directory;

    public FileDeliveryAndReturnsDataSource(@Named("filesDir") @NonNull File directory) {
        this.directory = directory;
    }

    @Override
    public void saveDeliveryAndReturns(DeliveryAndReturns deliveryAndReturns) {
        Gson gson = new Gson();
        // FileOutputStream truncates any earlier file, so each save replaces the whole document.
        try (FileOutputStream fileOutputStream = new FileOutputStream(new File(directory, "deliveryAndReturnsDefault.json"))) {
            fileOutputStream.write(gson.toJson(deliveryAndReturns).getBytes());
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
    }

    @Override
    public Single<DeliveryAndReturns> getDeliveryAndReturns(@Nullable Long modifiedDate) {
        return Single.create(emitter -> {
            try (FileInputStream fileInputStream = new FileInputStream(new File(directory, "deliveryAndReturnsDefault.json"))) {
                InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, StandardCharsets.UTF_8);
                BufferedReader reader = new BufferedReader(inputStreamReader);
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                // readLine drops the line breaks. JSON does not need them, so the joined lines
                // still parse.
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                emitter.onSuccess(new Gson().fromJson(stringBuilder.toString(), new FileDeliveryAndReturnsTypeToken().getType()));
            } catch (Exception e) {
                Timber.w(e.getLocalizedMessage());
                // A missing file, for example before the first save, arrives here as a
                // FileNotFoundException and goes out through onError.
                emitter.onError(e);
            }
        });
    }
}
