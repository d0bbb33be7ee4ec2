package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AldiApplication;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** While the backend is in maintenance: the maintenance page from the remote config's flag when the app comes to the
 * foreground on a first start, and the maintenance notice on a tab's load answered with 503. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    @Test
    public void theBackendsMaintenanceOpensTheMaintenancePageWhenTheAppComesToTheForeground() throws Exception {
        StandInServer server = AppStandIn.start();
        AppStandIn.withWebView();
        server.maintenance(true);
        try {
            // a first start: the splash gets no config from the server and goes on with the app's bundled one
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AppStandIn.nextStarted();
            // the app comes to the foreground: the screens read the remote config's maintenance flag
            ((AldiApplication) splash.getApplication()).getLifecycleObserver().onEnterForeground();
            Intent started = AppStandIn.nextStarted();
            assertEquals(MaintenanceWebViewActivity.class.getName(), started.getComponent().getClassName());
            assertTrue(started.getStringExtra("maintenanceUrl").endsWith("/web/maintenance"));
            assertTrue(splash.isFinishing());
        } finally {
            server.maintenance(false);
        }
    }

    @Test
    public void aTabLoadAnsweredWith503ShowsTheMaintenanceNotice() throws Exception {
        StandInServer server = AppStandIn.configured();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStandIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("navigationTabItem0") != null);
        server.maintenance(true);
        try {
            main.findViewById(R.id.navigation_bar).findViewById(R.id.third_button).performClick(); // the recipes tab loads its page
            AppStandIn.await(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && AppStart.texts(d.getWindow().getDecorView()).contains("Wartungsarbeiten");
            });
        } finally {
            server.maintenance(false);
        }
    }
}
