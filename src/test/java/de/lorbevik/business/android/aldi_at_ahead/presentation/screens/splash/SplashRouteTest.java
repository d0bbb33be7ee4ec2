/*
 * Follows the first start from the splash to the language screen and on to a later screen. The
 * splash's started intent is checked by class name and then used to build LanguageActivity, whose
 * title is awaited in German. After English is picked and saved, an entry hub built afterwards
 * must show its text in English.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.activities.LanguageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashRouteTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();
    @Test
    public void firstStartAsksForTheLanguageAndLoadsTheStringsOfThePick() throws Exception {
        AppStandIn.start();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent language = AppStandIn.nextStarted();
        // Comparing the component's class name checks where the splash routes without launching
        // anything.
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // its toolbar shows the server's title for the language choice
        Activity screen = Robolectric.buildActivity(LanguageActivity.class, language).setup().get();
        AppStandIn.await(() -> AppStart.texts(screen.getWindow().getDecorView()).contains("Sprache wählen"));
        // saving English reloads the server's strings in English: a later screen shows them
        AppStart.tap(screen, "English");
        AppStart.tap(screen, "Save");
        // The hub is built only after the language screen finishes, so it starts after the save
        // has been handled.
        AppStandIn.await(screen::isFinishing);
        Activity entry = Robolectric.buildActivity(EntryActivity.class,
                EntryActivity.createIntentWithButtons(RuntimeEnvironment.getApplication(), true, false)).setup().get();
        AppStandIn.await(() -> AppStart.texts(entry.getWindow().getDecorView()).contains("Welcome"));
    }
}
