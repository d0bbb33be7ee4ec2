/*
 * Walks the registration screen step by step: each step's fragment is found by its tag, its fields
 * are filled, and the screen's shared button advances. binding drains the main looper first so
 * pending fragment transactions have run. It then reads the data binding of the activity's content
 * root for a null tag, or of the tagged fragment's view otherwise. The first test goes on into the
 * confirmation screen and the login, and returns the login's result to the confirmation by hand.
 * The second test checks that step three's check boxes survive a step back.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AccountStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ConfirmationEmailBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.EditTextCounterBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.EditTextLayoutBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.LoaderToolbarBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.PasswordStrengthBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.confirmationemail.ConfirmationEmailActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Registration in three steps as the entry screen opens it (e-mail; password with its strength rule; opt-ins with
 * the terms link), then the e-mail confirmation, whose login signs the new account in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    static <T extends ViewDataBinding> T binding(Activity screen, String stepTag) {
        // Idling the main looper runs queued fragment transactions, so the lookup sees the step
        // just shown rather than null or the previous step.
        shadowOf(Looper.getMainLooper()).idle();
        // With a null tag the first child of android.R.id.content is used, which is the root of
        // the activity's own layout.
        return DataBindingUtil.getBinding(stepTag == null ? ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)
                : ((RegistrationActivity) screen).getSupportFragmentManager().findFragmentByTag(stepTag).getView());
    }

    @Test
    public void threeStepsCreateTheAccountWhichLogsInFromTheConfirmation() throws Exception {
        AccountStandIn.start();
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class,
                RegistrationActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        // The same button on the activity's root layout advances every step.
        LoaderToolbarBinding screen = binding(registration, null);
        assertTrue(AppStart.texts(screen.button).contains(registration.getString(R.string.registration_nextstep_button)));

        EditTextCounterBinding email = binding(registration, "registration_email_tag");
        email.inputLayout.setText("mia@example.org");
        screen.button.performClick();

        PasswordStrengthBinding password = binding(registration, "registration_secret_tag");
        // "secret12" must be refused with the not-valid label in strengthFinder. "Secret12!" then
        // moves the screen on to step three.
        password.inputLayout.setText("secret12");
        screen.button.performClick();
        assertTrue(AppStart.texts(password.strengthFinder).contains(registration.getString(R.string.registration_passworderror_label_notvalid)));
        password.inputLayout.setText("Secret12!");
        screen.button.performClick();

        EditTextLayoutBinding consents = binding(registration, "registration_username_tag");
        ((ClickableSpan[]) ((Spanned) consents.decrementBinding.label.getText()).getSpans(0, 999, ClickableSpan.class))[0]
                .onClick(consents.decrementBinding.label);
        // The intent the link started must carry the conditions URL resource as its data.
        assertEquals(registration.getString(R.string.registration_conditionlink_url), AppStandIn.nextStarted().getDataString());
        consents.editLayout.setText("mia2026");
        consents.decrementBinding.checkBox.setChecked(true);
        consents.stockBinding.checkBox.setChecked(true);
        consents.incrementBinding.checkBox.setChecked(true);
        // The last step is submitted with a user name and all three check boxes checked.
        screen.button.performClick();
        // The screen finishes only after account creation completes, so the test polls; the result
        // intent must carry the entered address.
        AppStandIn.await(registration::isFinishing);
        assertEquals("mia@example.org", shadowOf(registration).getResultIntent().getStringExtra("extra_registration_confirmation_email_tag"));

        // The confirmation screen is built directly with the registered address, not started from
        // the registration's result.
        ConfirmationEmailActivity confirmation = Robolectric.buildActivity(ConfirmationEmailActivity.class,
                ConfirmationEmailActivity.createIntent(RuntimeEnvironment.getApplication(), "mia@example.org")).setup().get();
        ConfirmationEmailBinding inbox = binding(confirmation, null);
        assertTrue(inbox.messageText.getText().toString().contains("mia@example.org"));
        assertTrue(AppStart.texts(inbox.loginButton).contains(confirmation.getString(R.string.confirmemail_login_button)));
        inbox.loginButton.performClick();
        // The intent the login button started is reused to build LoginActivity, so the login sees
        // exactly what the confirmation sent.
        Intent loginIntent = AppStandIn.nextStarted();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        // Signs in with the address from step one and the password accepted in step two.
        LoginActivityTest.signIn(login, "mia@example.org", "Secret12!");
        AppStandIn.await(login::isFinishing);
        // The two activities are built separately, so the login's result code and intent are
        // delivered to the confirmation by hand under the original intent. The confirmation
        // finishing shows it accepted the result.
        shadowOf(confirmation).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertTrue(confirmation.isFinishing());
    }

    @Test
    public void consentsStayOnTheirBoxesAfterGoingBackAStep() throws Exception {
        AccountStandIn.start();
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class,
                RegistrationActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        LoaderToolbarBinding screen = binding(registration, null);
        ((EditTextCounterBinding) binding(registration, "registration_email_tag")).inputLayout.setText("leo@example.org");
        screen.button.performClick();
        ((PasswordStrengthBinding) binding(registration, "registration_secret_tag")).inputLayout.setText("Secret12!");
        screen.button.performClick();

        EditTextLayoutBinding consents = binding(registration, "registration_username_tag");
        // Only the incrementBinding box is checked; decrementBinding stays unchecked.
        consents.incrementBinding.checkBox.setChecked(true);
        registration.onBackPressed();
        // Also ensures the password step is the one shown again; the lookup would throw if its
        // fragment were missing.
        binding(registration, "registration_secret_tag");
        // No password is entered again: the button moves on with what step two still holds.
        screen.button.performClick();
        // The binding is looked up again, since step three shown now may have a different view
        // than before.
        consents = binding(registration, "registration_username_tag");
        assertTrue(consents.incrementBinding.checkBox.isChecked());
        // The checked box stays checked and the unchecked one stays unchecked, so no state moved
        // to another box.
        assertFalse(consents.decrementBinding.checkBox.isChecked());
    }
}
