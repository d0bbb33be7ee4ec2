/*
 * Builds AnalyticsPermissionActivity from its own newIntent and walks its screens by visible
 * German labels. Labels are found with AppStart.texts and tapped with AppStart.tap, and each step
 * is polled through AppStandIn.await. Fragments inside the activity are looked up by tag and count
 * only once resumed. The first test goes learn-more, back, permissions, back, decline, and expects
 * RESULT_OK. The second recreates the activity and expects one back press to finish it with
 * RESULT_CANCELED. The default uncaught-exception handler is captured when the instance is made
 * and put back after each test.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.infoscreen.InfoScreenFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.consent.PermissionsFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The first-run consent (AppStart accepts): learn more and the permissions open inside it, back returns, decline continues. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsPermissionActivityTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreTheUncaughtExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
    }

    /**
     * Yields the tagged fragment only when it is resumed, else null; since null is never an
     * instance of anything, the await lambdas keep polling until the fragment is both present and
     * resumed.
     */
    private static Fragment shown(FragmentManager fm, String tag) {
        Fragment f = fm.findFragmentByTag(tag);
        return f != null && f.isResumed() ? f : null;
    }

    @Test
    public void learnMoreAndPermissionsOpenInsideAndDeclineContinues() throws Exception {
        AppStandIn.configured();
        AnalyticsPermissionActivity consent = Robolectric.buildActivity(AnalyticsPermissionActivity.class,
                AnalyticsPermissionActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        FragmentManager fm = consent.getSupportFragmentManager();
        AppStandIn.await(() -> AppStart.texts(consent.getWindow().getDecorView()).contains("Mehr erfahren"));
        AppStart.tap(consent, "Mehr erfahren");
        AppStandIn.await(() -> shown(fm, "LEARNMOREANALYTICS") instanceof InfoScreenFragment);
        // Back from the info screen must return to the consent screen, which the next wait
        // confirms by finding its second button label again.
        consent.onBackPressed();
        AppStandIn.await(() -> AppStart.texts(consent.getWindow().getDecorView()).contains("Einstellungen ändern"));
        AppStart.tap(consent, "Einstellungen ändern");
        AppStandIn.await(() -> shown(fm, "permissions") instanceof PermissionsFragment);
        consent.onBackPressed();
        AppStandIn.await(() -> AppStart.texts(consent.getWindow().getDecorView()).contains("Ablehnen"));
        AppStart.tap(consent, "Ablehnen");
        // The result code is read only after isFinishing turns true.
        AppStandIn.await(consent::isFinishing);
        // Declining yields RESULT_OK; in the other test, back is what yields RESULT_CANCELED.
        assertEquals(Activity.RESULT_OK, shadowOf(consent).getResultCode());
    }

    @Test
    public void afterARotationOneBackCloses() throws Exception {
        AppStandIn.configured();
        ActivityController<AnalyticsPermissionActivity> controller = Robolectric.buildActivity(AnalyticsPermissionActivity.class,
                AnalyticsPermissionActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
        AppStandIn.await(() -> AppStart.texts(controller.get().getWindow().getDecorView()).contains("Ablehnen"));
        // recreate() runs the destroy-and-create cycle of a configuration change, and
        // controller.get() afterwards returns the new instance, so the old reference must not be
        // reused.
        controller.recreate();
        AnalyticsPermissionActivity consent = controller.get();
        AppStandIn.await(() -> AppStart.texts(consent.getWindow().getDecorView()).contains("Ablehnen"));
        consent.onBackPressed();
        // Checked at once with no await: a single back press after recreation must finish the
        // activity.
        assertTrue(consent.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(consent).getResultCode());
    }
}
