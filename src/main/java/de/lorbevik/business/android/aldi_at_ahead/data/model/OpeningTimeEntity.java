/*
 * Gson model for one time of day: a preformatted string plus a separate hour and minute.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import com.google.gson.annotations.SerializedName;

public class OpeningTimeEntity {

    @SerializedName("formattedHour")
    private String formattedHour;

    /**
     * Boxed Integer, so hour and minute read null rather than 0 when the JSON omits them; check
     * for null before unboxing.
     */
    @SerializedName("hour")
    private Integer hour;

    @SerializedName("minute")
    private Integer minute;

    public String getFormattedHour() {
        return formattedHour;
    }

    public Integer getHour() {
        return hour;
    }

    public Integer getMinute() {
        return minute;
    }
}
