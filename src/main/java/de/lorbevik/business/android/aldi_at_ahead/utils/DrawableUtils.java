package de.lorbevik.business.android.aldi_at_ahead.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

import java.util.regex.Pattern;

/**
 * Utility class for drawables
 */
public class DrawableUtils {

    /**
     * Creates drawable for pressed UI state of backgrounds - While pressed it becomes a little transparent.
     *
     * @param colorInt for which to create a drawable
     * @return drawable in correct state {@link StateListDrawable}
     */
    public static StateListDrawable createPressedStateDrawable(int colorInt) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first state that matches, so the pressed entry must come
        // before the empty catch-all state.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed},
                createRoundedDrawable(colorInt, true));
        stateListDrawable.addState(new int[]{}, createRoundedDrawable(colorInt, false));
        return stateListDrawable;
    }

    /**
     * Creates an image of drawable with rounded corners.
     *
     * @param colorInt   for which to create a drawable
     * @param isPressed - image alpha which can vary when the drawable is pressed.
     * @return drawable with rounded corners  {@link GradientDrawable}
     */
    public static GradientDrawable createRoundedDrawable(int colorInt, boolean isPressed) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(colorInt);
        // An alpha of 200 out of 255 is about 78 percent opacity while pressed.
        shape.setAlpha(isPressed ? 200 : 255);
        // The radius is in raw pixels and is not scaled by screen density.
        shape.setCornerRadius(70);
        return shape;
    }

    /**
     * Check whether the string can be parsed into color.
     * The method is usually used when the color string comes from a backend response.
     *
     * @param colorCode which can occur when getting data from an API response.
     * @return true if color string can be parsed to int.
     */
    public static boolean isValidHexColor(String colorCode) {
        // Null or empty input returns false before the pattern runs.
        if (TextFormatter.isEmpty(colorCode)) {
            return false;
        }
        // Accepts #AARRGGBB and #RRGGBB only. The leading # is required and the match is
        // case-insensitive for hex digits.
        Pattern regexHexCodeWithAlpha = Pattern
                .compile("^#([A-Fa-f0-9]{8}|[A-Fa-f0-9]{6})$");
        return regexHexCodeWithAlpha.matcher(colorCode)
                .matches();
    }

    /**
     * The corner radii in this drawable and the two below are raw pixels and are not scaled by
     * density.
     */
    public static GradientDrawable createTopRightCornerDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{
                0f, 0f, // top-left (no radius)
                4f, 4f, // top-right (radius 4px both x and y)
                0f, 0f, // bottom-right (no radius)
                0f, 0f  // bottom-left (no radius)
        });
        return drawable;
    }

    public static GradientDrawable createBottomRoundedDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{
                0f, 0f,   // top-left
                0f, 0f,   // top-right
                10f, 10f, // bottom-right
                10f, 10f  // bottom-left
        });
        return drawable;
    }
    public static GradientDrawable createBottomRightCornerDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{
                0f, 0f,     // top-left (no radius)
                0f, 0f,     // top-right (no radius)
                4f, 4f,     // bottom-right (radius)
                0f, 0f      // bottom-left (no radius)
        });
        return drawable;
    }

    /**
     * Set the parsed color to the TextView if the color code is valid, the default color otherwise
     */
    public static void setTextColorOrDefault(TextView textView, String colorCode, int defaultColor) {
        if (isValidHexColor(colorCode)) {
            textView.setTextColor(Color.parseColor(colorCode));
        } else {
            textView.setTextColor(defaultColor);
        }
    }
}
