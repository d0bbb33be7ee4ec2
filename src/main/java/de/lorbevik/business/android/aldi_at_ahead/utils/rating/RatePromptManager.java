/*
 * Decides whether to show the rate-app dialog from remote config, the feature that triggered the
 * attempt, and two stored timestamps. The config's global switch and the per-feature flag picked
 * by isRateEnabledForFeature must both be on. The last-display time takes precedence, and only
 * when it is not positive is the installation time checked against its own day threshold. Any
 * failed check yields NONE.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils.rating;

import android.text.TextUtils;

import de.lorbevik.business.android.aldi_at_ahead.model.config.RateAppConfig;

import java.util.Date;

import javax.inject.Inject;

public class RatePromptManager {

    public static int SHARE_APP_EXTRA = 245;

    @Inject
    public RatePromptManager() {
    }

    /**
     * Checks the rate dialog criteria and if the dialog should be displayed
     */
    public RateResult attemptToDisplayRateApp(RateAppConfig android, Long lastDialogDisplayTime,
                                              Long lastInstallationTime, RateFeature rateFeature) {

        Long timeNow = new Date().getTime();
        if (android != null && android.isEnableAndroidRateApp() && isRateEnabledForFeature(android, rateFeature)) {
            // Both Longs are unboxed here, so they must be non-null. A value of 0 or less means no
            // recorded display, and the check falls back to the installation time.
            if (lastDialogDisplayTime > 0) {
                // Whole elapsed days, e.g. 400 days since the last display counts as 400.
                long difference = (timeNow - lastDialogDisplayTime) / (1000 * 60 * 60 * 24);
                // The threshold is a config string, and an empty one means no dialog. The
                // comparison is strict: with "30", a gap of exactly 30 whole days returns NONE and
                // 31 returns the dialog. A non-numeric string makes parseInt throw
                // NumberFormatException. A failed check here returns NONE without looking at the
                // installation time.
                if (!TextUtils.isEmpty(android.getCriteriaDaysLastDisplay()) &&
                        difference > Integer.parseInt(android.getCriteriaDaysLastDisplay())) {
                    return RateResult.DISPLAY_RATE_APP_DIALOG;
                }
            } else if (lastInstallationTime > 0) {
                // Integer division truncates, so an installation 10.5 days ago counts as 10 days.
                long difference = (timeNow - lastInstallationTime) / (1000 * 60 * 60 * 24);
                if (!TextUtils.isEmpty(android.getCriteriaDaysLastInstallation()) && difference > Integer.parseInt(android.getCriteriaDaysLastInstallation())) {
                    return RateResult.DISPLAY_RATE_APP_DIALOG;
                }
            }
        }
        return RateResult.NONE;
    }

    /**
     * Checks if the rate dialog is enabled for the particular feature
     */
    private boolean isRateEnabledForFeature(RateAppConfig android, RateFeature rateFeature) {
        boolean returnValue;
        if (android != null) {
            // Each feature maps to its own config flag. A null rateFeature makes the switch throw
            // NullPointerException.
            switch (rateFeature) {
                case PRODUCT_FAV:
                    returnValue = android.isProductSavedPopup();
                    break;
                case RECIPE_FAV:
                    returnValue = android.isRecipeSavedPopup();
                    break;
                case SHARE:
                    returnValue = android.isSocialSharePopup();
                    break;
                case CHECKOUT:
                    returnValue = android.isSuccessfullCheckoutPopup();
                    break;
                case REGISTRATION:
                    returnValue = android.isNewsletterRegistrationPopup();
                    break;
                case FAVOURITE_STORE:
                    returnValue = android.isFavouriteStorePopup();
                    break;
                default:
                    returnValue = false;
                    break;
            }
        } else {
            returnValue = false;
        }

        return returnValue;

    }

    public enum RateResult {
        DISPLAY_RATE_APP_DIALOG,
        NONE
    }

    public enum RateFeature {
        PRODUCT_FAV,
        RECIPE_FAV,
        SHARE,
        CHECKOUT,
        REGISTRATION,
        FAVOURITE_STORE
    }
}
