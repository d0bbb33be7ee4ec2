/* Stands in for the Google Maps SDK (play-services-maps; the served MapView needs Google Play services): a map that keeps its markers, camera and listeners and draws nothing. */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    String snippet;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    /** Nothing is drawn, so the transparency is not kept. */
    public MarkerOptions alpha(float alpha) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
