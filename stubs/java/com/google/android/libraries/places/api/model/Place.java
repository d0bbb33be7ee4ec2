package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** Stands in for the Google Places SDK's place: its name and position. */
public class Place {
    public enum Field {
        LAT_LNG, NAME
    }

    private final String name;
    private final LatLng latLng;

    public Place(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
