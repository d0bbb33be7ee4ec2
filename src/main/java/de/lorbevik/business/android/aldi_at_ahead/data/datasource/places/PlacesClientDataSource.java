/*
 * Adapts the Google Places client's Task-based calls to RxJava Singles, one for looking up a
 * place's details by id and one for address autocomplete suggestions. Each method builds its
 * request inside Single.create, so nothing is sent until subscription and every subscriber
 * triggers its own request. The failure listener forwards errors, while the success listener emits
 * the response payload, or an error if the response is null.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.places;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import io.reactivex.SingleEmitter;

/**
 * This data source retrieves the google places prediction and details
 */
public class PlacesClientDataSource implements PlacesDataSource {

    @NonNull
    private PlacesClient placesClient;

    @Inject
    public PlacesClientDataSource(@NonNull PlacesClient placesClient) {
        this.placesClient = placesClient;
    }

    @Override
    public Single<Place> fetchPlace(@NonNull String placeId) {
        return Single.create(emitter -> {
            // request only the coordinates and the name of the place
            FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, new ArrayList<>(Arrays.asList(Place.Field.LAT_LNG, Place.Field.NAME))).build();

            // Task listeners added without an executor run on the main thread, so the value is
            // emitted there unless a caller moves it downstream.
            com.google.android.gms.tasks.Task<FetchPlaceResponse> task = placesClient.fetchPlace(request);
            task.addOnFailureListener(emitter::onError);
            task.addOnSuccessListener(response -> {
                if (response != null) {
                    emitter.onSuccess(response.getPlace());
                } else {
                    //this should actually never be called
                    emitter.onError(new Throwable("fetchPlace returned an empty result"));
                }
            });
        });
    }

    @Override
    public Single<List<AutocompletePrediction>> findAutocompletePredictions(@NonNull String searchText, @NonNull String country) {
        return Single.create(emitter -> {
            // GEOCODE restricts suggestions to geocoding results such as addresses and regions,
            // and setCountry limits them to the given country code, so the same text can yield
            // different predictions per country.
            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                    .setQuery(searchText)
                    .setTypeFilter(TypeFilter.GEOCODE)
                    .setCountry(country)
                    .build();

            com.google.android.gms.tasks.Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(request);
            task.addOnFailureListener(emitter::onError);
            task.addOnSuccessListener(response -> {
                if (response != null) {
                    emitter.onSuccess(response.getAutocompletePredictions());
                } else {
                    //this should actually never be called
                    emitter.onError(new Throwable("findAutocompletePredictions returned an empty result"));
                }
            });
        });
    }
}
