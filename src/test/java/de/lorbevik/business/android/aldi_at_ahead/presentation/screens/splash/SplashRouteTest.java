package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash;

import static org.junit.Assert.assertEquals;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.activities.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashRouteTest {
    @Test
    public void firstStartLoadsTheConfigAndAsksForTheLanguage() throws Exception {
        AppStandIn.start();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LanguageActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
    }
}
