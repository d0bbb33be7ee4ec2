package de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.geo;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.geo.Coordinates;
import de.lorbevik.business.android.aldi_at_ahead.location.LocationPoint;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import javax.inject.Inject;

/**
 * Mapper to convert {@link Coordinates} to {@link LocationPoint}.
 * <p>
 */

public class DeliveryMapper extends Mapper<Coordinates, LocationPoint> {

    @Inject
    public DeliveryMapper() {
    }

    /**
     * Mapping implementation.
     *
     * @param input object of type input.
     * @return the output of type {@link LocationPoint}.
     */
    @NonNull
    @Override
    public LocationPoint map(@NonNull Coordinates input) {
        // LocationPoint takes latitude first.
        return new LocationPoint(input.getLatitude(), input.getLongitude(), input.getLabel());
    }
}
