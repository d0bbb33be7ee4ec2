/*
 * Greeting data read by Gson: a main title, a brochure link with a flag for showing its icon, and
 * a list of GreetingTime entries that each pair a text with start and end times.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Greeting {

    @SerializedName("main_title")
    private String mainTitle;

    @SerializedName("brochureLink")
    private String broucherLinkUrl;

    /**
     * Boxed Boolean, so an absent key leaves null, and unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("enableBrochureIcon")
    private Boolean enableBrochureIcon;

    @SerializedName("greetingTimes")
    private List<GreetingTime> greetingTimes;

    @NonNull
    public List<GreetingTime> getGreetingTimes() {
        return greetingTimes;
    }

    @NonNull
    public String getMainTitle() {
        return mainTitle;
    }

    public String getBroucherLinkUrl() {
        return broucherLinkUrl;
    }

    public Boolean getEnableBrochureIcon() {
        return enableBrochureIcon;
    }

}
