/*
 * Gson model wrapping a "ui" object parsed as dialog settings; null when absent.
 */
package de.lorbevik.business.android.aldi_at_ahead.config;

import com.google.gson.annotations.SerializedName;

public class ValidationConfig {

    @SerializedName("ui")
    DialogConfig ui;

    public DialogConfig getUi() {
        return ui;
    }

}
