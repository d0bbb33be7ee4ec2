/*
 * One calendar entry read by Gson: a string id paired with a LocalDateTime taken from the
 * "specialbuyDate" key.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

public class CalendarEntry {

    @SerializedName("id")
    private String id;

    @SerializedName("specialbuyDate")
    private LocalDateTime specialbuyDate;

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public LocalDateTime getSpecialbuyDate() {
        return specialbuyDate;
    }
}
