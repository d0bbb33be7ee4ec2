package de.lorbevik.business.android.aldi_at_ahead.utils.privacy;

import android.app.Activity;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;

/**
 * Tells the user, once a permission was granted, where the privacy information can be read.
 */
public class PrivacyInfoHelper {

    private static final PrivacyInfoHelper INSTANCE = new PrivacyInfoHelper();

    public static PrivacyInfoHelper getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity) {
        DialogFactory.createMessageDialog(activity, () -> {}, activity.getString(R.string.privacy_info_message)).show();
    }
}
