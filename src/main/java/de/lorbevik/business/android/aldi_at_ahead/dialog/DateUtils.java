/*
 * Static date, time and opening-hours helpers built on ThreeTenBP and java.util dates. Most
 * formatters return "" when the input is null or formatting throws, logging the exception. The
 * opening-hours methods read a list of AddressInfo slots, starting at index 0 and stepping to
 * later slots modulo 7, with getStreet as the opening time, getPrimaryPhone as the closing time,
 * and getRegion and getSecondaryPhone as display texts. getFirstSlotText decides which text to
 * show through resolveSlotText, findNextSlot and buildSlotText.
 */
package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.data.model.AddressInfo;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import org.threeten.bp.DateTimeException;
import org.threeten.bp.format.DateTimeParseException;

public class DateUtils {

    private DateUtils() {
    }

    /**
     * Day and month names come from the default locale. A null date or any formatting exception
     * gives "".
     */
    public static String formatAvailabilityDate(@Nullable LocalDateTime date) {
        if (date == null) {
            return "";
        }
        try {
            return date.format(DateTimeFormatter.ofPattern("EEE dd MMMM"));
        } catch (Exception e) {
            Timber.e(e, "getAvailabilityDate(): parsing failed");
        }
        return "";
    }


    /**
     * Converts Calendar's Sunday-first DAY_OF_WEEK (Sunday 1 to Saturday 7) into a Monday-first
     * index: Monday 0, Tuesday 1, up to Sunday 6. Monday relies on the initial 0. The current day
     * is taken in the device's default time zone.
     */
    public static int getCurrentWeekdayIndex() {
        int dayRemapping = 0;
        Calendar calendar = new GregorianCalendar();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                dayRemapping = 6;
                break;
            case Calendar.MONDAY:
                break;
            case Calendar.TUESDAY:
                dayRemapping = 1;
                break;
            case Calendar.WEDNESDAY:
                dayRemapping = 2;
                break;
            case Calendar.THURSDAY:
                dayRemapping = 3;
                break;
            case Calendar.FRIDAY:
                dayRemapping = 4;
                break;
            case Calendar.SATURDAY:
                dayRemapping = 5;
                break;

        }
        return dayRemapping;
    }
    /**
     * Uppercasing "at" gives the tag "de-AT", so the short weekday name is always in that locale,
     * whatever the device locale is.
     */
    public static String getCurrentDayName() {
        Calendar calendar = Calendar.getInstance();
        String locale = "at";
        Locale locales = Locale.forLanguageTag("de-" + locale.toUpperCase(Locale.ROOT));
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, locales);
    }

    /**
     * Output is "dd.MM.yyyy HH:mm:ss" in UTC, whatever the device zone is.
     */
    public static String formatUtcTimestamp(@NonNull Date timestamp) {
        try {
            SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            return df.format(timestamp);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    @NonNull
    public static LocalDateTime parseDateTime(@NonNull final String timestamp) {
        LocalDateTime result;
        // Input with a literal trailing Z, such as "...T10:15:30Z", matches the first pattern.
        // Input ending in an offset such as "+0100" falls to the second, which parses the offset
        // but does not apply it to the LocalDateTime. If both fail, the parse exception
        // propagates.
        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
        try {
            result = LocalDateTime.parse(timestamp, formatter);
        } catch (Exception e) {
            result = LocalDateTime.parse(timestamp, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
        }
        return result;
    }

    @NonNull
    public static LocalTime parseTime(@NonNull final String timestamp) {
        // The pattern requires seconds, so "10:15" also falls back to the current time.
        try {
            // Unparsable input returns the LocalTime.now() value instead of throwing.
            return LocalTime.parse(timestamp, DateTimeFormatter.ofPattern("HH:mm:ss"));
        } catch (DateTimeException e) {
            return LocalTime.now();
        }
    }

    /**
     * Wraps the index around a seven-day week, for example 6 becomes 0.
     */
    private static int nextDayIndex(int dayIndex) {
        return (dayIndex + 1) % 7;
    }

    @NonNull
    private static String resolveSlotText(@NonNull List<AddressInfo> openingTimes, int dayIndex, AddressInfo todaysSlot, LocalTime startTime, LocalTime endTime) {
        // Inside today's open window, a default next slot yields ""; otherwise the slot's
        // getSecondaryPhone text is normally returned.
        if (isNowBetween(startTime, endTime)) {
            AddressInfo nextSlot = findNextSlot(dayIndex, openingTimes);
            return nextSlot.isDefault() ? "" : isNowBetween(startTime, endTime) ? todaysSlot.getSecondaryPhone() : todaysSlot.getRegion();
        } else if (isNextSlotUnavailable(dayIndex, openingTimes)) {
            return "";
        }
        AddressInfo nextSlot = findNextSlot(dayIndex, openingTimes);
        return buildSlotText(todaysSlot, nextSlot);
    }
    @NonNull
    private static String buildSlotText(@NonNull AddressInfo todaysSlot, @NonNull AddressInfo nextSlot) {
        // Without an opening time there is nothing to compare, so the result is "".
        if (todaysSlot.getStreet() == null) {
            return "";
        }
        LocalTime openTime = todaysSlot.getStreet();
        // Example: with an opening time of 08:00, at 07:30 today's region text is shown, and at
        // 20:00 the next slot's text is shown.
        if (LocalTime.now().isBefore(openTime)) {
            // Closed now, but will open later today
            return todaysSlot.getRegion();
        } else {
            return nextSlot.getRegion();
        }
    }
    @NonNull
    private static AddressInfo findNextSlot(int dayIndex, @NonNull List<AddressInfo> openingTimes) {
        // Starts one index after dayIndex and advances modulo 7 while the loop condition treats
        // the slot as unusable, then returns the first slot that ends the loop. The list needs at
        // least seven entries for these indices.
        int nextIndex = nextDayIndex(dayIndex);
        AddressInfo nextSlot = openingTimes.get(nextIndex);
        for (;
             nextIndex != dayIndex && nextSlot == null || nextSlot.getPrimaryPhone() == null || nextSlot.getStreet() == null && !nextSlot.isDefault(); nextIndex = nextDayIndex(nextIndex), nextSlot = openingTimes.get(nextIndex)) {
            // Skips the following days without usable opening times
        }
        return nextSlot;
    }

    /**
     * Month names and the time zone come from the device defaults.
     */
    public static String formatDate(@NonNull Date date){
        try {
            SimpleDateFormat df = new SimpleDateFormat("dd MMMM yyyy");
            return df.format(date);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * The caller's locale controls the full weekday name produced by "EEEE".
     */
    public static String formatSpecialBuysDate(@NonNull LocalDateTime date, @NonNull final Locale locale) {
        try {
            return date.format(DateTimeFormatter.ofPattern("EEEE, dd.MM.yyyy").withLocale(locale));
        } catch (Exception e) {
            Timber.e(e, "getSpecialBuysDate(): parsing failed");
        }
        return "";
    }

    public static String formatStringDate(@NonNull LocalDateTime date) {
        try {
            return date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        } catch (Exception e) {
            Timber.e(e, "getStringDate(): parsing failed");
        }
        return "";
    }

    /**
     * The string is parsed as epoch seconds and converted in the device zone. A non-numeric string
     * throws NumberFormatException, which is logged and gives "".
     */
    public static String timestampToString(@NonNull String timestamp){
        try {
            LocalDateTime appSettings = LocalDateTime.ofInstant(
                Instant.ofEpochSecond(Long.valueOf(timestamp)), ZoneId.systemDefault());
            return appSettings.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));
        } catch (NumberFormatException e) {
            Timber.e(e, "getStringFromTimeStampHours(): parsing %s failed", timestamp);
        }
        return "";
    }

    /**
     * Counts milliseconds since boot, including deep sleep, and is unaffected by wall-clock
     * changes.
     */
    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Times are read from slot 0 only when it is present and not default. A DateTimeParseException
     * from a getter falls back to midnight.
     */
    public static String getFirstSlotText(@NonNull List<AddressInfo> openingTimes) {
        AddressInfo todaysSlot = openingTimes.get(0);
        LocalTime openTime = null;
        if (todaysSlot != null && !todaysSlot.isDefault() && todaysSlot.getStreet() != null) {
            try {
                openTime = todaysSlot.getStreet();
            } catch (DateTimeParseException e) {
                openTime = LocalTime.parse("00:00", DateTimeFormatter.ofPattern("HH:mm"));
            }
        }
        LocalTime closeTime = null;
        if (todaysSlot != null && !todaysSlot.isDefault() && todaysSlot.getPrimaryPhone() != null) {
            try {
                closeTime = todaysSlot.getPrimaryPhone();
            } catch (DateTimeParseException e) {
                closeTime = LocalTime.parse("00:00", DateTimeFormatter.ofPattern("HH:mm"));
            }
        }
        if (todaysSlot != null) {
            // Both display texts must be non-null and non-empty, and both times present, before
            // resolveSlotText is asked. Otherwise "" is returned.
            if (todaysSlot.getRegion() != null && todaysSlot.getSecondaryPhone() != null && todaysSlot.getSecondaryPhone().length() != 0 && todaysSlot.getRegion().length() != 0) {
                if (openTime != null && closeTime != null) {
                    return resolveSlotText(openingTimes, 0, todaysSlot, openTime, closeTime);
                }
            } else if (todaysSlot.isDefault() && !isNextSlotUnavailable(0, openingTimes)) {
                return buildSlotText(todaysSlot, findNextSlot(0, openingTimes));
            }
        }
        return "";
    }

    /**
     * Interprets the date in the device's default zone.
     */
    public static Long toMillis(@NonNull LocalDateTime date) {
        return date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Strict comparison: a date equal to now is not in the future, and null gives false.
     */
    public static boolean isInFuture(@Nullable LocalDateTime date) {
        if (date == null) {
            return false;
        }
        return LocalDateTime.now().isBefore(date);
    }

    /**
     * A null first slot gives false rather than throwing.
     */
    public static boolean isFirstSlotClosed(@NonNull List<AddressInfo> openingTimes) {
        AddressInfo todaysSlot = openingTimes.get(0);
        return todaysSlot != null && todaysSlot.isDefault();
    }

    public static boolean isWithinRange(@Nullable LocalDateTime startDate, @Nullable LocalDateTime endDate) {
        if (startDate == null || endDate == null) {
            // if startDate null, endDate null, or both null we return false
            return false;
        }
        // Both bounds are exclusive, so being exactly at startDate or endDate counts as outside.
        LocalDateTime date = LocalDateTime.now();
        return date.isAfter(startDate) && date.isBefore(endDate);
    }

    /**
     * Uses the same time extraction as getFirstSlotText, catching DateTimeException. A default
     * slot or a missing time gives false.
     */
    public static boolean isCurrentlyOpen(@NonNull List<AddressInfo> openingTimes) {
        AddressInfo todaysSlot = openingTimes.get(0);
        LocalTime openTime = null;
        if (todaysSlot != null && !todaysSlot.isDefault() && todaysSlot.getStreet() != null) {
            try {
                openTime = todaysSlot.getStreet();
            } catch (DateTimeException e) {
                openTime = LocalTime.parse("00:00", DateTimeFormatter.ofPattern("HH:mm"));
            }
        }
        LocalTime closeTime = null;
        if (todaysSlot != null && !todaysSlot.isDefault() && todaysSlot.getPrimaryPhone() != null) {
            try {
                closeTime = todaysSlot.getPrimaryPhone();
            } catch (DateTimeException e) {
                closeTime = LocalTime.parse("00:00", DateTimeFormatter.ofPattern("HH:mm"));
            }
        }
        if (openTime != null && closeTime != null) {
            return isNowBetween(openTime, closeTime);
        }
        return false;
    }

    private static boolean isNowBetween(@NonNull LocalTime startTime, @NonNull LocalTime endTime) {
        LocalTime now = LocalTime.now();
        // Both bounds are exclusive, and a window that crosses midnight never matches. For
        // example, 22:00–02:00 checked at 23:00 is after 22:00 but not before 02:00, so the result
        // is false.
        return now.isAfter(startTime) && now.isBefore(endTime);
    }

    private static boolean isNextSlotUnavailable(int dayIndex, @NonNull List<AddressInfo> openingTimes) {
        AddressInfo nextSlot = openingTimes.get(nextDayIndex(dayIndex));
        // The next slot counts as unavailable if it is null, default, or missing any of its two
        // times or two texts.
        return nextSlot == null || nextSlot.isDefault() || nextSlot.getPrimaryPhone() == null || nextSlot
            .getStreet() == null || nextSlot.getSecondaryPhone() == null || nextSlot.getRegion() == null;
    }
}
