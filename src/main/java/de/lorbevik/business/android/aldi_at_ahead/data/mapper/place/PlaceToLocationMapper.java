package de.lorbevik.business.android.aldi_at_ahead.data.mapper.place;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.model.geo.Coordinates;

import javax.inject.Inject;

/**
 * Mapper for mapping a {@link Place} from Places SDK to
 * {@link Coordinates} which is required by the app.
 */
public class PlaceToLocationMapper extends DataMapper<Place, Coordinates> {

    @Inject
    public PlaceToLocationMapper() {
    }

    @NonNull
    @Override
    public Coordinates map(@NonNull Place place) {
        // The place must carry coordinates; a null LatLng throws NullPointerException here.
        LatLng latLng = place.getLatLng();
        String name = place.getName();
        // Longitude goes before latitude; keep this in step with Coordinates's constructor order.
        return new Coordinates(latLng.longitude, latLng.latitude, name);
    }
}
