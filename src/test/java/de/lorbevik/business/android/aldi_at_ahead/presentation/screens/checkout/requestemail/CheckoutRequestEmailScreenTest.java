/*
 * Opens CheckoutRequestEmailActivity via createIntent and finds its EditText and PrimaryButton
 * through InTab.find. It checks the e-mail validation by its effect on the activity. An address
 * with no domain ending leaves the screen open. A valid address with surrounding spaces finishes
 * it with RESULT_OK and the trimmed value under result_guest_email.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.checkout.requestemail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;

@RunWith(RobolectricTestRunner.class)
public class CheckoutRequestEmailScreenTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    @Test
    public void refusesAWrongAddressAndHandsTheGuestsAddressBackToTheBasket() throws Exception {
        AppStandIn.start();
        CheckoutRequestEmailActivity screen = Robolectric.buildActivity(CheckoutRequestEmailActivity.class,
                CheckoutRequestEmailActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        View content = screen.findViewById(android.R.id.content);
        EditText input = InTab.find(content, EditText.class);
        View confirm = InTab.find(content, PrimaryButton.class);
        // Idling the main looper runs posted view work before the labels are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppStart.texts(content).containsAll(Arrays.asList("Email", "Continue"))); // the field's label, the button's

        input.setText("gast@example");
        confirm.performClick();
        // Checked right after the click, so the refusal must take effect without waiting.
        assertFalse(screen.isFinishing());

        // Leading and trailing spaces are sent on purpose: the result extra below must be the
        // trimmed value.
        input.setText(" gast@example.at ");
        confirm.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("gast@example.at", shadowOf(screen).getResultIntent().getStringExtra("result_guest_email"));
    }
}
