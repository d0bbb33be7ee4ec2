/*
 * Receives the crash reporter's consent choices and the end of each report's upload.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

public interface CrashConsentCallback {

    void onAlwaysSend();

    void onConsentChanged(boolean allow);

    void onCrashHandled();
}
