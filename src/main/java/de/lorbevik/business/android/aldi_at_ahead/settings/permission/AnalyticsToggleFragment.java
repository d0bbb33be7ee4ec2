/*
 * Permission screen for the toggle with key analytics-toggle. The constructor value goes to
 * analyticsEnabled, which initPresenter passes to setConsentPending, so a fragment created with
 * true later sends ToggleState(checked, false) on each switch change.
 */
package de.lorbevik.business.android.aldi_at_ahead.settings.permission;

import de.lorbevik.business.android.aldi_at.R;

public class AnalyticsToggleFragment extends PermissionToggleFragment {

    public AnalyticsToggleFragment(boolean initiallyChecked) {
        this.analyticsEnabled = initiallyChecked;
    }

    public static AnalyticsToggleFragment newInstance(boolean initiallyChecked) {
        return new AnalyticsToggleFragment(initiallyChecked);
    }

    @Override
    public String getToggleKey() {
        return "analytics-toggle";
    }

    @Override
    public String getToggleLabel() {
        return getString(R.string.analyticspermission_toggle_label);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.analyticspermission_screentitle_label);
    }
}
