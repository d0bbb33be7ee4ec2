/*
 * Two flows through the walkthrough's cards. In the first, the pager is moved to index 1, the last
 * card, where the start text shows. Back then returns to index 0 instead of closing, and
 * "Continue" finishes with RESULT_OK. In the second, a signed-in user starts with the notification
 * preference saved as on. The system's notification setting is then turned off while the cards
 * show, and Skip must write the preference as off.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.walkthrough;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.viewpager.widget.ViewPager;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.ListsStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The walkthrough's cards (AppStart skips them): swiping to the last card offers the start, back goes a card back, the start button continues. */
@RunWith(RobolectricTestRunner.class)
public class WalkthroughActivityTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();
    @Test
    public void swipingToTheLastCardOffersTheStartAndTheStartButtonContinues() throws Exception {
        AppStandIn.configured();
        WalkthroughActivity walkthrough = Robolectric.buildActivity(WalkthroughActivity.class,
                WalkthroughActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The first card's text is there before any navigation, so the later waits don't race the
        // first layout.
        AppStandIn.await(() -> AppStart.texts(walkthrough.getWindow().getDecorView()).contains("Filialfinder"));
        ViewPager cards = walkthrough.findViewById(R.id.viewpager);
        // Index 1 is the last card, and its button then reads "Start shopping".
        cards.setCurrentItem(1, true);
        AppStandIn.await(() -> AppStart.texts(walkthrough.getWindow().getDecorView()).contains("Start shopping"));
        walkthrough.onBackPressed();
        // Both conditions are needed: the index shows that the pager moved back, and "Skip" shows
        // that the first card's controls are back.
        AppStandIn.await(() -> cards.getCurrentItem() == 0 && AppStart.texts(walkthrough.getWindow().getDecorView()).contains("Skip"));
        AppStart.tap(walkthrough, "Continue");
        AppStandIn.await(walkthrough::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(walkthrough).getResultCode());
    }

    @Test
    public void notificationsTurnedOffWhileTheCardsShowAreSavedAsOffOnSkip() throws Exception {
        ListsStandIn.start("walker@example.com"); // signed in: skipping then handles the notification choice
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit() writes at once, so the saved "on" is in place before the activity is built.
        prefs.edit().putBoolean("PREF_UPDATE_NOTIFICATION_STATUS", true).commit(); // notifications were on, and so saved
        WalkthroughActivity walkthrough = Robolectric.buildActivity(WalkthroughActivity.class,
                WalkthroughActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        AppStandIn.await(() -> AppStart.texts(walkthrough.getWindow().getDecorView()).contains("Filialfinder"));
        // Notifications are turned off only after the cards are showing, so the screen starts with
        // them on and sees the change only when Skip is handled.
        shadowOf((NotificationManager) walkthrough.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        AppStart.tap(walkthrough, "Skip");
        AppStandIn.nextStarted(); // the main screen, at once
        AppStandIn.nextStarted(); // and again once the notification choice is handled
        // The default of true means that this passes only if the key is actually stored as false.
        assertFalse(prefs.getBoolean("PREF_UPDATE_NOTIFICATION_STATUS", true));
    }
}
