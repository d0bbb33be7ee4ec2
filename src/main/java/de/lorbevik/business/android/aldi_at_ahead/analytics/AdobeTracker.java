/*
 * Builds event parameter maps and passes actions and screen states to MobileCore, adding an
 * environment label to each non-null map. It also switches consent for both MobileCore and
 * Firebase Performance. The other analytics classes fill a map from createParams and pass it to
 * trackAction. The instance methods handle consent and are reached through injection.
 */
package de.lorbevik.business.android.aldi_at_ahead.analytics;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.AdobeError;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import com.google.firebase.perf.FirebasePerformance;

import de.lorbevik.business.android.aldi_at_ahead.consent.PrivacyStatusListener;
import de.lorbevik.business.android.aldi_at_ahead.dialog.StockStatus;
import de.lorbevik.business.android.aldi_at_ahead.model.config.AppBuildConfig;
import de.lorbevik.business.android.aldi_at_ahead.utils.EnvironmentType;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.Completable;

@Singleton
public final class AdobeTracker {

    @Inject
    public AdobeTracker() {
    }

    /**
     * Each call returns a new mutable map, so trackAction can add its environment key without
     * touching another event's data.
     */
    public static Map<String, String> createParams() {
        return new HashMap<>();
    }

    /**
     * For example, LOW_STOCK gives "lowstock", and any other value gives an empty string; a null
     * argument throws because equals is called on it.
     */
    public static String stockStatusTag(StockStatus stockStatus) {
        if (stockStatus.equals(StockStatus.AVAILABLE)) {
            return "instock";
        } else if (stockStatus.equals(StockStatus.LOW_STOCK)) {
            return "lowstock";
        } else if (stockStatus.equals(StockStatus.SOLD_OUT)) {
            return "outofstock";
        } else {
            return "";
        }
    }

    /**
     * Compares the configured environment to the enum names ignoring case, folding TEST1/TEST2
     * into "TEST" and QA1/QA2 into "QA", so "qa2" gives "QA"; any other environment gives an empty
     * string.
     */
    private static String environmentName() {
        String currentEnvironment = AppBuildConfig.getInstance().getEnvironment();
        if (currentEnvironment.equalsIgnoreCase(EnvironmentType.TEST1.name()) || currentEnvironment.equalsIgnoreCase(EnvironmentType.TEST2.name())) {
            return "TEST";
        } else if (currentEnvironment.equalsIgnoreCase(EnvironmentType.HOTFIX.name())) {
            return "HOTFIX";
        } else if (currentEnvironment.equalsIgnoreCase(EnvironmentType.QA1.name()) || currentEnvironment.equalsIgnoreCase(EnvironmentType.QA2.name())) {
            return "QA";
        } else {
            return "";
        }

    }

    /**
     * Writes "ev_app_environm" into the caller's map in place, overwriting any earlier value; a
     * null map goes on to MobileCore.q without the key.
     */
    public static void trackAction(@NonNull String action, @Nullable Map<String, String> params) {
        if (params != null) {
            params.put("ev_app_environm", environmentName());
        }
        MobileCore.q(action, params);
    }

    public static void trackState(@NonNull String screenType, @Nullable Map<String, String> params) {
        if (params != null) {
            params.put("ev_app_environm", environmentName());
        }
        MobileCore.r(screenType, params);
    }

    /**
     * Nothing changes until the Completable is subscribed; then true sets OPT_IN and enables
     * Firebase performance collection, and false sets OPT_OUT and disables it.
     */
    public Completable setTrackingConsent(boolean consent) {
        return Completable.fromAction(() -> {
            MobileCore.setPrivacyStatus(consent ? MobilePrivacyStatus.OPT_IN : MobilePrivacyStatus.OPT_OUT);
            FirebasePerformance.getInstance().setPerformanceCollectionEnabled(consent);
        });
    }

    public boolean isTrackingOptedIn(PrivacyStatusListener listener) {
        // A one-element array lets the anonymous callback write a result the method can read; it
        // starts false, so a failure or a null listener yields false.
        boolean[] state = {false};

        // The returned value only reflects the status if the callback ran before returning
        MobileCore.getPrivacyStatus(new AdobeCallbackWithError<MobilePrivacyStatus>() {

            @Override
            public void fail(AdobeError adobeError) {
                Log.d("Adobe Error", adobeError.getErrorName());
                if (listener != null) {
                    listener.onReset();
                }
            }

            @Override
            public void call(MobilePrivacyStatus mobilePrivacyStatus) {
                // The result is written, and the listener told, only when a listener was given;
                // any status is forwarded, but only OPT_IN sets true.
                if (listener != null) {
                    state[0] = mobilePrivacyStatus.getValue().equalsIgnoreCase(MobilePrivacyStatus.OPT_IN.getValue());
                    listener.onPrivacyChanged(mobilePrivacyStatus);
                }
            }
        });
        return state[0];
    }
}
