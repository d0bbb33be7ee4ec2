package de.lorbevik.business.android.aldi_at_ahead.utils;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.BooleanConstants;

import timber.log.Timber;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * <pre>
 * A utility class which provides methods for various operations as,
 *  - Comparing a date with the current date of the device.
 *  - Asserting whether one date is more than one hour after another date.
 *  - Operation for reading "bvsdk_config_prod.json" / "bvsdk_config_staging.json" from the assets.
 *  - Operation for reading mock json files from the assets.
 * </pre>
 */
public class DateAndAssetUtils {

    private DateAndAssetUtils() {
        // empty  constructor as this will be a utils class out of which defined methods would be used.
    }

    /**
     * Returns true if the given date ("dd.MM.yyyy HH:mm:ss") lies after the current date of the
     * device, false if it does not, is null or cannot be parsed.
     */
    public static boolean isDateInFuture(String date) {
        // True only when the parsed date is later than now, in the device time zone.
        // SimpleDateFormat is lenient by default, so "32.01.2022" rolls over into February instead
        // of failing.
        if (date != null) {
            try {
                Calendar dateCalendar = Calendar.getInstance();
                Calendar nowCalendar = Calendar.getInstance();
                dateCalendar.setTime(new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").parse(date));
                return dateCalendar.after(nowCalendar);
            } catch (ParseException e) {
                Timber.e(e);
            }
        }
        return false;
    }

    /**
     * Returns true if the date end lies more than one hour after the date start, both given as
     * "dd.MM.yyyy HH:mm:ss". Returns false if either date is null or cannot be parsed.
     * <p>
     * isMoreThanOneHourAfter(
     * "28.02.2022 01:00:00",
     * "28.02.2022 01:00:00"
     * ) = false
     * <p>
     * isMoreThanOneHourAfter(
     * start= "28.02.2022 02:00:00",
     * end= "28.02.2022 03:00:01"
     * ) = true
     */
    public static boolean isMoreThanOneHourAfter(String start, String end) {
        if (start == null || end == null) {
            return false;
        }
        try {
            Calendar endCalendar = Calendar.getInstance();
            Calendar limitCalendar = Calendar.getInstance();
            limitCalendar.setTime(new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").parse(start));
            // after() is strict, so exactly one hour is not enough. With start = 02:00:00, an end of
            // 03:00:00 gives false and 03:00:01 gives true. An end earlier than start gives false.
            limitCalendar.add(Calendar.HOUR_OF_DAY, 1); // one hour after start
            endCalendar.setTime(new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").parse(end));
            if (endCalendar.after(limitCalendar)) return true;
        } catch (ParseException e) {
            return false;
        }
        return false;
    }

    public static String readBvsdkConfig(Context context) throws IOException {
        String configFileName;
        // The staging file is used only when all four flags are false. Any flag set to true selects
        // the prod file.
        if (!BooleanConstants.production && !BooleanConstants.inProduction && !BooleanConstants.live && !BooleanConstants.rc) {
            configFileName = "bvsdk_config_staging.json";
        } else {
            configFileName = "bvsdk_config_prod.json";
        }
        AssetManager am = context.getAssets();
        // A missing asset throws IOException to the caller.
        InputStream is = am.open(configFileName);
        int size = is.available();
        // The whole asset goes into one buffer sized by available() and is decoded as UTF-8.
        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();
        return new String(buffer, "UTF-8");
    }

    public static String readMockJson(@NonNull AssetManager assetManager, @NonNull String jsonFile) {
        StringBuilder str = new StringBuilder();

        // Files are looked up under shared_repo/mock_json/. readLine drops line breaks, so the
        // lines are joined with no separator. A read failure is logged and returns what was read
        // so far, or "" if nothing was read.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open("shared_repo/mock_json/" + jsonFile)))) {

            String line;
            while ((line = reader.readLine()) != null) str.append(line);

        } catch (IOException ex) {
            Timber.d(ex);
        }
        return str.toString();
    }
}
