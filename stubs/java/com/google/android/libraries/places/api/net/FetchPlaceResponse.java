package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/** Stands in for the Google Places SDK's answer with one place. */
public class FetchPlaceResponse {
    private final Place place;

    FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
