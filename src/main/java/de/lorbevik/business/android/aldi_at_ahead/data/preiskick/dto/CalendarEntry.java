package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import i.b.a.g_2;

/**
 * One entry of Highlighted's calendar list. Both getters rely on the response always sending both
 * keys.
 */
public class CalendarEntry {

    @SerializedName("id")
    private String id;

    @SerializedName("specialbuyDate")
    private g_2 specialbuyDate;

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public g_2 getSpecialbuyDate() {
        return specialbuyDate;
    }
}
