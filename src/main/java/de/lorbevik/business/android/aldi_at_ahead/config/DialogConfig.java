/*
 * Gson model for a dialog setting: the "display-dialog" flag, false when absent, and a "launch"
 * string, null when absent.
 */
package de.lorbevik.business.android.aldi_at_ahead.config;

import com.google.gson.annotations.SerializedName;

public class DialogConfig {

    @SerializedName("display-dialog")
    boolean displayDialog;

    @SerializedName("launch")
    String launch;

    public String getLaunch() {
        return launch;
    }

    public boolean isDisplayDialog() {
        return displayDialog;
    }
}
