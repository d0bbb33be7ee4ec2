/*
 * Gson target for the social JSON object of a login reply, holding three strings read from the id,
 * type and data keys; any absent key stays null.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.auth;

import com.google.gson.annotations.SerializedName;

public class SocialAccount {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("data")
    private String data;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getEmail() {
        return data;
    }
}
