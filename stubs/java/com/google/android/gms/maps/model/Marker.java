/* Stands in for the Google Maps SDK (play-services-maps; the served MapView needs Google Play services): a map that keeps its markers, camera and listeners and draws nothing. */
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String snippet;
    private BitmapDescriptor icon;
    private boolean visible = true;
    private final java.util.List<Marker> map;

    /** A marker on a map's marker list. */
    public Marker(MarkerOptions options, java.util.List<Marker> map) {
        this.map = map;
        position = options.position;
        snippet = options.snippet;
        icon = options.icon;
    }

    /** Takes the marker off its map. */
    public void remove() {
        map.remove(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /** The stand-in draws no marker, so its transparency changes nothing. */
    public void setAlpha(float alpha) {
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
