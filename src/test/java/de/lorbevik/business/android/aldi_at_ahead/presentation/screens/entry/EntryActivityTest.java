package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.RegistrationActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.social_login.SocialLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {
    @Test
    public void theHubOpensLoginAndRegistration() throws Exception {
        AppStart.configLoaded();
        Activity entry = Robolectric.buildActivity(EntryActivity.class,
                EntryActivity.createIntentWithButtons(RuntimeEnvironment.getApplication(), true, false)).setup().get();
        AppStandIn.await(() -> AppStart.texts(entry.getWindow().getDecorView()).contains("Continue as guest"));
        // the config's go-live settings enable all three social sign-ins
        assertTrue(AppStart.texts(entry.getWindow().getDecorView()).containsAll(
                java.util.List.of("Continue with Twitter", "Continue with Facebook", "Continue with Apple")));
        AppStart.tap(entry, "Sign in");
        assertEquals(LoginActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
        AppStart.tap(entry, "Create account");
        assertEquals(RegistrationActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
    }

    @Test
    public void twitterAndAppleSignInsOfANewUserOpenTheSocialSignUp() throws Exception {
        de.lorbevik.business.android.aldi_at_ahead.AccountStandIn.start();
        for (String button : new String[] {"Continue with Twitter", "Continue with Apple"}) {
            Activity entry = Robolectric.buildActivity(EntryActivity.class,
                    EntryActivity.createIntentWithButtons(RuntimeEnvironment.getApplication(), true, false)).setup().get();
            AppStandIn.await(() -> AppStart.texts(entry.getWindow().getDecorView()).contains(button));
            AppStart.tap(entry, button);
            Intent signUp = AppStandIn.nextStarted();
            assertEquals(SocialLoginActivity.class.getName(), signUp.getComponent().getClassName());
            if (button.contains("Apple")) {
                // the Apple user is known by the device user's own id (the local part of its relay address)
                assertEquals(entry.getSharedPreferences("firebase_auth", 0).getString("apple.com", null), signUp.getStringExtra("extra_socialuid"));
            }
        }
    }

    @Test
    public void anExpiredSessionLeadsToTheEntryInItsExpiredForm() throws Exception {
        AppStart.configLoaded();
        Activity expired = Robolectric.buildActivity(SessionExpiredActivity.class).setup().get();
        assertTrue(AppStart.texts(expired.getWindow().getDecorView()).contains("Session expired"));
        AppStart.tap(expired, "Dismiss");
        assertTrue(expired.isFinishing());
        Activity entry = Robolectric.buildActivity(EntryActivity.class, AppStandIn.nextStarted()).setup().get();
        AppStandIn.await(() -> AppStart.texts(entry.getWindow().getDecorView()).contains("Your session has expired."));
        assertTrue(AppStart.texts(entry.getWindow().getDecorView()).contains("Continue as guest"));
    }
}
