/* Stands in for the Google Maps SDK (play-services-maps; the served MapView needs Google Play services): a map that keeps its markers, camera and listeners and draws nothing. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(from -> new CameraPosition(target, zoom));
    }

    /** Centres on the bounds, keeping the zoom (nothing is measured here). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(from -> new CameraPosition(bounds.getCenter(), from.zoom));
    }
}
