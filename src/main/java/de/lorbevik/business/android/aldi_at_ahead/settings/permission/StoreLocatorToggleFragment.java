/*
 * Permission screen under key store-locator-toggle. loadToggle reads the stored state through
 * repository.updateStatus, and setCheckedState then sets the switch and makes the fragment its
 * listener, so later changes reach repository.setTracking.
 */
package de.lorbevik.business.android.aldi_at_ahead.settings.permission;

import de.lorbevik.business.android.aldi_at.R;

public class StoreLocatorToggleFragment extends PermissionToggleFragment {

    public static StoreLocatorToggleFragment newInstance() {
        return new StoreLocatorToggleFragment();
    }

    @Override
    public String getToggleKey() {
        return "store-locator-toggle";
    }

    @Override
    public String getToggleLabel() {
        return getString(R.string.storelocatorpermission_toggle_label);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.storelocatorpermission_screentitle_label);
    }
}
