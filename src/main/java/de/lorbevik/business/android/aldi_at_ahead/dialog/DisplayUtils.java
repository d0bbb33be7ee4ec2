/*
 * Converts dp to pixels using a screen density cached by init. init must run before dpToPx, or
 * density stays 0 and every result is 0.
 */
package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class DisplayUtils {
	private static float density;

	private DisplayUtils() {

	}

	/**
	 * Method converting dp to px value.
	 */
	public static int dpToPx(float dp) {
		// Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5,
		// so 28 px.
		return (int) (dp * density + 0.5f);
	}

	/**
	 * Initialize the Display utils.
	 * @param context the Context.
	 */
	public static void init(@NonNull Context context) {
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		density = context.getResources().getDisplayMetrics().density;
	}
}
