/*
 * Holds a selectable option decoded by Gson: a code, an optional display name and a selected flag.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.search.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class Option {
    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    /**
     * Primitive, so a missing key decodes as false rather than null.
     */
    @SerializedName("selected")
    private boolean selected;

    @NonNull
    public String getCode() {
        return code;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public boolean getSelected() {
        return selected;
    }
}
