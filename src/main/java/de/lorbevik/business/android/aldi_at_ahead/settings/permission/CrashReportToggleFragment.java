/*
 * Permission screen under key crash-report-toggle, with crashReportMode set by the instance
 * initializer. Changes call Crashes.setEnabled only if the constructor value was true; once
 * setCheckedState runs, changes also reach presenter.updateToggle.
 */
package de.lorbevik.business.android.aldi_at_ahead.settings.permission;

import de.lorbevik.business.android.aldi_at.R;

/**
 * Crash reporting is only switched by the toggle when the fragment is created with reporting enabled.
 */
public class CrashReportToggleFragment extends PermissionToggleFragment {

    {
        this.crashReportMode = true;
    }

    public CrashReportToggleFragment(boolean initiallyChecked) {
        // The value is stored only as the Crashes gate; initiallyChecked stays false, so
        // setUpScreen starts the switch unchecked.
        this.crashReportEnabled = initiallyChecked;
    }

    public static CrashReportToggleFragment newInstance(boolean initiallyChecked) {
        return new CrashReportToggleFragment(initiallyChecked);
    }

    @Override
    public String getToggleKey() {
        return "crash-report-toggle";
    }

    @Override
    public String getToggleLabel() {
        return getString(R.string.crashreport_toggle_label);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.crashreport_title_label);
    }
}
