/*
 * Click listener that forwards a click to onThrottledClick only if at least a second has passed
 * since the last accepted click.
 */
package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.os.SystemClock;
import android.view.View;

import b.g.a.b.a_2;

public abstract class ThrottledClickListener implements View.OnClickListener {

    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; starting at 0 lets the
     * first click through once the device has been up over a second.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        // Paired with a_2.h in the finally block, which runs on every exit, including the early
        // return.
        a_2.g(view);
        try {
            // Ignore clicks that follow the previous one within a second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }

            // Only accepted clicks move the timestamp. Example: accepted at 5000, a click at 5600
            // is dropped without resetting it, and one at 6100 passes.
            lastClickTime = SystemClock.elapsedRealtime();

            onThrottledClick(view);
        } finally {
            a_2.h();
        }
    }

    public abstract void onThrottledClick(View view);

    public interface ClickAction {
        void onAction();
    }
}
