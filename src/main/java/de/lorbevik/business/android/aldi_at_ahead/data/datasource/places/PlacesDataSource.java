package de.lorbevik.business.android.aldi_at_ahead.data.datasource.places;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import io.reactivex.Single;

import java.util.List;

/**
 * This data source retrieves the google places prediction and details
 */
public interface PlacesDataSource {

    /**
     * This method loads the google places suggestions
     *
     * @param searchText google place search text
     * @param country    country
     * @return {@link Single<List< AutocompletePrediction >>}
     */
    Single<List<AutocompletePrediction>> findAutocompletePredictions(@NonNull String searchText, @NonNull String country);

    /**
     * This method loads the detailed data from the place.
     *
     * @param placeId google place id
     * @return {@link Single<Place>}
     */
    Single<Place> fetchPlace(@NonNull String placeId);
}
