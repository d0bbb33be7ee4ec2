/*
 * Hooks App Center crash reporting into an activity. Constructing a reporter installs a Crashes
 * listener, which asks the user for consent in a dialog, attaches a text file with crash details
 * to each report and relays the outcome through the consent callback. The activity hosts the
 * dialog and supplies its strings. The skip flag decides whether App Center waits for the user at
 * all.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.microsoft.appcenter.crashes.Crashes;
import com.microsoft.appcenter.crashes.AbstractCrashesListener;
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog;
import com.microsoft.appcenter.crashes.model.ErrorReport;

import de.lorbevik.business.android.aldi_at.R;

import java.util.Arrays;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Utility class to monitor crashes.
 */
public class CrashReporter {

    /**
     * Hosts the consent dialog and resolves its strings, so it must still be able to show a dialog
     * when a report is pending.
     */
    private Activity activity;

    /**
     * When true, no dialog is shown and App Center is told not to wait for confirmation.
     */
    private boolean skipConsentDialog;

    private CrashConsentCallback consentCallback;

    @Inject
    public CrashReporter(Activity activity, CrashConsentCallback consentCallback, boolean skipConsentDialog) {
        this.activity = activity;
        this.skipConsentDialog = skipConsentDialog;
        this.consentCallback = consentCallback;
        // Registering here makes the listener active as soon as the reporter exists.
        Crashes.setListener(createCrashListener());
    }

    /**
     * Returns formatted crash report text to be incorporated into the attached file.
     *
     * @param report - crash analytics error report
     * @return formatted string containing crash report text
     */
    private String buildCrashText(ErrorReport report) {
        // Concatenates the thread name, the report id and the stack-trace array without
        // separators: for example the thread name, then the id, then a bracketed list of frames.
        String builder = report.getThreadName() +
                report.getId() +
                Arrays.toString(report.getThrowable().getStackTrace());
        return builder;
    }

    /**
     * Creates crash listener.
     *
     * @return anonymous crash listener
     */
    @NonNull
    private AbstractCrashesListener createCrashListener() {
        return new AbstractCrashesListener() {

            @Override
            public void onSendingFailed(ErrorReport report, java.lang.Exception e) {
                // Failed and successful sends both end in onCrashHandled, so the callback cannot
                // tell the two apart.
                consentCallback.onCrashHandled();
            }

            @Override
            public void onBeforeSending(ErrorReport report) {
                // Nothing to do here.
            }

            @Override
            public void onSendingSucceeded(ErrorReport report) {
                consentCallback.onCrashHandled();
            }

            @Override
            public Iterable<ErrorAttachmentLog> getErrorAttachments(ErrorReport report) {
                // Each report gets one text attachment, named crash_report.txt.
                ErrorAttachmentLog attachment = ErrorAttachmentLog.attachmentWithText(buildCrashText(report), "crash_report.txt");
                return Collections.singletonList(attachment);
            }

            @Override
            public boolean shouldAwaitUserConfirmation() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // When shown, the dialog cannot be cancelled, so the user must press one of the
                // three buttons and each button sends App Center a confirmation.
                builder.setTitle(activity.getString(R.string.crashconsent_title_label))
                        .setMessage(activity.getString(R.string.crashconsent_message_label))
                        .setCancelable(false)
                        .setNeutralButton(activity.getString(R.string.alert_donotsend_button),
                                (dialog, which) -> {
                                    // 1 is App Center's don't-send confirmation; the callback then
                                    // receives false.
                                    Crashes.notifyUserConfirmation(1);
                                    consentCallback.onConsentChanged(false);
                                })
                        .setNegativeButton(activity.getString(R.string.alert_alwayssend_button),
                                (dialog, which) -> {
                                    // 2 is App Center's always-send confirmation, which covers
                                    // this and later reports; the callback is told through
                                    // onAlwaysSend.
                                    Crashes.notifyUserConfirmation(2);
                                    consentCallback.onAlwaysSend();
                                })
                        .setPositiveButton(activity.getString(R.string.alert_sendreport_button),
                                (dialog, which) -> {
                                    // 0 sends only this report; the callback then receives false,
                                    // as with the don't-send button.
                                    Crashes.notifyUserConfirmation(0);
                                    consentCallback.onConsentChanged(false);
                                });
                if (!skipConsentDialog) {
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
                // With skipConsentDialog set, the builder is discarded, nothing is shown and false
                // is returned, so App Center proceeds without waiting. Otherwise App Center waits
                // until a button calls notifyUserConfirmation.
                return !skipConsentDialog;
            }
        };
    }
}
