package de.lorbevik.business.android.aldi_at_ahead;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash.SplashActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZoneOffset;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import stubs.server.StandInServer;

/**
 * Test helper for the screen jobs: one server stand-in per test sandbox; the real Application's own
 * environment source reads environment_config.json pointing at it, before a screen builds the network graph.
 */
public final class AppStandIn {
    private static StandInServer server;

    private AppStandIn() {}

    public static synchronized StandInServer start() throws IOException {
        if (server == null) server = StandInServer.start(0);
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        Files.write(new File(app.getFilesDir(), "environment_config.json").toPath(),
                server.environmentConfig().getBytes(StandardCharsets.UTF_8));
        app.dataSource.load();
        return server;
    }

    /** The app's start: the stand-in, then the splash, which loads the server's configuration, up to its first screen. */
    public static StandInServer configured() throws IOException {
        StandInServer started = start();
        Robolectric.buildActivity(SplashActivity.class).setup();
        nextStarted();
        return started;
    }

    /** Runs the main looper, letting the background threads answer, until done holds (at most 10 s). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** The next activity the app started, waited for. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * The app's local time at midday, whatever the hour the test runs at: a time zone as many hours off UTC as that
     * takes (the stores' opening hours hold then; the app reads them for the day from the week's first entry), the
     * zone as it was afterwards.
     */
    public static TestRule midday() {
        TimeZone zone = TimeZone.getDefault();
        return new ExternalResource() {
            @Override protected void before() {
                TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(60 * (720 - (int) (System.currentTimeMillis() / 60_000 % 1440)))));
            }

            @Override protected void after() {
                TimeZone.setDefault(zone);
            }
        };
    }

    /** The device has a WebView (Robolectric's has none unless told). */
    public static void withWebView() {
        ShadowWebView.setCurrentWebViewPackage(new PackageInfo());
    }
}
