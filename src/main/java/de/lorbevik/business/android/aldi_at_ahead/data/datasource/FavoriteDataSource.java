/*
 * Declares how saved search terms are kept per API version: adding completes without a value,
 * reading emits the whole list once, and removal runs synchronously.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.search.SearchTerm;

import java.util.List;
import io.reactivex.Completable;

public interface FavoriteDataSource {

    @NonNull
    Completable addFavorite(int apiVersion, @NonNull SearchTerm searchTerm);

    @NonNull
    Single<List<SearchTerm>> getFavorites(int apiVersion);

    void removeFavorite(int apiVersion);
}
