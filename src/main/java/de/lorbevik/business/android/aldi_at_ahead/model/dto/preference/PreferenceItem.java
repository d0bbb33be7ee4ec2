/*
 * One stored preference read by Gson: an id, whether the user opted in, and a source string.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.dto.preference;

import com.google.gson.annotations.SerializedName;

public class PreferenceItem {

    @SerializedName("preferenceID")
    private String preferenceId;

    /**
     * Primitive boolean, so a missing key reads as false, meaning not opted in.
     */
    @SerializedName("preferenceOptin")
    private boolean preferenceOptin;

    @SerializedName("source")
    private String source;

    public String getPreferenceId() {
        return preferenceId;
    }

    public boolean getPreferenceOptin() {
        return preferenceOptin;
    }

}
