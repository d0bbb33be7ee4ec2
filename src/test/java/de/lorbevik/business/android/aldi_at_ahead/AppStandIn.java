package de.lorbevik.business.android.aldi_at_ahead;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash.SplashActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowWebView;

import stubs.server.StandInServer;

/**
 * Test helper for the screen tests: one server stand-in per test sandbox; the real Application's own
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

    /**
     * Ends, after the test, the activities it started that are still alive, as leaving the app does (pause, stop,
     * destroy), so that what their screens still load stops with the test: left running, a result that came in after
     * the test's end was laid out while Robolectric set up the next test, before that test's application existed,
     * and failed the next test in its setup (NullPointerException in ActivityThread.currentApplication).
     */
    public static TestRule screensEnd() {
        Map<Activity, Integer> alive = new LinkedHashMap<>(); // each activity's state: 1 created, 2 started, 3 resumed
        return new ExternalResource() {
            @Override protected void before() {
                RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override public void onActivityCreated(Activity a, Bundle saved) { alive.put(a, 1); }
                    @Override public void onActivityStarted(Activity a) { alive.put(a, 2); }
                    @Override public void onActivityResumed(Activity a) { alive.put(a, 3); }
                    @Override public void onActivityPaused(Activity a) { alive.put(a, 2); }
                    @Override public void onActivityStopped(Activity a) { alive.put(a, 1); }
                    @Override public void onActivitySaveInstanceState(Activity a, Bundle state) {}
                    @Override public void onActivityDestroyed(Activity a) { alive.remove(a); }
                });
            }

            @Override protected void after() {
                Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
                for (Activity a : new ArrayList<>(alive.keySet())) {
                    if (alive.get(a) == 3) instrumentation.callActivityOnPause(a);
                    if (alive.get(a) == 2) instrumentation.callActivityOnStop(a);
                    instrumentation.callActivityOnDestroy(a);
                }
            }
        };
    }

    /** The device has a WebView (Robolectric's has none unless told). */
    public static void withWebView() {
        ShadowWebView.setCurrentWebViewPackage(new PackageInfo());
    }
}
