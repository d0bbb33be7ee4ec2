/*
 * Provides place search and saved favorites behind the PreferencesApi interface. Each method
 * delegates to one data source and converts the result with one dedicated mapper. Places
 * autocomplete and place lookup go through PlacesDataSource, and text suggestions through
 * SearchSuggestionDataSource. Favorites are read and written through FavoriteDataSource by an
 * integer type. The class holds no state beyond its injected collaborators, and none of the
 * methods depends on another having run first.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository.search;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.FavoriteDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SearchSuggestionDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.places.PlacesDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.preferences.PreferencesApi;
import de.lorbevik.business.android.aldi_at_ahead.model.geo.Coordinates;
import de.lorbevik.business.android.aldi_at_ahead.model.geo.KeyValuePair;
import de.lorbevik.business.android.aldi_at_ahead.model.geo.LabeledText;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.place.LocationItemToLocationMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.place.LocationItemToPointMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.place.LocationToLocationItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.place.PlaceToLocationMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.place.PredictionToPointMapper;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SearchRepositoryImpl implements PreferencesApi {

    @NonNull
    private FavoriteDataSource searchLocalSource;

    @NonNull
    private SearchSuggestionDataSource searchRemoteSource;

    /**
     * Despite its name, this field serves both live autocomplete and place-detail lookup by id.
     */
    @NonNull
    private PlacesDataSource suggestionCacheSource;

    @NonNull
    private LocationItemToPointMapper suggestionMapper;

    @NonNull
    private PredictionToPointMapper searchMapper;

    @NonNull
    private LocationItemToLocationMapper topSuggestionMapper;

    @NonNull
    private LocationToLocationItemMapper recentSearchMapper;

    @NonNull
    private PlaceToLocationMapper searchResultMapper;

    @Inject
    public SearchRepositoryImpl(@NonNull FavoriteDataSource searchLocalSource,
                                @NonNull SearchSuggestionDataSource searchRemoteSource,
                                @NonNull PlacesDataSource suggestionCacheSource,
                                @NonNull LocationItemToPointMapper suggestionMapper,
                                @NonNull PredictionToPointMapper searchMapper,
                                @NonNull LocationItemToLocationMapper topSuggestionMapper,
                                @NonNull LocationToLocationItemMapper recentSearchMapper,
                                @NonNull PlaceToLocationMapper searchResultMapper) {
        this.searchLocalSource = searchLocalSource;
        this.searchRemoteSource = searchRemoteSource;
        this.suggestionCacheSource = suggestionCacheSource;
        this.suggestionMapper = suggestionMapper;
        this.searchMapper = searchMapper;
        this.topSuggestionMapper = topSuggestionMapper;
        this.recentSearchMapper = recentSearchMapper;
        this.searchResultMapper = searchResultMapper;
    }

    @NonNull
    @Override
    public Single<Coordinates> getPreferenceDetail(@NonNull String placeId) {
        // The place id is typically one from a KeyValuePair produced by getPreferenceList. It is
        // resolved to a place and mapped into Coordinates.
        return suggestionCacheSource.fetchPlace(placeId)
                .map(searchResultMapper::map);
    }

    @NonNull
    @Override
    public Single<List<LabeledText>> getPreferencesByType(int type) {
        // The integer type is passed through unchanged. Values saved by savePreference with the
        // same type are the ones read back here.
        return searchLocalSource.getFavorites(type)
                .map(topSuggestionMapper::mapList);
    }

    @NonNull
    @Override
    public Single<List<KeyValuePair>> getPreferenceList(@NonNull String query) {
        // Locale.ROOT makes the lowercase conversion independent of the device locale. The region
        // argument therefore stays "at" on every device.
        return suggestionCacheSource.findAutocompletePredictions(query, "at".toLowerCase(Locale.ROOT))
                .map(searchMapper::mapList);
    }

    @NonNull
    @Override
    public Completable savePreference(int type, @NonNull LabeledText labeledText) {
        // The LabeledText is converted to the data source's item type before it is stored.
        // getPreferencesByType converts it back with the matching mapper.
        return searchLocalSource.addFavorite(type, recentSearchMapper.map(labeledText));
    }

    @NonNull
    @Override
    public Single<List<KeyValuePair>> getPreferenceOptions(@NonNull String query) {
        // Unlike getPreferenceList, this uses the remote suggestion source and maps only the
        // response's suggestion list.
        return searchRemoteSource.getSearchSuggestions(query)
                .map(response -> suggestionMapper.mapList(response.getSuggestions()));
    }
}
