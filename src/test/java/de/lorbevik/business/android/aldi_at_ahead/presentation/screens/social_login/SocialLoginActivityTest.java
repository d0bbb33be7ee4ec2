/*
 * Drives one sign-up through three screens built one after another by Robolectric, which records
 * started intents rather than launching them. The entry hub is built first, and the intent it
 * starts on the Facebook tap is taken to build SocialLoginActivity by hand. That screen's result
 * is then fed back into the hub with receiveResult, and MainActivity is built last to show that
 * the token saved in the default shared preferences is still there. Each screen's input is the
 * output of the step before it, so the order of the steps can't change.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.social_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at_ahead.AccountStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.databinding.EditTextCounterBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.EditTextLayoutBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.LoaderToolbarBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import de.lorbevik.business.android.aldi_at_ahead.dialog.StringUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Facebook sign-in from the entry hub for a user the server doesn't know: the sign-up asks the e-mail and opt-ins, the hub signs in with what it handed back and the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginActivityTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();
    @Test
    public void facebookSignUpTakesTheEmailAndOptInsAndSignsIn() throws Exception {
        // Runs before any activity is built, so every screen below starts against what it sets up.
        AccountStandIn.start();
        // setup() takes the hub through create, start and resume, so its views exist before the
        // wait below looks at them.
        Activity entry = Robolectric.buildActivity(EntryActivity.class,
                EntryActivity.createIntentWithButtons(RuntimeEnvironment.getApplication(), true, false)).setup().get();
        // Tapping by label finds nothing until the button's text is in the view tree, so the test
        // waits for it first.
        AppStandIn.await(() -> AppStart.texts(entry.getWindow().getDecorView()).contains("Continue with Facebook"));
        AppStart.tap(entry, "Continue with Facebook");
        // This same intent goes to receiveResult later, so the hub gets its result on the request
        // it made.
        Intent intent = AppStandIn.nextStarted();
        SocialLoginActivity social = Robolectric.buildActivity(SocialLoginActivity.class, intent).setup().get();
        // The content view's first child is the root of a data-bound layout, and its binding gives
        // the button that moves the sign-up on from each step.
        LoaderToolbarBinding screen = DataBindingUtil.getBinding(((ViewGroup) social.findViewById(android.R.id.content)).getChildAt(0));

        EditTextCounterBinding email = DataBindingUtil.getBinding(social.getSupportFragmentManager().findFragmentByTag("registration_email_tag").getView());
        email.inputLayout.setText("fay@example.org");
        screen.button.performClick();
        // The step changes after the click and not during it, so the username fragment showing up
        // under its tag is the sign that the e-mail was accepted.
        AppStandIn.await(() -> social.getSupportFragmentManager().findFragmentByTag("registration_username_tag") != null);

        EditTextLayoutBinding consents = DataBindingUtil.getBinding(social.getSupportFragmentManager().findFragmentByTag("registration_username_tag").getView());
        consents.editLayout.setText("fay2026");
        // All three checkboxes are ticked before the second click.
        consents.decrementBinding.checkBox.setChecked(true);
        consents.stockBinding.checkBox.setChecked(true);
        consents.incrementBinding.checkBox.setChecked(true);
        screen.button.performClick();
        // Finishing is the sign that the sign-up is done and its result is set.
        AppStandIn.await(social::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(social).getResultCode());
        // The e-mail typed on the first step comes back in the result extra under the app's
        // preference key.
        assertEquals("fay@example.org", shadowOf(social).getResultIntent().getStringExtra(StringUtils.emailPrefKey));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(social).contains("auth_access_token"));
        // the entry hub signs in with what the sign-up handed back and closes as signed in
        shadowOf(entry).receiveResult(intent, shadowOf(social).getResultCode(), shadowOf(social).getResultIntent());
        AppStandIn.await(entry::isFinishing);
        assertTrue(shadowOf(entry).getResultIntent().getBooleanExtra("result_logged_in", false));
        // the splash then opens the main screen, with the session kept
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first tab's fragment shows that the main screen has finished its start with the
        // session.
        AppStandIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("navigationTabItem0") != null);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).contains("auth_access_token"));
    }
}
