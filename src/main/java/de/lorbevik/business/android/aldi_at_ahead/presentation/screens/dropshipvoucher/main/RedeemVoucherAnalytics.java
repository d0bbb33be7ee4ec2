/*
 * Tracking calls the presenter makes on landing, on pin errors and on a successful redemption; the
 * activity implements them.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main;

public interface RedeemVoucherAnalytics {

    void trackPinEvent(String field);

    void trackLandingPage();

    void trackPinRedeemed(String productName);

}
