/*
 * Gson model for a highlighted theme block: a reference date, a calendar of dated entries, limits
 * on how many past and future sale dates to take, a category id, and the texts and color strings
 * for the theme box, date box and call-to-action button. Every getter returns its field as read,
 * with no defaults or conversion.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

import java.util.List;

public class Highlighted {

    @SerializedName("date")
    private LocalDateTime date;

    @SerializedName("calendar")
    private List<CalendarEntry> calendar;

    /**
     * Integer rather than int: an absent key leaves null, and unboxing it, for example in a
     * comparison with a count, throws NullPointerException.
     */
    @SerializedName("pastOnSaleDatesMaxNum")
    private Integer pastOnSaleDatesMaxNum;

    @SerializedName("futureOnSaleDatesMaxNum")
    private Integer futureOnSaleDatesMaxNum;

    @SerializedName("highlighted_theme")
    private String highlightedTheme;

    @SerializedName("category_ID")
    private String categoryId;

    /**
     * The color fields stay raw strings; turning them into color values, and handling a malformed
     * one, is up to the caller.
     */
    @SerializedName("ctaTextColour")
    private String ctaTextColor;

    @SerializedName("cta_button_text")
    private String ctaButtonText;

    @SerializedName("themeBoxTextColour")
    private String themeTextColor;

    @SerializedName("ctaColour")
    private String ctaBackgroundColor;

    @SerializedName("dateBoxColour")
    private String dateBackgroundColor;

    @SerializedName("dateBoxTextColour")
    private String dateTextColor;

    @SerializedName("themeBoxColour")
    private String themeBackgroundColor;

    @SerializedName("resourceType")
    private String resourceType;

    @SerializedName("fileReference")
    private String fileReference;


    @NonNull
    public List<CalendarEntry> getCalendar() {
        return calendar;
    }

    @NonNull
    public String getCategoryId() {
        return categoryId;
    }

    @NonNull
    public String getCtaBackgroundColor() {
        return ctaBackgroundColor;
    }

    @NonNull
    public String getCtaButtonText() {
        return ctaButtonText;
    }

    @NonNull
    public String getCtaTextColor() {
        return ctaTextColor;
    }

    @NonNull
    public LocalDateTime getDate() {
        return date;
    }

    @NonNull
    public String getDateBackgroundColor() {
        return dateBackgroundColor;
    }

    @NonNull
    public String getDateTextColor() {
        return dateTextColor;
    }

    @NonNull
    public String getFileReference() {
        return fileReference;
    }

    @NonNull
    public Integer getFutureOnSaleDatesMaxNum() {
        return futureOnSaleDatesMaxNum;
    }

    @NonNull
    public String getHighlightedTheme() {
        return highlightedTheme;
    }

    @NonNull
    public Integer getPastOnSaleDatesMaxNum() {
        return pastOnSaleDatesMaxNum;
    }

    @NonNull
    public String getThemeBackgroundColor() {
        return themeBackgroundColor;
    }

    @NonNull
    public String getThemeTextColor() {
        return themeTextColor;
    }
}
