/*
 * Permission screen under key youtube-toggle. The switch follows the state from
 * repository.updateStatus, and later changes go through onCheckedChanged to updateToggle and
 * repository.setTracking.
 */
package de.lorbevik.business.android.aldi_at_ahead.settings.permission;

import de.lorbevik.business.android.aldi_at.R;

public class YoutubeToggleFragment extends PermissionToggleFragment {

    public static YoutubeToggleFragment newInstance() {
        return new YoutubeToggleFragment();
    }

    @Override
    public String getToggleKey() {
        return "youtube-toggle";
    }

    @Override
    public String getToggleLabel() {
        return getString(R.string.youtubepermission_toggle_label);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.youtubepermission_screentitle_label);
    }
}
