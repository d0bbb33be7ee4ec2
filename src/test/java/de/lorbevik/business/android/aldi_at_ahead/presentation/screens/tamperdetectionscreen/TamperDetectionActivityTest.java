/*
 * Checks the tamper warning screen on its own and the splash's routing to it. In the first test
 * the warning screen is built directly and its title is compared with the string resource, so the
 * check holds in any locale. In the second test Robolectric's package manager is set to report a
 * signing certificate other than the app's before the splash is built, so the splash's check sees
 * it while it is being set up.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.tamperdetectionscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.widget.TextView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AldiApplication;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A foreign signing certificate sends the splash to the tamper warning, which shows its text and closes from its button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AldiApplication.class)
public class TamperDetectionActivityTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    @Test
    public void showsTheWarningAndClosesFromItsButton() {
        TamperDetectionActivity activity = Robolectric.buildActivity(TamperDetectionActivity.class).setup().get();
        TextView title = activity.findViewById(androidx.media.R.id.title);
        assertEquals(activity.getString(R.string.tamperdetection_label_title), title.getText().toString());
        // This check proves that the finish comes from the click and not from setup.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSigningCertificateOtherThanTheAppsSendsTheSplashToTheTamperScreen() throws Exception {
        AppStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        // Changes what the package manager reports for the app's own package, so it must run
        // before the splash below is built.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = AppStandIn.nextStarted();
        assertEquals(TamperDetectionActivity.class.getName(), next.getComponent().getClassName());
        // The splash closes itself as well as starting the warning screen.
        assertTrue(splash.isFinishing());
    }
}
