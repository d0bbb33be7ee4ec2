/*
 * Checks that AdobeTracker reads the current build environment at each tracking call and writes
 * its group into the caller's parameter map under "ev_app_environm".
 */
package de.lorbevik.business.android.aldi_at_ahead.analytics;

import com.google.gson.Gson;

import de.lorbevik.business.android.aldi_at_ahead.model.config.AppBuildConfig;

import org.junit.After;
import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;

public class AdobeTrackerTest {

    /**
     * Captured when the test instance is built, before the test swaps the singleton, so restore()
     * can put it back for later tests.
     */
    private final AppBuildConfig original = AppBuildConfig.getInstance();

    @After
    public void restore() {
        AppBuildConfig.setInstance(original);
    }

    @Test
    public void eachTrackedActionCarriesTheEnvironmentGroupOfTheBuild() {
        Map<String, String> params = AdobeTracker.createParams();
        AppBuildConfig.setInstance(new Gson().fromJson("{\"environment\":\"qa2\"}", AppBuildConfig.class));
        // The same map is reused for both calls, so the second call must overwrite the value:
        // "qa2" gives "QA", then "PROD" gives an empty string.
        AdobeTracker.trackAction("add_to_basket", params);
        assertEquals("QA", params.get("ev_app_environm"));

        AppBuildConfig.setInstance(new Gson().fromJson("{\"environment\":\"PROD\"}", AppBuildConfig.class));
        AdobeTracker.trackState("home", params);
        assertEquals("", params.get("ev_app_environm"));
    }
}
