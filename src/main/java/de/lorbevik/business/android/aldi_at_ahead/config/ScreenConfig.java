/*
 * Gson model for one screen: its "screen_name" and the "component" array, which starts empty so a
 * missing key yields no components.
 */
package de.lorbevik.business.android.aldi_at_ahead.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ScreenConfig {

    @SerializedName("screen_name")
    public String screenName;

    @SerializedName("component")
    public ArrayList<ScreenComponent> components = new ArrayList<>();

    public ArrayList<ScreenComponent> getComponents() {
        return components;
    }

}
