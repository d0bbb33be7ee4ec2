package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AldiApplication;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import stubs.server.StandInServer;

/** The maintenance page from the remote config's flag, and the maintenance notice on a 503 from the backend. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {

    private static void template(StandInServer server, String entries) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "remoteconfig").openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"entries\":" + entries + "}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void theRemoteConfigsMaintenanceFlagOpensTheMaintenancePageOnForeground() throws Exception {
        StandInServer server = AppStandIn.configured();
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        ShadowWebView.setCurrentWebViewPackage(webView);
        String page = server.baseUrl() + "maintenance.html";
        template(server, "{\"isMaintenance\":\"true\",\"maintenanceUrl\":\"" + page + "\"}");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // the app comes (back) to the foreground: the process lifecycle reports it to the listening screens
            ((AldiApplication) main.getApplication()).getLifecycleObserver().onEnterForeground();
            Intent started = AppStandIn.nextStarted();
            assertEquals(MaintenanceWebViewActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(page, started.getStringExtra("maintenanceUrl"));
            assertTrue(main.isFinishing());
        } finally {
            template(server, "{}");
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
