/*
 * Permission screen under key directmarketing-toggle. loadToggle binds the listener directly for
 * this key, so the switch starts at the constructor value and every change is sent through
 * updateToggle to repository.setTracking.
 */
package de.lorbevik.business.android.aldi_at_ahead.settings.permission;

import de.lorbevik.business.android.aldi_at.R;

public class DirectMarketingToggleFragment extends PermissionToggleFragment {
    public static DirectMarketingToggleFragment newInstance(boolean checked) {
        return new DirectMarketingToggleFragment(checked);
    }

    public DirectMarketingToggleFragment(boolean checked) {
        this.initiallyChecked = checked;
    }

    @Override
    public String getToggleKey() {
        return "directmarketing-toggle";
    }

    @Override
    public String getToggleLabel() {
        return getString(R.string.permissions_direct_marketing_label);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.directmarketing_screentitle_label);
    }
}
