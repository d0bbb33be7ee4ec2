/*
 * One greeting text with its start and end times, all kept as raw strings, so any parsing or
 * comparison of the times is left to the caller.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class GreetingTime {

    @SerializedName("property-end-time")
    private String endTime;

    @SerializedName("greeting-text")
    private String greetingText;

    @SerializedName("property-start-time")
    private String startTime;

    @NonNull
    public String getEndTime() {
        return endTime;
    }

    @NonNull
    public String getGreetingText() {
        return greetingText;
    }

    @NonNull
    public String getStartTime() {
        return startTime;
    }
}
