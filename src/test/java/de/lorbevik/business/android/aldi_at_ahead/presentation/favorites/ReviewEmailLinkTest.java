/*
 * Builds the main screen from a VIEW intent carrying a review-confirmation link, then checks two
 * results. A dialog reading "Review confirmed" must appear. The default shared preferences must
 * then hold a value under KEY_BV_AUTH_TOKEN that differs from the link's raw token. The stored
 * value is only required to be non-null and unequal to "tok-42", so any stored form other than the
 * plain text passes.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.favorites;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.TestKeyStore;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The review service's e-mail confirmation link opens the home tab, keeps its token (encrypted) and confirms. */
@RunWith(RobolectricTestRunner.class)
public class ReviewEmailLinkTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();
    @Test
    public void theConfirmationLinkKeepsTheTokenAndConfirms() throws Exception {
        // Installed before the activity is built, because the link is handled during setup().
        TestKeyStore.install();
        AppStandIn.configured();
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://shop.example/de/homepage.html?bvmessageType=REVIEW_CONFIRMATION&bv_authtoken=tok-42"));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        // The dialog shows up later, so the check polls until the latest dialog exists and is
        // showing; reading it straight after setup() could find null.
        AppStandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Review confirmed"));
        String kept = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("KEY_BV_AUTH_TOKEN", null);
        assertNotNull(kept);
        // The raw token from the link's bv_authtoken parameter must not be what was kept.
        assertNotEquals("tok-42", kept);
    }
}
