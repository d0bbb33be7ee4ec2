package com.google.android.libraries.places.api.model;

/** Stands in for the Google Places SDK's kind of prediction; the Geocoder's answers are all geocodes. */
public enum TypeFilter {
    GEOCODE
}
