/*
 * Builds EntryActivity from createIntentWithButtons(true, false) and checks where its buttons
 * lead. Started intents are read back through AppStandIn.nextStarted instead of being launched.
 * The first test expects the guest option and three social sign-in buttons, then login and
 * registration screens for the two account buttons. The second taps two social buttons on fresh
 * activities and expects SocialLoginActivity each time. The third signs in through
 * MyAccountFragmentTest.signedIn, clears the refresh map reached via ConfiguredApp.field, and
 * follows the chain. That chain runs from the account screen through SessionExpiredActivity back
 * to an EntryActivity showing the expired message.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import de.lorbevik.business.android.aldi_at_ahead.AccountStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ContainedGroupBinding;
import de.lorbevik.business.android.aldi_at_ahead.myaccount.MyAccountFragment;
import de.lorbevik.business.android.aldi_at_ahead.myaccount.MyAccountFragmentTest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.ConfiguredApp;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.RegistrationActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.social_login.SocialLoginActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    @Test
    public void theHubOpensLoginAndRegistration() throws Exception {
        // Runs before the activity is built, so the activity reads a loaded config during setup().
        AppStart.configLoaded();
        Activity entry = Robolectric.buildActivity(EntryActivity.class,
                EntryActivity.createIntentWithButtons(RuntimeEnvironment.getApplication(), true, false)).setup().get();
        AppStandIn.await(() -> AppStart.texts(entry.getWindow().getDecorView()).contains("Continue as guest"));
        // the config's go-live settings enable all three social sign-ins
        assertTrue(AppStart.texts(entry.getWindow().getDecorView()).containsAll(
                java.util.List.of("Continue with Twitter", "Continue with Facebook", "Continue with Apple")));
        AppStart.tap(entry, "Sign in");
        // Only the component's class name is compared, so extras on the started intent do not
        // affect the check.
        assertEquals(LoginActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
        AppStart.tap(entry, "Create account");
        assertEquals(RegistrationActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
    }

    @Test
    public void twitterAndAppleSignInsOfANewUserOpenTheSocialSignUp() throws Exception {
        de.lorbevik.business.android.aldi_at_ahead.AccountStandIn.start();
        // A new EntryActivity is built for each button, so the second tap does not depend on state
        // left by the first.
        for (String button : new String[] {"Continue with Twitter", "Continue with Apple"}) {
            Activity entry = Robolectric.buildActivity(EntryActivity.class,
                    EntryActivity.createIntentWithButtons(RuntimeEnvironment.getApplication(), true, false)).setup().get();
            AppStandIn.await(() -> AppStart.texts(entry.getWindow().getDecorView()).contains(button));
            AppStart.tap(entry, button);
            Intent signUp = AppStandIn.nextStarted();
            assertEquals(SocialLoginActivity.class.getName(), signUp.getComponent().getClassName());
            // If the "apple.com" preference were absent, the expected value would be null, and the
            // check would then demand that extra_socialuid be absent too.
            if (button.contains("Apple")) {
                // the Apple user is known by the device user's own id (the local part of its relay address)
                assertEquals(entry.getSharedPreferences("firebase_auth", 0).getString("apple.com", null), signUp.getStringExtra("extra_socialuid"));
            }
        }
    }

    @Test
    public void anExpiredSessionLeadsToTheEntryInItsExpiredForm() throws Exception {
        AppStandIn.withWebView();
        MyAccountFragment account = MyAccountFragmentTest.signedIn("tom@example.org");
        // Waiting for the signed-in address ensures the account has loaded before the session
        // state is cleared.
        AppStandIn.await(() -> AppStart.texts(account.getView()).contains("tom@example.org"));
        // the server forgets the session (its refresh token; the access token in hand runs on): the profile page first
        // renews the session, which the server refuses
        ((Map<?, ?>) ConfiguredApp.field(ConfiguredApp.field(AppStandIn.start(), "shop"), "refresh")).clear();
        // Advances the main looper by one second of simulated time, so tasks due within that
        // second run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clicking the first entry of the account's contained group starts the renewal; the
        // refusal must lead to SessionExpiredActivity as the next started intent.
        AccountStandIn.binding(account.getView(), ContainedGroupBinding.class).first.getRoot().performClick();
        Intent opened = AppStandIn.nextStarted();
        assertEquals(SessionExpiredActivity.class.getName(), opened.getComponent().getClassName());
        // The captured intent is used as-is, so any extras it carries reach the expired screen as
        // in a real launch.
        Activity expired = Robolectric.buildActivity(SessionExpiredActivity.class, opened).setup().get();
        assertTrue(AppStart.texts(expired.getWindow().getDecorView()).contains("Session expired"));
        AppStart.tap(expired, "Dismiss");
        assertTrue(expired.isFinishing());
        // Built from exactly the intent that Dismiss started, so the expired text awaited below
        // must come from that launch.
        Activity entry = Robolectric.buildActivity(EntryActivity.class, AppStandIn.nextStarted()).setup().get();
        AppStandIn.await(() -> AppStart.texts(entry.getWindow().getDecorView()).contains("Your session has expired."));
        assertTrue(AppStart.texts(entry.getWindow().getDecorView()).contains("Continue as guest"));
    }
}
