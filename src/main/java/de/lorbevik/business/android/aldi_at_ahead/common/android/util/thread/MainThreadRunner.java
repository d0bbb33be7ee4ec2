package de.lorbevik.business.android.aldi_at_ahead.common.android.util.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a block on the main thread: at once when called there, otherwise posted to the main looper.
 */
public final class MainThreadRunner {

    private MainThreadRunner() {
    }

    public static void run(Runnable block) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.run();
        } else {
            new Handler(Looper.getMainLooper()).post(block);
        }
    }
}
