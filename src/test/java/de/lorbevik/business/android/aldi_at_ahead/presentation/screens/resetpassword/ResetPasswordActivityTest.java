/*
 * Registers an account, opens the reset-password screen and drives its input and submit button
 * through three cases: an address with a capital letter, an unknown address, and the registered
 * address with a trailing space. Errors are read from the input's view tree with AppStart.texts.
 * The success dialog is a framework DialogFragment found under the tag "dialog".
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword;

import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AccountStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ToolbarFormBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Password reset as the login opens it: capitals and an unknown address show its error, a known one gets the mail and its confirmation. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    @Test
    public void sendsTheResetForAKnownAddressAndConfirmsIt() throws Exception {
        AccountStandIn.register("paul@example.org", "Secret123");
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class,
                ResetPasswordActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The form binding is the root of the activity's own layout under android.R.id.content.
        ToolbarFormBinding form = DataBindingUtil.getBinding(((ViewGroup) reset.findViewById(android.R.id.content)).getChildAt(0));

        form.inputLayout.setText("Paul@example.org");
        // The capital-letter error appears on entry alone, before any submit.
        assertTrue(AppStart.texts(form.inputLayout).contains(reset.getString(R.string.login_email_capital_error_label)));
        form.inputLayout.setText("nobody@example.org");
        form.submitButton.performClick();
        // The unknown-address error comes only after the submitted request is answered, so the
        // test polls.
        AppStandIn.await(() -> AppStart.texts(form.inputLayout).contains(reset.getString(R.string.resetpassword_incorrectemail_label)));

        // The expected dialog text is formatted with the address without its trailing space.
        form.inputLayout.setText("paul@example.org ");
        form.submitButton.performClick();
        AppStandIn.await(() -> {
            // The framework fragment manager is used, not the support one; the lambda stays false
            // until the fragment, its dialog and the formatted text are all there.
            DialogFragment sent = (DialogFragment) reset.getFragmentManager().findFragmentByTag("dialog");
            return sent != null && sent.getDialog() != null && AppStart.texts(sent.getDialog().getWindow().getDecorView()).contains(
                    reset.getString(R.string.resetpassword_dialogtext_label, "paul@example.org"));
        });
    }
}
