/*
 * Permission screen under key combined-toggle. loadToggle binds the switch listener at once for
 * this key, so the switch starts at the constructor value and each change goes to
 * repository.setTracking through updateToggle.
 */
package de.lorbevik.business.android.aldi_at_ahead.settings.permission;

import de.lorbevik.business.android.aldi_at.R;

public class CombinedToggleFragment extends PermissionToggleFragment {
    public static CombinedToggleFragment newInstance(boolean checked) {
        return new CombinedToggleFragment(checked);
    }

    public CombinedToggleFragment(boolean checked) {
        this.initiallyChecked = checked;
    }

    @Override
    public String getToggleKey() {
        return "combined-toggle";
    }

    @Override
    public String getToggleLabel() {
        return getString(R.string.permissions_newslettertitle_label);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.letteranddirectmarketing_screentitle_label);
    }
}
