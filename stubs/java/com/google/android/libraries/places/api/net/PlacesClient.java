package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the Google Places SDK's client: predictions are the platform Geocoder's addresses for the text
 * (those in the asked-for country), and a prediction's place id carries its position and name, which fetchPlace
 * reads back.
 */
public class PlacesClient {
    private static final int MAX_PREDICTIONS = 5;

    private final Context context;

    public PlacesClient(Context context) {
        this.context = context;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        TaskCompletionSource<FindAutocompletePredictionsResponse> result = new TaskCompletionSource<>();
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(request.query, MAX_PREDICTIONS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    result.setResult(predictions(addresses, request.country));
                }

                @Override
                public void onError(String message) {
                    // Failures arrive as IOException here, not as the SDK's ApiException carrying
                    // a status code.
                    result.setException(new IOException(message));
                }
            });
        } else {
            try {
                result.setResult(predictions(geocoder.getFromLocationName(request.query, MAX_PREDICTIONS), request.country));
            } catch (IOException e) {
                result.setException(e);
            }
        }
        return result.getTask();
    }

    private static FindAutocompletePredictionsResponse predictions(List<Address> addresses, String country) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Address address : addresses != null ? addresses : new ArrayList<Address>()) {
            if (!address.hasLatitude() || !address.hasLongitude()
                    || (country != null && !country.equalsIgnoreCase(address.getCountryCode()))) {
                continue;
            }
            String text = fullText(address);
            predictions.add(new AutocompletePrediction(address.getLatitude() + "," + address.getLongitude() + "," + text, text));
        }
        return new FindAutocompletePredictionsResponse(predictions);
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        String[] parts = request.placeId.split(",", 3);
        try {
            LatLng position = new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
            // The name is the whole address text, where the SDK gives the place's own name. For
            // example, id "48.85,2.35,Paris, France" gives the name "Paris, France", because the
            // split stops at three parts.
            return Tasks.forResult(new FetchPlaceResponse(new Place(parts[2], position)));
        } catch (RuntimeException e) {
            return Tasks.forException(new IllegalArgumentException("Unknown place id: " + request.placeId));
        }
    }

    private static String fullText(Address address) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            lines.add(address.getAddressLine(i));
        }
        if (lines.isEmpty() && address.getLocality() != null) {
            lines.add(address.getLocality());
        }
        return android.text.TextUtils.join(", ", lines);
    }
}
