package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.NonNull;

import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.data.model.search.SearchTerm;

import java.util.List;

public interface FavoriteDataSource {

    @NonNull
    d.b.b_2 addFavorite(int apiVersion, @NonNull SearchTerm searchTerm);

    @NonNull
    u<List<SearchTerm>> getFavorites(int apiVersion);

    /**
     * Unlike addFavorite, removal takes only the API version and no SearchTerm.
     */
    void removeFavorite(int apiVersion);
}
