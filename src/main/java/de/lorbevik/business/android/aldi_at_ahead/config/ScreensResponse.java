/*
 * Gson wrapper for the "screens" array; the list starts empty, so a missing key gives no screens.
 */
package de.lorbevik.business.android.aldi_at_ahead.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ScreensResponse {

    @SerializedName("screens")
    ArrayList<ScreenConfig> screens = new ArrayList<>();

    public ArrayList<ScreenConfig> getScreens() {
        return screens;
    }
}
