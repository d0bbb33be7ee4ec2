package de.lorbevik.business.android.aldi_at_ahead.consent;

import com.adobe.marketing.mobile.MobilePrivacyStatus;

/**
 * Told when the analytics privacy status changes or is reset.
 */
public interface PrivacyStatusListener {

    void onPrivacyChanged(MobilePrivacyStatus privacyStatus);

    void onReset();
}
