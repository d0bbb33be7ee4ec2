package de.lorbevik.business.android.aldi_at_ahead.h.f.e0.place;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.location.Location;

import javax.inject.Inject;

/**
 * Mapper for mapping a {@link Place} from Places SDK to
 * {@link Location} which is required by the app.
 */
public class PlaceToLocationMapper extends DataMapper<Place, Location> {

    @Inject
    public PlaceToLocationMapper() {
    }

    @NonNull
    @Override
    public Location map(@NonNull Place place) {
        // The place must carry coordinates; a null LatLng throws NullPointerException here.
        LatLng latLng = place.getLatLng();
        String name = place.getName();
        // Longitude goes before latitude; keep this in step with Location's constructor order.
        return new Location(latLng.longitude, latLng.latitude, name);
    }
}
