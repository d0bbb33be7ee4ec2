/*
 * Keeps the wishlist config as JSON in wishlistConfig.json under an injected directory, and holds
 * the product and recipe wishlists only in two memory fields. loadConfig reads and parses the file
 * with Gson inside a Single, falling back to an empty selection when the file is missing or empty,
 * while saveConfig and resetConfig overwrite the file at once on the calling thread. setWishlist,
 * getWishlist and clearWishlists read and write the two fields on subscription.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.wishlist;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.model.dto.wishlist.Wishlist;

import timber.log.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Responsible to manage the wishlist from the local storage.
 */
public class WishlistFileDataSource implements WishlistLocalDataSource {

    /**
     * Every config read and write resolves wishlistConfig.json inside this directory, injected
     * under the name filesDir.
     */
    @NonNull
    private File filesDirectory;
    /**
     * In-memory cache slots, null until setWishlist stores a value and again after clearWishlists;
     * nothing here is written to disk.
     */
    private Wishlist productWishlist = null;
    private Wishlist recipeWishlist = null;

    @Inject
    public WishlistFileDataSource(@Named("filesDir") @NonNull File filesDirectory) {
        this.filesDirectory = filesDirectory;
    }

    @Override
    public Single<ProductSelection> loadConfig() {
        // Single.create defers the file work until subscription, so the read runs on whichever
        // scheduler the caller subscribes on.
        return Single.create(emitter -> {
            if (new File(filesDirectory, "wishlistConfig.json").exists()) {
                try (FileInputStream in = new FileInputStream(
                        new File(filesDirectory, "wishlistConfig.json"))) {
                    final StringBuilder json = new StringBuilder();
                    final BufferedReader reader = new BufferedReader(
                            new InputStreamReader(in, StandardCharsets.UTF_8));
                    String line;
                    // readLine strips line breaks, so the lines are joined directly; whitespace
                    // between JSON tokens does not matter to Gson.
                    while ((line = reader.readLine()) != null) {
                        json.append(line);
                    }

                    final Gson gson = new Gson();
                    // A file that exists but holds no characters gives the same empty selection as
                    // a missing file, instead of the null Gson returns for empty input.
                    if (json.toString().length() > 0) {
                        emitter.onSuccess(
                                gson.fromJson(json.toString(), new WishlistConfigTypeToken().getType()));
                    } else {
                        emitEmptyConfig(emitter);
                    }
                } catch (Exception e) {
                    Timber.w(e.getLocalizedMessage());
                    // Any read or parse failure, such as malformed JSON, is logged and delivered
                    // as the Single's error, unlike the save paths, which only log.
                    emitter.onError(e);
                }
            } else {
                emitEmptyConfig(emitter);
            }
        });
    }

    @Override
    public Completable setWishlist(@NonNull String wishlistType, Wishlist wishlist) {
        return Completable.fromAction(() -> {
            // Matching ignores case, so "product" and "Product" both reach the product slot; any
            // other type changes nothing and the Completable still completes.
            if ("PRODUCT".equalsIgnoreCase(wishlistType)) {
                productWishlist = wishlist;
            } else if ("RECIPE".equalsIgnoreCase(wishlistType)) {
                recipeWishlist = wishlist;
            }
        });
    }

    @Override
    public Completable clearWishlists() {
        // Only the in-memory slots are cleared; the config file stays as it is.
        return Completable.fromAction(() -> {
            productWishlist = null;
            recipeWishlist = null;
        });
    }

    @Override
    public void resetConfig() {
        // Writes a selection with an empty items list, so a later loadConfig parses it to the same
        // shape that emitEmptyConfig produces.
        final ProductSelection productSelection = new ProductSelection();
        productSelection.setItems(new ArrayList<>());

        final Gson gson = new Gson();
        try (FileOutputStream out = new FileOutputStream(
                new File(filesDirectory, "wishlistConfig.json"))) {
            out.write(gson.toJson(productSelection).getBytes());
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
    }

    @Override
    public Maybe<Wishlist> getWishlist(@NonNull String wishlistType) {
        // Maybe.fromCallable completes empty when the callable returns null, so an unset slot
        // gives an empty Maybe rather than an error, while an unknown type fails with
        // IllegalArgumentException.
        return Maybe.fromCallable(() -> {
            if ("PRODUCT".equalsIgnoreCase(wishlistType)) {
                return productWishlist;
            } else if ("RECIPE".equalsIgnoreCase(wishlistType)) {
                return recipeWishlist;
            } else {
                throw new IllegalArgumentException("type not recoignized");
            }
        });
    }

    /**
     * Save config in local storage.
     *
     * @param productSelection the product selection
     */
    @Override
    public void saveConfig(ProductSelection productSelection) {
        final Gson gson = new Gson();
        // FileOutputStream truncates the existing file, so each save replaces the whole config; a
        // failure is only logged and the caller is not told.
        try (FileOutputStream out = new FileOutputStream(
                new File(filesDirectory, "wishlistConfig.json"))) {
            out.write(gson.toJson(productSelection).getBytes());
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
    }

    /**
     * Emits a new selection whose items list is empty rather than null, used for both the
     * missing-file and empty-file cases.
     */
    public void emitEmptyConfig(SingleEmitter<ProductSelection> emitter) {
        final ProductSelection productSelection = new ProductSelection();
        productSelection.setItems(new ArrayList<>());
        emitter.onSuccess(productSelection);
    }
}
