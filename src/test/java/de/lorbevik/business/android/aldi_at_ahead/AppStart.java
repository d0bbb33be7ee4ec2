package de.lorbevik.business.android.aldi_at_ahead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start as a first-time user meets it: the manifest's launcher activity with the real Application and
 * the server stand-in; follows each screen it opens (picks a language, accepts, skips the walkthrough, continues as
 * guest), prints each screen's activity and visible texts, and ends on the main screen with its tabs; the next start
 * opens the main screen at once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();

    /** The consent screen installs an app-wide handler that ends the process on any uncaught error; later tests run without it. */
    @After
    public void restoreTheUncaughtExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
    }

    @Test
    public void firstStartLeadsTheUserToTheMainTabs() throws Exception {
        AppStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launcher);
        Intent next;
        Activity screen;
        while (true) {
            next = AppStandIn.nextStarted();
            screen = open(next);
            if (screen instanceof de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity) break;
            act(screen);
            Activity done = screen;
            AppStandIn.await(done::isFinishing);
            shadowOf(splash).receiveResult(next, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        }
        Activity main = screen;
        androidx.fragment.app.FragmentManager tabs = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager();
        AppStandIn.await(() -> tabs.findFragmentByTag("navigationTabItem0") != null && tabs.findFragmentByTag("navigationTabItem0").isResumed()
                && !tabs.findFragmentByTag("navigationTabItem0").isHidden());
        // the home tab's tiles, once the server's home page has come
        AppStandIn.await(() -> main.findViewById(de.lorbevik.business.android.aldi_at.R.id.tiles) != null
                && ((ViewGroup) main.findViewById(de.lorbevik.business.android.aldi_at.R.id.tiles)).getChildCount() > 0);
        print(main);
        assertTrue(texts(main.getWindow().getDecorView()).containsAll(Arrays.asList("Start", "Angebote", "Rezepte", "Warenkorb", "Mehr")));
        screenshot(main);
        // the next start goes straight to the main screen: the guest's choice was kept
        Robolectric.buildActivity(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash.SplashActivity.class).setup();
        assertEquals(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity.class.getName(),
                AppStandIn.nextStarted().getComponent().getClassName());
    }

    /** Draws the screen into target/app-start-<activity>.png (Robolectric's native graphics). */
    private static void screenshot(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/app-start-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /** The stand-in started and the server's config loaded as on a first start (the splash, up to the first screen it opens). */
    public static void configLoaded() throws Exception {
        AppStandIn.start();
        Robolectric.buildActivity(de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash.SplashActivity.class).setup();
        AppStandIn.nextStarted();
    }

    private static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        print(activity);
        return activity;
    }

    private static void act(Activity screen) {
        switch (screen.getClass().getSimpleName()) {
            case "LanguageActivity": tap(screen, "English"); tap(screen, "Save"); break;
            case "AnalyticsPermissionActivity": tap(screen, "Zustimmen"); break;
            case "WalkthroughActivity": tap(screen, "Skip"); break;
            case "EntryActivity": tap(screen, "Continue as guest"); break;
            default: throw new AssertionError("unexpected screen " + screen);
        }
    }

    /** Taps the view showing the text, once shown, as a finger would: the nearest view listening for clicks takes it. */
    public static void tap(Activity screen, String text) {
        View[] shown = new View[1];
        try {
            AppStandIn.await(() -> (shown[0] = find(screen.getWindow().getDecorView(), text)) != null);
        } catch (AssertionError timedOut) {
            throw new AssertionError("no \"" + text + "\" on " + String.join(" | ", texts(screen.getWindow().getDecorView())));
        }
        View view = shown[0];
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // A user's tap comes a while after the screen appeared (the app ignores taps within a second).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        print(screen);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void print(Activity activity) {
        System.out.println(activity.getClass().getSimpleName() + ": " + String.join(" | ", texts(activity.getWindow().getDecorView())));
    }

    /** The texts shown in the view tree, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
