/*
 * Drives the more tab under Robolectric. The menu's rows come from the server, and each row is
 * tapped in turn to check what it opens: a screen in the same tab, an activity, a share chooser,
 * or a web link in a custom tab or the browser. The row helper waits out the menu's tap throttle
 * and scrolls a row into view before each tap, while tap and withText find a dialog button by its
 * label. The header is checked both for a guest and for a signed-in user.
 */
package de.lorbevik.business.android.aldi_at_ahead.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AccountStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.infoscreen.InfoScreenFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main.RedeemVoucherActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivityTest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.SettingsActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The more tab lists the server's menu rows; the legal row opens the info screen with the server's legal text. */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();
    @Test
    public void listsTheServerRowsAndOpensTheLegalPage() throws Exception {
        AppStandIn.start();
        // Index 4 opens the tab holding MoreMenuFragment.
        MoreMenuFragment more = InTab.open(4);
        RecyclerView rows = InTab.find(more.requireView(), RecyclerView.class);
        // Rows arrive from the server, so labels are read only once some are laid out.
        AppStandIn.await(() -> rows.getChildCount() > 0);
        // the server's navigation items past the bottom bar, by their labels
        assertEquals(List.of("Einkaufsliste", "Filialfinder", "Merkliste", "Meine Rezepte", "Rechtliches", "Hilfe & Kontakt"), AppStart.texts(rows).subList(0, 6));
        // a guest's header: the guest line over the sign-in button
        View header = more.requireView().findViewById(R.id.header);
        // The wait needs the header's texts to be exactly these two, in this order.
        AppStandIn.await(() -> AppStart.texts(header).equals(List.of(more.getString(R.string.moremenu_guest_label), more.getString(R.string.moremenu_signin_button))));
        // Child 4 is Rechtliches in the list above; the child index matches the adapter position
        // only because the list has not been scrolled.
        InTab.clickable(rows.getChildAt(4)).performClick();
        TabContainerFragment tab = (TabContainerFragment) more.getParentFragment();
        // The info screen is pushed onto the more tab's own container and must be resumed before
        // its view is read.
        AppStandIn.await(() -> tab.getTopChildFragment() instanceof InfoScreenFragment && tab.getTopChildFragment().isResumed());
        View info = tab.getTopChildFragment().requireView();
        // The text comes from the server's legal page, loaded after the screen opens.
        AppStandIn.await(() -> AppStart.texts(info).stream().anyMatch(t -> t.contains("Impressum: Handels GmbH")));
    }

    /** The help row opens the server's help page in a custom tab; the rows past it share the app, open the voucher
     * screen, a web link in a custom tab,
     * one in the browser after the web page alert, and the settings screen. */
    @Test
    public void sharesTheAppOpensTheVoucherAndWebLinks() throws Exception {
        AppStandIn.start();
        MoreMenuFragment more = InTab.open(4);
        RecyclerView rows = InTab.find(more.requireView(), RecyclerView.class);
        // Rows up to position 10 are tapped, so more than 10 must be loaded.
        AppStandIn.await(() -> rows.getAdapter().getItemCount() > 10);
        InTab.clickable(row(rows, 5)).performClick();
        Intent help = AppStandIn.nextStarted();
        // CustomTabsIntent puts EXTRA_SESSION on the intent it builds, so its presence tells a
        // custom tab apart from a plain view intent.
        assertTrue(help.getDataString().endsWith("/web/help?lang=de") && help.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        InTab.clickable(row(rows, 6)).performClick();
        // Sharing asks for consent first, and only the agree button leads to the chooser.
        tap(ShadowDialog.getLatestDialog(), more.getString(R.string.sharing_popupagree_label));
        Intent share = AppStandIn.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The shared text sits in the chooser's wrapped intent under EXTRA_TEXT.
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).startsWith(more.getString(R.string.sharing_app_label)));
        InTab.clickable(row(rows, 7)).performClick();
        assertEquals(RedeemVoucherActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
        InTab.clickable(row(rows, 8)).performClick();
        Intent tab = AppStandIn.nextStarted();
        assertTrue(tab.getDataString().endsWith("/web/flyer") && tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        InTab.clickable(row(rows, 9)).performClick();
        // This link shows the web page alert before leaving the app, and the dialog is recognised
        // by its title.
        AppStandIn.await(() -> ShadowDialog.getLatestDialog() != null && AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(more.getString(R.string.popup_webpage_alert_title)));
        tap(ShadowDialog.getLatestDialog(), more.getString(R.string.label_yesbutton));
        Intent browser = AppStandIn.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Without EXTRA_SESSION this link goes to the browser, not a custom tab.
        assertTrue(browser.getDataString().contains("/web/shop") && !browser.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        InTab.clickable(row(rows, 10)).performClick();
        assertEquals(SettingsActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
    }

    /** A signed-in user's header shows their account and leaves out the guest's line and sign-in button. */
    @Test
    public void theHeaderShowsTheSignedInUser() throws Exception {
        // Registration and sign-in happen before the tab opens, so the header is built for the
        // signed-in user.
        AccountStandIn.register("more-header@example.org", "Secret123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        LoginActivityTest.signIn(login, "more-header@example.org", "Secret123");
        AppStandIn.await(login::isFinishing);
        MoreMenuFragment more = InTab.open(4);
        View header = more.requireView().findViewById(R.id.header);
        // The header shows the account's e-mail address.
        AppStandIn.await(() -> AppStart.texts(header).contains("more-header@example.org"));
        assertFalse(AppStart.texts(header).contains(more.getString(R.string.moremenu_guest_label)));
        assertFalse(AppStart.texts(header).contains(more.getString(R.string.moremenu_signin_button)));
    }

    /** The row at that place, a moment after the last tap (the menu ignores taps within 0.5 s of another). */
    private static View row(RecyclerView rows, int position) {
        // The main looper's clock is advanced by a second, running pending tasks and clearing the
        // throttle window of the previous tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Rows below the visible area have no view holder until scrolled into view.
        rows.scrollToPosition(position);
        AppStandIn.await(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the dialog's button with that text (or the button holding it). */
    private static void tap(Dialog dialog, String label) {
        View[] button = new View[1];
        // The dialog may not be showing yet, so the condition also stores the found label view in
        // the array for use after the wait.
        AppStandIn.await(() -> dialog.isShowing() && (button[0] = withText(dialog.getWindow().getDecorView(), label)) != null);
        View b = button[0];
        while (!b.hasOnClickListeners()) b = (View) b.getParent();
        b.performClick();
    }

    /**
     * Depth-first search for the first TextView, in child order, whose text equals the given one.
     * contentEquals accepts any CharSequence, so styled text matches too. Returns null when
     * nothing matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

}
