/*
 * Hides or toggles the soft keyboard through the activity's InputMethodManager, doing nothing when
 * the view is null or the service is missing.
 */
package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KeyboardUtils {

    private KeyboardUtils() {}

    public static void hideKeyboard(@NonNull Activity activity, @Nullable View view) {
        if (view == null) {
            return;
        }

        final InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (imm != null) {
            // The window token ties the hide request to the view's window; flag 0 hides even a
            // keyboard shown explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The view is used only as a null guard. SHOW_IMPLICIT with HIDE_IMPLICIT_ONLY shows a hidden
     * keyboard or hides one that was shown implicitly.
     */
    public static void toggleKeyboard(@NonNull Activity activity, @Nullable View view) {
        if (view == null) {
            return;
        }

        final InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

}
