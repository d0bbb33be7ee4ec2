/*
 * Gson model for opening hours, split into dated special-day entries and recurring weekday
 * entries.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpeningHoursEntity {

    /**
     * The JSON key "specialDayOpeningList" fills this field, and getSpecialDayList returns it.
     */
    @SerializedName("specialDayOpeningList")
    private List<SpecialDayEntity> storeSpecialDayList;

    @SerializedName("weekDayOpeningList")
    private List<WeekDayOpeningEntity> weekDayOpeningList;

    public List<SpecialDayEntity> getSpecialDayList() {
        return storeSpecialDayList;
    }

    public List<WeekDayOpeningEntity> getWeekDayOpeningList() {
        return weekDayOpeningList;
    }
}
