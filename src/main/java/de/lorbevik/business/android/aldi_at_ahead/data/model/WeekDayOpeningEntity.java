/*
 * Gson model for one recurring weekday's hours: a closed flag, opening and closing times, a name
 * and a weekday string.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class WeekDayOpeningEntity {

    /**
     * Boxed Boolean, so null means the key was absent; unboxing it without a null check would
     * throw.
     */
    @SerializedName("closed")
    private Boolean closed;

    @SerializedName("closingTime")
    private OpeningTimeEntity closingTime;

    @SerializedName("name")
    private String name;

    @SerializedName("openingTime")
    private OpeningTimeEntity openingTime;

    @SerializedName("weekDay")
    private String weekDay;

    @Nullable
    public Boolean getClosed() {
        return closed;
    }

    @Nullable
    public OpeningTimeEntity getClosingTime() {
        return closingTime;
    }

    /**
     * Of all the getters here, only name carries a NonNull mark; the others may return null.
     */
    @NonNull
    public String getName() {
        return name;
    }

    @Nullable
    public OpeningTimeEntity getOpeningTime() {
        return openingTime;
    }

    @Nullable
    public String getWeekDay() {
        return weekDay;
    }
}
