package de.lorbevik.business.android.aldi_at_ahead.utils;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.microsoft.appcenter.crashes.Crashes;
import com.microsoft.appcenter.crashes.f.a.b_2;
import com.microsoft.appcenter.crashes.g.a_2;

import de.lorbevik.business.android.aldi_at.R;

import java.util.Arrays;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Utility class to monitor crashes.
 */
public class CrashReporter {

    private Activity activity;

    private boolean skipConsentDialog;

    private CrashConsentCallback consentCallback;

    @Inject
    public CrashReporter(Activity activity, CrashConsentCallback consentCallback, boolean skipConsentDialog) {
        this.activity = activity;
        this.skipConsentDialog = skipConsentDialog;
        this.consentCallback = consentCallback;
        // The listener is registered with Crashes in the constructor, so every new CrashReporter
        // registers its own listener.
        Crashes.b0(createCrashListener());
    }

    /**
     * Returns formatted crash report text to be incorporated into the attached file.
     *
     * @param report - crash analytics error report
     * @return formatted string containing crash report text
     */
    private String buildCrashText(a_2 report) {
        // The parts are joined with no separator. Arrays.toString renders the stack trace as a
        // bracketed, comma-separated list.
        String builder = report.b() +
                report.a() +
                Arrays.toString(report.c().getStackTrace());
        return builder;
    }

    /**
     * Creates crash listener.
     *
     * @return anonymous crash listener
     */
    @NonNull
    private com.microsoft.appcenter.crashes.a_2 createCrashListener() {
        return new com.microsoft.appcenter.crashes.a_2() {

            @Override
            public void e(a_2 report, java.lang.Exception e) {
                // This callback and c both notify onCrashHandled.
                consentCallback.onCrashHandled();
            }

            @Override
            public void f(a_2 report) {
                // Nothing to do here.
            }

            @Override
            public void c(a_2 report) {
                consentCallback.onCrashHandled();
            }

            @Override
            public Iterable<b_2> a(a_2 report) {
                // The attachment carries the text from buildCrashText under the file name
                // crash_report.txt.
                b_2 attachment = b_2.p(buildCrashText(report), "crash_report.txt");
                return Collections.singletonList(attachment);
            }

            @Override
            public boolean d() {
                // The builder is created even when the dialog is skipped. The return value is true
                // exactly when the dialog is shown.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // The dialog cannot be cancelled, so one of the three buttons must be chosen. Each
                // button passes its own value to Crashes.O before notifying the callback.
                builder.setTitle(activity.getString(R.string.crashconsent_title_label))
                        .setMessage(activity.getString(R.string.crashconsent_message_label))
                        .setCancelable(false)
                        .setNeutralButton(activity.getString(R.string.alert_donotsend_button),
                                (dialog, which) -> {
                                    Crashes.O(1);
                                    consentCallback.onConsentChanged(false);
                                })
                        .setNegativeButton(activity.getString(R.string.alert_alwayssend_button),
                                (dialog, which) -> {
                                    Crashes.O(2);
                                    consentCallback.onAlwaysSend();
                                })
                        .setPositiveButton(activity.getString(R.string.alert_sendreport_button),
                                (dialog, which) -> {
                                    Crashes.O(0);
                                    consentCallback.onConsentChanged(false);
                                });
                if (!skipConsentDialog) {
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
                return !skipConsentDialog;
            }
        };
    }
}
