/*
 * Drives RedeemVoucherActivity through its entry fragment, tagged "DropshipVoucherEntry", and
 * reads the text in fragment_container as one string. The single test first sends a refused PIN.
 * It then sends an accepted one and checks the confirmation fragment's product name and price.
 * Finally it opens a new activity and sends two more refused PINs: the button turns disabled, "Too
 * many attempts" appears, and a freshly opened screen starts disabled too. The count of wrong PINs
 * therefore carries across activity instances, with a success in between.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;

@RunWith(RobolectricTestRunner.class)
public class RedeemVoucherScreenTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    /**
     * Each call builds and sets up a new activity, with false as the second createIntent argument.
     */
    static RedeemVoucherActivity open() {
        return Robolectric.buildActivity(RedeemVoucherActivity.class,
                RedeemVoucherActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
    }

    static void redeem(RedeemVoucherActivity screen, String pin) {
        // If no fragment carries that tag, findFragmentByTag returns null and this line fails with
        // a NullPointerException.
        View entry = screen.getSupportFragmentManager().findFragmentByTag("DropshipVoucherEntry").getView();
        InTab.find(entry, EditText.class).setText(pin);
        button(screen).performClick();
    }

    static View button(RedeemVoucherActivity screen) {
        return InTab.find(screen.findViewById(android.R.id.content), PrimaryButton.class);
    }

    /**
     * Limits the text to fragment_container, where the entry, error and confirmation content
     * appear in this test.
     */
    static String shown(RedeemVoucherActivity screen) {
        return texts(screen.findViewById(R.id.fragment_container));
    }

    /**
     * Walks the tree depth-first: a TextView adds its text plus "|", any other leaf adds nothing,
     * and a ViewGroup joins its children in order. For a layout holding TextViews "A" and "B" the
     * result is "A|B|". EditText is a TextView, so the typed PIN appears as well.
     */
    static String texts(View view) {
        if (!(view instanceof ViewGroup)) return view instanceof TextView ? ((TextView) view).getText() + "|" : "";
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    @Test
    public void redeemsAGoodPinRefusesABadOneAndKeepsTheLockOut() throws Exception {
        AppStandIn.start();
        RedeemVoucherActivity screen = open();
        redeem(screen, "0000000000000001");
        AppStandIn.await(() -> shown(screen).contains(screen.getString(R.string.redeemdropship_errorinvalidpin_label)));

        // Sent on the same activity right after the error, so the entry fragment is expected to
        // still be found under its tag.
        redeem(screen, "4711000100010001");
        AppStandIn.await(() -> shown(screen).contains("Dropship-Gutschein Akku-Bohrschrauber"));
        View confirmation = screen.getSupportFragmentManager().findFragmentByTag("DropshipVoucherConf").getView();
        assertEquals("Dropship-Gutschein Akku-Bohrschrauber", ((TextView) confirmation.findViewById(R.id.product_name)).getText().toString());
        assertEquals("€ 39,99", ((TextView) confirmation.findViewById(R.id.product_price)).getText().toString());

        // the third wrong PIN locks the screen, also when it is opened again
        RedeemVoucherActivity again = open();
        redeem(again, "0000000000000002");
        AppStandIn.await(() -> shown(again).contains(again.getString(R.string.redeemdropship_errorinvalidpin_label)));
        redeem(again, "0000000000000003");
        AppStandIn.await(() -> !button(again).isEnabled());
        assertTrue(shown(again).contains("Too many attempts"));
        // open() builds yet another activity, and its button is checked with no await, so the lock
        // must be in place once setup() returns.
        assertFalse(button(open()).isEnabled());
    }
}
