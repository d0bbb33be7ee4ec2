/*
 * Robolectric tests of the My account screen. Each test registers an account and signs in through
 * the login activity. It then mounts the wanted tab screen inside a TabContainerFragment of a
 * fresh MainActivity and drives it by clicks on its bound views. The static helpers work in
 * sequence: signedIn ends in opened, shown reads what the tab pushed on top of the account screen,
 * and awaitDialog polls for the dialog tagged "dialog". Server-side effects are checked through
 * AccountStandIn.canLogIn, so each test sees whether a change reached the backend and not only the
 * screen.
 */
package de.lorbevik.business.android.aldi_at_ahead.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AccountStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ContainedGroupBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.EditTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentChangeEmailBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FormBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.IconLabelButtonBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.MoreHeaderListBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.TextGroupBinding;
import de.lorbevik.business.android.aldi_at_ahead.deactivate.DeactivateAccountFragment;
import de.lorbevik.business.android.aldi_at_ahead.deactivate.DeactivatePasswordConfirmationFragment;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changeemail.ChangeEmailFragment;
import de.lorbevik.business.android.aldi_at_ahead.more.MoreMenuFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changepassword.ChangePasswordFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivityTest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.ScreenFragmentBuilder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.ConfiguredApp;
import de.lorbevik.business.android.aldi_at_ahead.webview.ui.WebViewFragment;

import java.time.Duration;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** My account, signed in through the login screen and opened from the more menu in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountFragmentTest {
    /**
     * JUnit applies a rule only to a public field, so this field must stay public.
     */
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    /**
     * Shortcut for the common case. The generic F is inferred as MyAccountFragment, and the
     * unchecked cast in opened is erased, so a tab with another fragment class would only fail
     * here, at the return, with a ClassCastException.
     */
    public static MyAccountFragment signedIn(String uid) throws Exception {
        return signedIn(uid, NavigationTab.MYACCOUNT);
    }

    /** Signs in through the login screen, then opens the tab's screen (from the more menu) in MainActivity. */
    static <F extends Fragment> F signedIn(String uid, NavigationTab tab) throws Exception {
        // Every test in this class signs in with this fixed password, and the change and
        // deactivate tests type and compare the same literal.
        AccountStandIn.register(uid, "Secret123");
        // setup drives the activity through create, start and resume, so its views exist before
        // signIn types into them.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        LoginActivityTest.signIn(login, uid, "Secret123");
        // The sign-in finishes the login activity. Waiting for that keeps opened from building
        // MainActivity before the sign-in has completed.
        AppStandIn.await(login::isFinishing);
        return opened(tab);
    }

    /** Opens the tab's screen (from the more menu) in MainActivity. */
    static <F extends Fragment> F opened(NavigationTab tab) {
        // Builds a new MainActivity on every call. The change-email test calls opened a second
        // time after signing in anew, so it gets a fresh activity and a fresh account screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Builds the screen from the tab's key and fragment class. Every tab except MORE is
        // flagged as coming from the more menu.
        @SuppressWarnings("unchecked") F account = (F) new ScreenFragmentBuilder().setKey(tab.getKey())
                .setFragmentClass(tab.getFragmentClass()).setForMoreMenu(tab != NavigationTab.MORE).buildFragment();
        // The screen becomes the active fragment of its own TabContainerFragment. shown later
        // reaches that container through getParentFragment to find the screens pushed on top.
        TabContainerFragment more = new TabContainerFragment();
        more.setActiveFragment(account);
        // commitNow adds the container to fragment_container synchronously, so the account
        // fragment begins its lifecycle before the wait below.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, more, "navigationTabItem0").commitNow();
        // The method returns only after the screen is resumed, so callers can read getView
        // straight away.
        AppStandIn.await(account::isResumed);
        return account;
    }

    /** The screen the account screen's tab shows on top, once resumed. */
    static <T extends Fragment> T shown(Fragment account, Class<T> type) {
        // Works only for a fragment mounted by opened; any other parent fails this cast.
        TabContainerFragment tab = (TabContainerFragment) account.getParentFragment();
        // Both conditions are required, because a pushed screen becomes the top child before it
        // resumes and its view may not be ready until then.
        AppStandIn.await(() -> type.isInstance(tab.getTopChildFragment()) && tab.getTopChildFragment().isResumed());
        return type.cast(tab.getTopChildFragment());
    }

    /**
     * Polls the activity's framework (android.app) fragment manager, not the support one, for the
     * fragment tagged "dialog". Both null checks cover the moments before the fragment is added
     * and before its Dialog is created.
     */
    static void awaitDialog(Fragment screen, String text) {
        AppStandIn.await(() -> {
            DialogFragment dialog = (DialogFragment) screen.requireActivity().getFragmentManager().findFragmentByTag("dialog");
            return dialog != null && dialog.getDialog() != null && AppStart.texts(dialog.getDialog().getWindow().getDecorView()).contains(text);
        });
    }

    @Test
    public void showsTheNameAndChangesTheEmail() throws Exception {
        MyAccountFragment account = signedIn("ida@example.org");
        // The email appears once the account data has loaded, so the row labels are checked only
        // after that.
        AppStandIn.await(() -> AppStart.texts(account.getView()).contains("ida@example.org"));
        // Each of the five row labels must be among the screen's texts.
        for (int row : new int[] {R.string.myaccount_mydetails_label, R.string.myaccount_changeemail_label, R.string.myaccount_changepassword_label,
                R.string.myaccount_paymentmethods_label, R.string.myaccount_deactivateaccount_label})
            assertTrue(AppStart.texts(account.getView()).contains(account.getString(row)));

        // The third row of the contained group opens Change email.
        AccountStandIn.binding(account.getView(), ContainedGroupBinding.class).third.getRoot().performClick();
        ChangeEmailFragment change = shown(account, ChangeEmailFragment.class);
        FragmentChangeEmailBinding form = AccountStandIn.binding(change.getView(), FragmentChangeEmailBinding.class);
        // Waiting for the button's label confirms the form is bound before any text is typed into
        // it.
        AppStandIn.await(() -> AppStart.texts(form.submitButton).contains(change.getString(R.string.changeemail_updateemail_button)));
        assertTrue(AppStart.texts(form.link).contains(change.getString(R.string.changeemail_forgotpassword_button)));
        // A wrong password is tried first. The submit must put the password error on the field and
        // leave both logins unchanged.
        form.emailField.setText("ida.new@example.org");
        form.passwordField.setText("wrong");
        form.submitButton.performClick();
        AppStandIn.await(() -> AppStart.texts(form.passwordField).contains(change.getString(R.string.changeemail_passworderror_label)));
        // With the correct password, the popup carries the new address formatted into its text,
        // and afterwards the backend accepts only the new address.
        form.passwordField.setText("Secret123");
        form.submitButton.performClick();
        awaitDialog(change, change.getString(R.string.popup_changeemailtext_label, "ida.new@example.org"));
        assertTrue(AccountStandIn.canLogIn("ida.new@example.org", "Secret123"));
        assertFalse(AccountStandIn.canLogIn("ida@example.org", "Secret123"));

        // OK signs out to the entry screen; signed in again with the new address, My account shows it
        DialogFragment dialog = (DialogFragment) change.requireActivity().getFragmentManager().findFragmentByTag("dialog");
        // Tapping the dialog's PrimaryButton starts the entry activity. Robolectric records the
        // started intent but does not launch it, so the test builds the activity from nextStarted
        // itself.
        InTab.find(dialog.getDialog().getWindow().getDecorView(), PrimaryButton.class).performClick();
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class, AppStandIn.nextStarted()).setup().get();
        // The entry screen's "Sign in" text leads to the login activity, which is taken from
        // nextStarted in the same way.
        AppStart.tap(entry, "Sign in");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, AppStandIn.nextStarted()).setup().get();
        LoginActivityTest.signIn(login, "ida.new@example.org", "Secret123");
        AppStandIn.await(login::isFinishing);
        // Opens My account directly rather than through signedIn, because the session already
        // belongs to the new address.
        MyAccountFragment again = opened(NavigationTab.MYACCOUNT);
        AppStandIn.await(() -> AppStart.texts(again.getView()).contains("ida.new@example.org"));
    }

    @Test
    public void theLegalRowsShowTheirPagesInTheWebView() throws Exception {
        // The web view setup is made before any screen is built.
        AppStandIn.withWebView();
        MyAccountFragment account = signedIn("max@example.org");
        AppStandIn.await(() -> AppStart.texts(account.getView()).contains("max@example.org"));
        // Strips the API path from the server's base URL to get its host part. Every loaded page
        // must start with it literally, which is why it is wrapped in Pattern.quote below.
        String host = AppStandIn.start().baseUrl().replace("/mabe/api/v2/", "");
        // The handshake value is 36 characters of hex digits or dashes, the length of a UUID in
        // its usual text form.
        String handshake = "\\?mobile=true&mobile-handshake=[0-9a-f-]{36}";
        ContainedGroupBinding rows = AccountStandIn.binding(account.getView(), ContainedGroupBinding.class);
        // Rows one, two and five map by index to the three patterns. The fifth row's payment page
        // carries a language parameter instead of the handshake.
        View[] taps = {rows.first.getRoot(), rows.second.getRoot(), rows.fifth.getRoot()};
        String[] pages = {"/web/my-profile" + handshake, "/web/my-profile/my-settings" + handshake, "/web/checkout/payment\\?lang=de"};
        for (int i = 0; i < taps.length; i++) {
            // a user's tap comes a while after the screen is back (the app ignores taps within a second)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            taps[i].performClick();
            WebViewFragment page = shown(account, WebViewFragment.class);
            WebView web = InTab.find(page.requireView(), WebView.class);
            // The page loads after the fragment resumes, so the test polls until a URL has been
            // loaded.
            AppStandIn.await(() -> shadowOf(web).getLastLoadedUrl() != null);
            String url = shadowOf(web).getLastLoadedUrl();
            // Each URL must end with both consent parameters set to deny. The URL is also the
            // failure message, so a mismatch shows what was loaded.
            assertTrue(url, url.matches(Pattern.quote(host) + pages[i] + "&adobe_mc=deny&third-party=deny"));
            // back to My account
            ((IconLabelButtonBinding) ConfiguredApp.field(page.getBinding().toolbar, "binding")).icon.performClick();
            // My account must be on top and resumed again before the next row is tapped.
            shown(account, MyAccountFragment.class);
        }
    }

    @Test
    public void myDetailsWhoseSessionRefreshFailsHidesTheLoaderBehindTheError() throws Exception {
        AppStandIn.withWebView();
        MyAccountFragment account = signedIn("ole@example.org");
        AppStandIn.await(() -> AppStart.texts(account.getView()).contains("ole@example.org"));
        StandInServer server = AppStandIn.start();
        // The finally block below switches maintenance off again, so the server is back to normal
        // even when an assertion fails.
        server.maintenance(true);
        try {
            // The same one-second wait before the tap as in the legal-rows test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AccountStandIn.binding(account.getView(), ContainedGroupBinding.class).first.getRoot().performClick();
            WebViewFragment page = shown(account, WebViewFragment.class);
            // the session's refresh before the page fails (the backend answers 503): the server error shows
            awaitDialog(page, page.getString(R.string.servererror_title_label));
            // past the loader's delayed start
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The search starts from the WebView's parent, so only the loader next to the page
            // counts. It must not be visible once the error is shown.
            View loader = InTab.find((View) InTab.find(page.requireView(), WebView.class).getParent(), AldiLoader.class);
            assertNotEquals(View.VISIBLE, loader.getVisibility());
        } finally {
            server.maintenance(false);
        }
    }

    @Test
    public void changesThePasswordWhenItMeetsTheCountrysRules() throws Exception {
        MyAccountFragment account = signedIn("jan@example.org");
        AccountStandIn.binding(account.getView(), ContainedGroupBinding.class).fourth.getRoot().performClick();
        ChangePasswordFragment change = shown(account, ChangePasswordFragment.class);
        FormBinding form = AccountStandIn.binding(change.getView(), FormBinding.class);
        // First attempt: the right current password with a new one that breaks the rules. The
        // login check further down proves it was never sent.
        form.inputLayout.setText("Secret123");
        form.passwordLayout.setText("weakpass");
        form.submitButton.performClick();
        // Second attempt: a valid new password but a wrong current one, which must show the
        // wrong-password error.
        form.inputLayout.setText("wrong");
        form.passwordLayout.setText("Better12!");
        form.submitButton.performClick();
        AppStandIn.await(() -> AppStart.texts(form.errorView).contains(change.getString(R.string.changepassword_passwordwrongerror_label)));
        assertTrue("the weak password was not sent", AccountStandIn.canLogIn("jan@example.org", "Secret123"));
        // Only the current-password field is corrected; the valid new password typed before stays
        // in place.
        form.inputLayout.setText("Secret123");
        form.submitButton.performClick();
        awaitDialog(change, change.getString(R.string.popup_changepasswordtext_label));
        assertTrue(AccountStandIn.canLogIn("jan@example.org", "Better12!"));
    }

    @Test
    public void deactivatesTheAccountAfterThePassword() throws Exception {
        MyAccountFragment account = signedIn("eva@example.org");
        // The sixth row opens the deactivate screen, whose caption leads on to the password
        // confirmation.
        AccountStandIn.binding(account.getView(), ContainedGroupBinding.class).sixth.getRoot().performClick();
        DeactivateAccountFragment deactivate = shown(account, DeactivateAccountFragment.class);
        AccountStandIn.binding(deactivate.getView(), TextGroupBinding.class).caption.performClick();
        DeactivatePasswordConfirmationFragment confirm = shown(account, DeactivatePasswordConfirmationFragment.class);
        EditTextBinding form = AccountStandIn.binding(confirm.getView(), EditTextBinding.class);
        AppStandIn.await(() -> AppStart.texts(form.submitButton).contains(confirm.getString(R.string.passwordconfirmation_confirm_button)));
        form.inputLayout.setText("wrong");
        form.submitButton.performClick();
        // A wrong password shows its error on the input field and leaves the account active.
        AppStandIn.await(() -> AppStart.texts(form.inputLayout).contains(confirm.getString(R.string.passwordconfirmation_passwordwrongerror_label)));
        form.inputLayout.setText("Secret123");
        form.submitButton.performClick();
        awaitDialog(confirm, confirm.getString(R.string.popup_deactivateaccounttext_label));
        // After the confirmation, the old credentials no longer log in.
        assertFalse(AccountStandIn.canLogIn("eva@example.org", "Secret123"));
    }

    @Test
    public void signsOutFromTheMoreMenu() throws Exception {
        // The MORE tab is opened here, so the generic helper is typed as MoreMenuFragment.
        MoreMenuFragment more = signedIn("leo@example.org", NavigationTab.MORE);
        MoreHeaderListBinding menu = AccountStandIn.binding(more.getView(), MoreHeaderListBinding.class);
        // For a signed-in user the menu's emptyText view is the sign-out entry. It becomes visible
        // once the signed-in state is shown and hides again after sign-out.
        AppStandIn.await(() -> menu.emptyText.isShown());
        menu.emptyText.performClick();
        assertEquals(EntryActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
        // Sign-out removes the access token from the default shared preferences.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(more.requireContext()).contains("auth_access_token"));
        AppStandIn.await(() -> !menu.emptyText.isShown());
        // the header is the guest's again: its line and the sign-in button, no greeting or account
        AppStandIn.await(() -> AppStart.texts(menu.moreHeader).equals(List.of(more.getString(R.string.moremenu_guest_label), more.getString(R.string.moremenu_signin_button))));
    }
}
