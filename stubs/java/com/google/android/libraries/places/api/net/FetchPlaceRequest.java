package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

/** Stands in for the Google Places SDK's request for one place by id. */
public class FetchPlaceRequest {
    final String placeId;

    FetchPlaceRequest(String placeId) {
        this.placeId = placeId;
    }

    /** The stand-in's places carry both fields the app asks for (name and position). */
    public static Builder builder(String placeId, List<Place.Field> fields) {
        return new Builder(placeId);
    }

    public static class Builder {
        private final String placeId;

        Builder(String placeId) {
            this.placeId = placeId;
        }

        public FetchPlaceRequest build() {
            return new FetchPlaceRequest(placeId);
        }
    }
}
