/*
 * Gson model for one exceptional day in a schedule: a closed flag, a raw and a formatted date, a
 * name, and opening and closing times. Every getter is marked nullable because any of these keys
 * may be absent.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class SpecialDayEntity {

    /**
     * Boxed Boolean, so null means the key was absent, which is distinct from false; unboxing
     * without a null check would throw.
     */
    @SerializedName("closed")
    private Boolean closed;

    @SerializedName("closingTime")
    private OpeningTimeEntity closingTime;

    @SerializedName("date")
    private String date;

    @SerializedName("formattedDate")
    private String formattedDate;

    @SerializedName("name")
    private String name;

    @SerializedName("openingTime")
    private OpeningTimeEntity openingTime;

    @Nullable
    public Boolean getClosed() {
        return closed;
    }

    @Nullable
    public OpeningTimeEntity getClosingTime() {
        return closingTime;
    }

    @Nullable
    public String getDate() {
        return date;
    }

    @Nullable
    public String getFormattedDate() {
        return formattedDate;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public OpeningTimeEntity getOpeningTime() {
        return openingTime;
    }
}
