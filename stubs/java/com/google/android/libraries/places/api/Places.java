package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Stands in for the Google Places SDK (the served places AAR lacks initialize(Context, String), and the real one
 * asks Google's servers): places are looked up with the platform's Geocoder, so no API key is needed.
 */
public final class Places {
    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient(context.getApplicationContext());
    }
}
