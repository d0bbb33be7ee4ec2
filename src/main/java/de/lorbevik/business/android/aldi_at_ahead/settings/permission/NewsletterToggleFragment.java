/*
 * Permission screen under key newsletter-toggle, sharing its toggle label with
 * CombinedToggleFragment. The switch starts at the constructor value, and loadToggle binds the
 * listener at once, so changes go to repository.setTracking.
 */
package de.lorbevik.business.android.aldi_at_ahead.settings.permission;

import de.lorbevik.business.android.aldi_at.R;

public class NewsletterToggleFragment extends PermissionToggleFragment {
    public static NewsletterToggleFragment newInstance(boolean checked) {
        return new NewsletterToggleFragment(checked);
    }

    public NewsletterToggleFragment(boolean checked) {
        this.initiallyChecked = checked;
    }

    @Override
    public String getToggleKey() {
        return "newsletter-toggle";
    }

    @Override
    public String getToggleLabel() {
        return getString(R.string.permissions_newslettertitle_label);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.newletter_screentitle_label);
    }
}
