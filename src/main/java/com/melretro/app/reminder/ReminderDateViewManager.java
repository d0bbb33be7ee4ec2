/*
 * Manages the day and time pickers of a reminder form. dateSource fills dateOptions, a list of
 * days each holding time options with a label and a Date, through the setDayOptions and
 * setInitialSelection callbacks. bindView binds the four text views and asks the loader for
 * options, then either disables both pickers and passes the date to the loader when no options are
 * held, or wires click listeners to popup menus and restores a selection. The selection is two
 * indices, day and time; picking a day resets the time to the first option, and getSelectedDate
 * turns the indices back into a Date.
 */
package com.melretro.app.reminder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.tracking.Tracker;
import com.melretro.app.tracking.TrackingEvent;

import de.lorbevik.business.android.aldi_at.R;

import java.util.Date;
import java.util.List;

public class ReminderDateViewManager implements DateOptionsContract.Callback {

    /**
     * Concatenating the Class object uses its toString, the word class plus the full name, as a
     * prefix that keeps these bundle keys apart from others.
     */
    private static final String DATE_KEY = ReminderDateViewManager.class + ".selected_date";
    private static final String TIME_KEY = ReminderDateViewManager.class + ".selected_time";

    private final Context context;
    private final Date initialDate;

    DateOptionsLoader dateSource;

    Tracker tracker;

    @BindView(R.id.caption_date)
    TextView captionDate;

    @BindView(R.id.caption_time)
    TextView captionTime;

    @BindView(R.id.A4_setDays)
    TextView txtReminderDays;

    @BindView(R.id.A4_setTime)
    TextView txtReminderTime;

    private List<DayOption> dateOptions;

    /**
     * Day and time indices into dateOptions and into that day's time options; both start at 0 and
     * are what saveState stores.
     */
    private int selectedDayIndex;

    private int selectedTimeIndex;

    ReminderDateViewManager(Context context, Date initialDate) {
        AppInjector.getComponent().inject(this);
        this.context = context;
        this.initialDate = initialDate;
        // dateSource is only set by the inject call above, so registering the callback must follow
        // it.
        dateSource.setCallback(this);
    }

    private static boolean isEmptyList(List list) {
        return list == null || list.isEmpty();
    }

    public void saveState(Bundle outState) {
        outState.putInt(DATE_KEY, selectedDayIndex);
        outState.putInt(TIME_KEY, selectedTimeIndex);
    }

    void bindView(View view, Bundle savedInstanceState, Date selectedDate) {
        ButterKnife.bind(this, view);
        subscribe();
        // dateOptions holds whatever setDayOptions has stored by the time subscribe returns; with
        // none, both pickers are disabled and the date goes to the loader instead.
        if (isEmptyList(dateOptions)) {
            txtReminderDays.setEnabled(false);
            txtReminderTime.setEnabled(false);
            setDate(selectedDate);
        } else {
            txtReminderDays.setOnClickListener(this::onDateClick);
            txtReminderTime.setOnClickListener(this::onTimeClick);
            restoreState(savedInstanceState, selectedDate);
        }
    }

    @Override
    public void setDayOptions(List<DayOption> items) {
        this.dateOptions = items;
    }

    private void trackSelection(int action, String value) {
        TrackingEvent event = new TrackingEvent()
                .setCategory(context.getString(R.string.tracking_category_reminder))
                .setAction(context.getString(action))
                .setLabel(value);
        tracker.track(event);
    }

    private void restoreState(Bundle savedInstanceState, Date initialDate) {
        // The initialDate parameter is bindView's selectedDate and shadows the field of the same
        // name.
        int dateSelection = 0;
        int timeSelection = 0;

        // if savedInstanceState is available, that has higher precedence
        if (savedInstanceState != null) {
            dateSelection = savedInstanceState.getInt(DATE_KEY, 0);
            timeSelection = savedInstanceState.getInt(TIME_KEY, 0);
        } else if (initialDate != null) {
            Pair<Integer, Integer> position = findPosition(initialDate, dateOptions);
            if (position != null) {
                dateSelection = position.first;
                timeSelection = position.second;
            }
        }

        // Day must be selected before time because selectDay resets the time index to 0.
        selectDay(dateSelection);
        selectTime(timeSelection);
    }

    @SuppressLint("RestrictedApi")
    private void showDayMenu(View anchor) {
        androidx.appcompat.view.menu.h menu = new androidx.appcompat.view.menu.h(context);
        menu.a(new androidx.appcompat.view.menu.h.a_2() {
            @Override
            public boolean a(androidx.appcompat.view.menu.h menu, MenuItem item) {
                // Item ids are the list positions assigned when the menu is filled, so the id is
                // the day index.
                String value = selectDay(item.getItemId());
                if (!TextUtils.isEmpty(value)) {
                    trackSelection(R.string.tracking_action_select_date, value);
                }
                return true;
            }

            @Override
            public void a(androidx.appcompat.view.menu.h menu) {
                // currently not needed
            }
        });



        for (int i = 0; i < dateOptions.size(); i++) {
            menu.add(0, i, 0, dateOptions.get(i).getLabel());
        }
        androidx.appcompat.view.menu.n popup = new androidx.appcompat.view.menu.n(context, menu, anchor);
        popup.a(Gravity.END);
        popup.a();
    }

    private void setDate(Date selectedDate) {
        dateSource.selectDate(selectedDate);
    }

    private void onDateClick(@SuppressWarnings("unused") View dateTextView) {
        showDayMenu(captionDate);
    }

    /**
     * Example with a list of 3: indices 0 to 2 are in range, 3 and -1 are not, and a null or empty
     * list rejects every index.
     */
    private boolean isIndexOutOfRange(List list, int index) {
        return isEmptyList(list) ||
                list.size() <= index ||
                index < 0;
    }

    // Pair<index of date, index of time>
    Pair<Integer, Integer> findPosition(Date theDate, List<DayOption> dayOptions) {
        if (isEmptyList(dayOptions)) {
            return null;
        }
        boolean found = false;
        int cnt = 0, position = 0;
        for (DayOption eachDayOption : dayOptions) {
            // position restarts for each day, so it counts within that day only.
            position = 0;
            for (TimeOption timeOptionOfDay : eachDayOption.getTimeOptions()) {
                if (timeOptionOfDay.getDate().equals(theDate)) {
                    found = true;
                    break;
                }
                position++;
            }
            if (found) {
                break;
            }
            cnt++;
        }
        return found ? new Pair<>(cnt, position) : null;
    }

    String getDayLabel(int index) {
        if (isIndexOutOfRange(dateOptions, index)) {
            return null;
        }

        return dateOptions.get(index).getLabel();
    }

    @SuppressLint("RestrictedApi")
    private void showTimeMenu(View anchor) {
        androidx.appcompat.view.menu.h menu = new androidx.appcompat.view.menu.h(context);
        menu.a(new androidx.appcompat.view.menu.h.a_2() {
            @Override
            public boolean a(androidx.appcompat.view.menu.h menu, MenuItem item) {
                String value = selectTime(item.getItemId());
                if (!TextUtils.isEmpty(value)) {
                    trackSelection(R.string.tracking_action_select_time, value);
                }
                return true;
            }

            @Override
            public void a(androidx.appcompat.view.menu.h menu) {

            }
        });
        // Lists the times of the currently selected day, with item ids equal to their positions.
        List<TimeOption> timeOptions = dateOptions.get(selectedDayIndex).getTimeOptions();



        for (int i = 0; i < timeOptions.size(); i++) {
            menu.add(0, i, 0, timeOptions.get(i).getLabel());
        }
        androidx.appcompat.view.menu.n popup = new androidx.appcompat.view.menu.n(context, menu, anchor);
        popup.a(Gravity.END);
        popup.a();
    }

    private String selectDay(int index) {
        final String label = getDayLabel(index);
        // An invalid index leaves the text, the index and the time selection untouched and yields
        // an empty string, which the menu handlers do not track.
        if (label == null) {
            return "";
        }
        txtReminderDays.setText(label);
        selectedDayIndex = index;

        // reset the time selection to the first option of the new day
        selectTime(0);
        return label;
    }

    /**
     * Returns null when the selected day index is out of range, the day entry is null, or index is
     * out of range for that day's times.
     */
    String getTimeLabel(int index) {
        if (isIndexOutOfRange(dateOptions, selectedDayIndex)) {
            return null;
        }
        DayOption dailyOptions = dateOptions.get(selectedDayIndex);
        if (dailyOptions == null) {
            return null;
        }
        List<TimeOption> timeOfDayOptions = dailyOptions.getTimeOptions();

        if (isIndexOutOfRange(timeOfDayOptions, index)) {
            return null;
        }
        return timeOfDayOptions.get(index).getLabel();
    }

    private void onTimeClick(@SuppressWarnings("unused") View timeTextView) {
        showTimeMenu(captionTime);
    }

    private String selectTime(int index) {
        final String label = getTimeLabel(index);
        if (label == null) {
            return "";
        }
        txtReminderTime.setText(label);
        selectedTimeIndex = index;
        return label;
    }

    /**
     * Null until both indices point into loaded options, e.g. while dateOptions is still empty.
     */
    public Date getSelectedDate() {
        if (isIndexOutOfRange(dateOptions, selectedDayIndex)) {
            return null;
        }
        List<TimeOption> timeOptions = dateOptions.get(selectedDayIndex).getTimeOptions();
        if (isIndexOutOfRange(timeOptions, selectedTimeIndex)) {
            return null;
        }
        return timeOptions.get(selectedTimeIndex).getDate();
    }

    void subscribe() {
        dateSource.loadOptions(initialDate);
    }

    @Override
    public void setInitialSelection(List<DayOption> items, Date selectedDate) {
        // A date found in items overrides the current indices; otherwise the existing ones,
        // possibly restored, are reused.
        if (selectedDate != null) {
            Pair<Integer, Integer> init = findPosition(selectedDate, items);
            if (init != null) {
                selectedDayIndex = init.first;
                selectedTimeIndex = init.second;
            }
        }
        // Copied first because selectDay calls selectTime(0) and overwrites selectedTimeIndex:
        // with indices (1, 2), selectDay(1) sets time to 0 and selectTime(2) restores it.
        int timeIndex = selectedTimeIndex;
        selectDay(selectedDayIndex);
        selectTime(timeIndex);
    }
}
