/*
 * Starts the marketing SDKs in one fixed sequence: verbose logging, the app id from
 * AppBuildConfig, a call on each of nine extension classes, a success callback that passes the
 * rules id, and the config file name. An InvalidInitException from that sequence is logged as a
 * warning and skips its remaining steps, yet AnalyticsSdk is initialized afterwards in either
 * case.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import android.content.Context;

import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.CampaignClassic;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.InvalidInitException;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.Media;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.MobileServices;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.UserProfile;

import de.lorbevik.business.android.aldi_at_ahead.model.config.AppBuildConfig;

import timber.log.Timber;

public class MarketingSdkInitializer {

    private MarketingSdkInitializer() {

        /*
         * Utility class, not meant to be instantiated.
         * */

    }

    /**
     * context is used only for the two AdobeConfigUtils lookups and the AnalyticsSdk step.
     */
    public static void initialize(Context context) {
        try {
            MobileCore.setLogLevel(LoggingMode.VERBOSE);

            MobileCore.c(AppBuildConfig.getInstance().getAppCenterAppId());

            Analytics.d();
            Target.b();
            UserProfile.b();
            Identity.c();
            Lifecycle.b();
            Signal.b();
            Media.e();
            CampaignClassic.b();
            MobileServices.b();

            // The callback ignores its argument and reads the rules id from context only when it
            // runs.
            MobileCore.p(
                    success -> MobileCore.c(AdobeConfigUtils.getRulesId(context))
            );

            MobileCore.d(
                    AdobeConfigUtils.getAdobeConfigFileName(context)
            );


        } catch (InvalidInitException e) {
            Timber.w(e.getLocalizedMessage());
        }

        analytics.sdk.core.AnalyticsSdk.initialize(context.getApplicationContext());

    }

}
