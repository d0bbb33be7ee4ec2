package de.lorbevik.business.android.aldi_at_ahead.utils;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;

import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import java.util.List;
import java.util.Objects;

/**
 * Class to possess methods that can be used for nullable objects.
 */
public class ObjectUtils {

    /**
     * (?s) lets the dot match line breaks, so the whole string matches if it contains at least one
     * ASCII letter A to Z anywhere, even across lines.
     */
    public static String uppercasePattern = "(?s).*[A-Z].*";

    private ObjectUtils() {
    }

    /**
     * Attempts to retrieve an object from the provided {@link Bundle}.
     *
     * @param bundle Bundle to be searched for the object.
     * @param key    Key of the object to be retrieved.
     * @param <T>    The type of object returned.
     * @return The object assigned to the key in the Bundle, or null if it cannot be found.
     */
    @Nullable
    public static <T> T getFromBundle(@Nullable Bundle bundle, @NonNull String key) {
        // The cast is unchecked, so a value of another type is returned as is. It fails only where
        // the caller uses it as T.
        T object = null;
        try {
            if (bundle != null) {
                object = (T) bundle.get(key);
            }
        } catch (Exception ignored) {
        }
        return object;
    }

    /**
     * Attempts to retrieve an object from the provided {@link Bundle}.
     *
     * @param bundle       Bundle to be searched for the object.
     * @param key          Key of the object to be retrieved.
     * @param defaultValue The value to be returned if the object could not be found.
     * @param <T>          The type of object returned.
     * @return The object assigned to the key in the Bundle, or the supplied default value if the object cannot be found.
     */
    @NonNull
    public static <T> T getFromBundleOrDefault(@Nullable Bundle bundle, @NonNull String key, @NonNull T defaultValue) {
        // A key that is present but holds null also yields defaultValue.
        return firstNonNull(getFromBundle(bundle, key), defaultValue);
    }

    /**
     * Uses the system display metrics rather than a context's. The result truncates toward zero.
     */
    private static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (dp * displayMetrics.density);
    }
    /**
     * Example at density 3.0: 1080 px gives 360 dp, (360 - 50) / 2 = 155 dp, and 155 dp gives 465
     * px. Each conversion truncates.
     */
    public static int calculateOffsetPx(int screenWidthPx) {
        int screenWidthDp = pxToDp(screenWidthPx);

        int overlapDp = 50;
        int offsetDp = (screenWidthDp - overlapDp) / 2;

        return dpToPx(offsetDp);
    }

    private static int pxToDp(int px) {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return (int) (px / dm.density);
    }
    /**
     * Throws NullPointerException on null; otherwise returns the value itself.
     */
    public static <T> T requireNonNullValue(T value) {
        return java.util.Objects.requireNonNull(value);
    }

    /**
     * Converts values of type {@link U} to their {@link T} counterparts if the input value is not null; returns null
     * otherwise. Use this static method when the mapper and input value are provided explicitly.
     *
     * @param mapper        Mapper used to convert input value
     * @param inputValue    Input value to be converted
     * @param <T>           Return type
     * @param <U>           Input type of the input value
     * @return              {@link T} if {@code inputValue} is not null; null otherwise
     */
    public static <T, U> T mapOrNull(DataMapper<U, T> mapper, U inputValue) {
        return mapOrDefault(mapper, inputValue, null);
    }

    /**
     * Converts values of type {@link U} to their {@link T} counterparts if the input value is not null; returns the
     * default value otherwise. Use this static method when the mapper and input value are provided explicitly.
     *
     * @param mapper        Mapper used to convert input value
     * @param inputValue    Input value to be converted
     * @param defaultValue  Value returned if {@code inputValue} is null
     * @param <T>           Return type
     * @param <U>           Input type of the input value
     * @return              {@link T} if {@code inputValue} is not null; {@code defaultValue} otherwise
     */
    public static <T, U> T mapOrDefault(DataMapper<U, T> mapper, U inputValue, T defaultValue) {
        // The mapper runs only for non-null input, and its result is returned even if that result
        // is null.
        return inputValue != null ? mapper.map(inputValue) : defaultValue;
    }

    /**
     * Converts values of type {@link U} to their {@link T} counterparts if the input value is not null; returns null
     * otherwise. Use this static method when the mapper and input value are provided explicitly.
     *
     * @param mapper        Mapper used to convert input value
     * @param inputValue    Input value to be converted
     * @param <T>           Return type
     * @param <U>           Input type of the input value
     * @return              {@link T} if {@code inputValue} is not null; null otherwise
     */
    public static <T, U> T mapOrNull(Mapper<U, T> mapper, U inputValue) {
        return mapOrDefault(mapper, inputValue, null);
    }

    /**
     * Converts values of type {@link U} to their {@link T} counterparts if the input value is not null; returns the
     * default value otherwise. Use this static method when the mapper and input value are provided explicitly.
     *
     * @param mapper        Mapper used to convert input value
     * @param inputValue    Input value to be converted
     * @param defaultValue  Value returned if {@code inputValue} is null
     * @param <T>           Return type
     * @param <U>           Input type of the input value
     * @return              {@link T} if {@code inputValue} is not null; {@code defaultValue} otherwise
     */
    public static <T, U> T mapOrDefault(Mapper<U, T> mapper, U inputValue, T defaultValue) {
        return inputValue != null ? mapper.map(inputValue) : defaultValue;
    }

    /**
     * Converts lists of values of type {@link U} to their list of {@link T} counterparts if the input list is not
     * null; returns a fallback list otherwise. Use this static method when the mapper and input value are provided
     * explicitly.
     *
     * @param mapper        Mapper used to convert input list of values
     * @param inputValues   Input list of values to be converted
     * @param <T>           Return list type
     * @param <U>           Input list type
     * @return              the mapped list if {@code inputValues} is not null; {@code fallback} otherwise
     */
    public static <T, U> List<T> mapListOrDefault(DataMapper<U, T> mapper, List<U> inputValues,
                                                  List<T> fallback) {
        // Only a null list uses the fallback. An empty list is still passed to mapList.
        return inputValues != null ? mapper.mapList(inputValues) : fallback;
    }

    /**
     * Parses the string argument into a double. Upon failure to parse the input, return the fallback value instead.
     *
     * @param input         String value to be parsed
     * @param fallbackValue Fallback value in case of failure
     * @return The parsed double value, or {@code fallbackValue} if the value could not be parsed
     */
    public static double parseDoubleOrDefault(String input, double fallbackValue) {
        try {
            if (input == null) {
                return fallbackValue;
            }
            // Double.parseDouble ignores leading and trailing whitespace, so " 1.5 " parses to
            // 1.5.
            return Double.parseDouble(input);
        } catch (NumberFormatException exception) {
            return fallbackValue;
        }
    }

    /**
     * Parses the string argument into an integer. Upon failure to parse the input or receiving a null input, return the
     * fallback value instead.
     *
     * @param input         String value to be parsed
     * @param fallbackValue Fallback value in case of failure
     * @return The parsed integer value, or {@code fallbackValue} if the value could not be parsed
     */
    public static int parseIntOrDefault(String input, int fallbackValue) {
        try {
            // Integer.parseInt accepts no whitespace or decimals, so " 7" or "1.5" returns the
            // fallback. A null input also throws NumberFormatException here.
            return Integer.parseInt(input);
        } catch (NumberFormatException exception) {
            return fallbackValue;
        }
    }

    /**
     * Returns second whenever first is null, even if second is null too.
     */
    public static <T> T firstNonNull(T first, T second) {
        return first == null ? second : first;
    }
}
