/*
 * Checks RatePromptManager.attemptToDisplayRateApp against one config parsed by Gson: prompts on,
 * at least 30 days since the last prompt, 7 days since installation, and the popup enabled only
 * for saved products. Each call passes the config, the last prompt time, the installation time
 * (both in epoch milliseconds) and the feature that triggers it.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils.rating;

import com.google.gson.Gson;

import de.lorbevik.business.android.aldi_at_ahead.model.config.RateAppConfig;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager.RateFeature;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager.RateResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RatePromptManagerTest {

    /**
     * Declared long, so a value such as 100 * DAY, which is 8,640,000,000, does not overflow int.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final RatePromptManager manager = new RatePromptManager();
    /**
     * The day thresholds are JSON strings, "30" and "7", not numbers.
     */
    private final RateAppConfig config = new Gson().fromJson("{\"enableAndroidRateApp\":true,"
            + "\"criteriaDaysLastDisplay\":\"30\",\"criteriaDaysLastInstallation\":\"7\","
            + "\"productSavedPopup\":true,\"recipeSavedPopup\":false}", RateAppConfig.class);

    @Test
    public void promptsOnlyOnceMoreDaysThanTheThresholdPassedSinceTheLastPrompt() {
        long now = System.currentTimeMillis();
        // The last prompt was 31 days ago, past the threshold of 30, so the dialog is shown; a
        // last prompt 10 days ago gives NONE.
        assertEquals(RateResult.DISPLAY_RATE_APP_DIALOG,
                manager.attemptToDisplayRateApp(config, now - 31 * DAY, now - 100 * DAY, RateFeature.PRODUCT_FAV));
        assertEquals(RateResult.NONE,
                manager.attemptToDisplayRateApp(config, now - 10 * DAY, now - 100 * DAY, RateFeature.PRODUCT_FAV));
    }

    @Test
    public void withoutAnEarlierPromptTheInstallationDateCounts() {
        long now = System.currentTimeMillis();
        assertEquals(RateResult.DISPLAY_RATE_APP_DIALOG,
                manager.attemptToDisplayRateApp(config, 0L, now - 8 * DAY, RateFeature.PRODUCT_FAV));
        assertEquals(RateResult.NONE,
                manager.attemptToDisplayRateApp(config, 0L, now - 2 * DAY, RateFeature.PRODUCT_FAV));
    }

    @Test
    public void aFeatureWhosePopupIsOffNeverPrompts() {
        long now = System.currentTimeMillis();
        // RECIPE_FAV goes with recipeSavedPopup, which is false, so even 60 days after the last
        // prompt the result is NONE.
        assertEquals(RateResult.NONE,
                manager.attemptToDisplayRateApp(config, now - 60 * DAY, now - 100 * DAY, RateFeature.RECIPE_FAV));
    }
}
