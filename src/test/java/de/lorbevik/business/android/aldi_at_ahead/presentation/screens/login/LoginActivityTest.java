/*
 * Drives the login screen through its data-bound form. signIn fills the e-mail and password
 * layouts and taps the form's submit button, and form reaches that binding through the root view
 * of the content frame. An account must be registered with AccountStandIn before a correct sign-in
 * can succeed. A successful sign-in finishes the screen with RESULT_OK and leaves an access token
 * in the default shared preferences.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AccountStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.databinding.EditTextFormBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword.ResetPasswordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** E-mail login as the entry screen opens it: a wrong password shows its error, the right one signs in; forgot password opens the reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The AppStandIn rule wraps every test of the class.
     */
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    /** Fills in the login form and signs in. */
    public static void signIn(Activity login, String email, String password) {
        ((EditTextLayout) login.findViewById(R.id.email_edittext)).setText(email);
        ((EditTextLayout) login.findViewById(R.id.password_edittext)).setText(password);
        // The click goes through the button held by the form's binding, so it reaches whatever
        // listener the layout binds to it.
        form(login).submitButton.performClick();
    }

    static EditTextFormBinding form(Activity screen) {
        // The layout's root is the first child of android.R.id.content, and getBinding returns
        // null if that view was not inflated through data binding.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void wrongPasswordShowsItsErrorAndTheRightOneSignsIn() throws Exception {
        // The account is registered first, so the second attempt, with the same e-mail and the
        // registered password, has a match; the first attempt differs only in its password.
        AccountStandIn.register("lena@example.org", "Secret123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();

        signIn(login, "lena@example.org", "wrong");
        // This polls until the error view's texts contain the localized label, and comparing with
        // getString keeps the check independent of the device language.
        AppStandIn.await(() -> AppStart.texts(login.findViewById(R.id.login_error_view)).contains(
                login.getString(R.string.login_emailpassworderror_label)));

        signIn(login, "lena@example.org", "Secret123");
        // A successful sign-in closes the screen, so its finishing state is the signal to wait
        // for.
        AppStandIn.await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
        // The token is kept under the key "auth_access_token" in the default preferences of the
        // screen's context.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(login).contains("auth_access_token"));
    }

    @Test
    public void forgotPasswordOpensTheReset() throws Exception {
        // Starting without an account is enough here, because only the link is tapped and nothing
        // is submitted.
        AccountStandIn.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        form(login).link.performClick();
        // nextStarted yields the intent the screen launched, and only its component class is
        // compared.
        assertEquals(ResetPasswordActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
    }
}
