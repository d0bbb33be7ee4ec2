/*
 * Pairs a user id with a name and a type under matching JSON keys.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class NamedTypeRequest {
    @SerializedName("userId")
    @NonNull
    private String userId;
    @SerializedName("type")
    @NonNull
    private String type;
    @SerializedName("name")
    @NonNull
    private String name;

    /**
     * The constructor takes name before type, the reverse of the field order, so callers must pass
     * the arguments in this order.
     */
    public NamedTypeRequest(@NonNull String userId, @NonNull String name, @NonNull String type) {
        this.userId = userId;
        this.type = type;
        this.name = name;
    }
}
