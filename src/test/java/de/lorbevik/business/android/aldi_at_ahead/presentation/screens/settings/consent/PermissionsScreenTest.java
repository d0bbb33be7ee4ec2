/*
 * Tests the privacy screen reached from the settings list, and the separate toggle screen that
 * each of its rows can open. open() builds a fresh SettingsActivity, clicks the permissions row
 * and waits until the crash-report switch has a listener, taken as the sign that the saved states
 * are loaded. states() renders four switches as one string that can be compared in a single step.
 * Because the switches save in the background, each expectation is retried through eventually().
 * It is checked either against a newly opened screen or, for account preferences, against what
 * prefs() reads back from the server at AppStandIn's base URL.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import androidx.fragment.app.FragmentManager;

import de.lorbevik.business.android.aldi_at_ahead.AccountStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.ListsStandIn;
import de.lorbevik.business.android.aldi_at_ahead.data.model.DeviceSettings;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ContainedTripleBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentPermissionsBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchSettingsBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivityTest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.ConfiguredApp;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.SettingsActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;

@RunWith(RobolectricTestRunner.class)
public class PermissionsScreenTest {
	@Rule public final TestRule screensEnd = AppStandIn.screensEnd();
	/**
	 * Builds a new activity on every call, so each result shows the states as a freshly opened
	 * screen loads them.
	 */
	private static FragmentPermissionsBinding open() throws Exception {
		return open(Robolectric.buildActivity(SettingsActivity.class,
				SettingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get().getSupportFragmentManager());
	}

	/**
	 * Callers that keep their own FragmentManager can reach later screens on the same activity's
	 * back stack.
	 */
	private static FragmentPermissionsBinding open(FragmentManager fm) throws Exception {
		AppStandIn.await(() -> fm.findFragmentByTag("MainSettingsFragment") != null);
		ContainedTripleBinding rows = ConfiguredApp.field(fm.findFragmentByTag("MainSettingsFragment"), "binding");
		rows.permissionsItem.getRoot().performClick();
		AppStandIn.await(() -> fm.findFragmentByTag("permissions") != null && fm.findFragmentByTag("permissions").isResumed());
		FragmentPermissionsBinding screen = ConfiguredApp.field(fm.findFragmentByTag("permissions"), "binding");
		// Only the crash-report switch is checked for a listener before the binding is returned.
		AppStandIn.await(() -> listening(screen.crashReportToggle.toggleSwitch));
		return screen;
	}

	/** The screen binds the switches' listeners once the saved states have loaded. */
	public static boolean listening(android.widget.CompoundButton toggle) {
		try {
			// "mOnCheckedChangeListener" is the field in which CompoundButton keeps the listener
			// set by setOnCheckedChangeListener; ConfiguredApp.field finds it by walking up from
			// the switch's own class.
			return ConfiguredApp.field(toggle, "mOnCheckedChangeListener") != null;
		} catch (Exception e) {
			// Wrapping the exception lets this method be called inside a wait's lambda without
			// declaring a checked exception.
			throw new AssertionError(e);
		}
	}

	/** The switches save in the background: waits until the check, made anew each time, holds. */
	private static void eventually(Callable<Boolean> check) {
		AppStandIn.await(() -> {
			try {
				return check.call();
			} catch (Exception e) {
				// A failing check becomes an AssertionError instead of counting as false.
				throw new AssertionError(e);
			}
		});
	}

	/**
	 * The fixed order and wording let one string equality cover all four switches at once; with
	 * all of them off it reads "analytics false, store locator false, crash reports false, youtube
	 * false".
	 */
	private static String states(FragmentPermissionsBinding screen) {
		return "analytics " + screen.analyticsToggle.toggleSwitch.isChecked() + ", store locator " + screen.storeLocatorToggle.toggleSwitch.isChecked()
				+ ", crash reports " + screen.crashReportToggle.toggleSwitch.isChecked() + ", youtube " + screen.youtubeToggle.toggleSwitch.isChecked();
	}

	@Test public void eachDeviceToggleKeepsItsOwnSetting() throws Exception {
		AppStandIn.configured();
		FragmentPermissionsBinding screen = open();
		assertEquals("Store locator", screen.storeLocatorToggle.label.getText().toString()); // each row shows its label
		assertEquals("Push notifications", screen.privacySection.label.getText().toString()); // the row that opens the app's notification settings
		assertFalse(screen.newsTitle.isShown()); // a guest has no news rows, nor their heading
		// A configured app starts with all four switches off.
		assertEquals("analytics false, store locator false, crash reports false, youtube false", states(screen));
		screen.storeLocatorToggle.toggleSwitch.performClick();
		screen.crashReportToggle.toggleSwitch.performClick();
		// open() inside the check builds a new activity on each try, so the expected states must
		// be the saved ones, not merely those still shown on the screen that was clicked.
		eventually(() -> "analytics false, store locator true, crash reports true, youtube false".equals(states(open())));
	}

	/**
	 * The tracking intent opens the store-locator toggle screen directly, without passing through
	 * the privacy list.
	 */
	@Test public void theStoreLocatorToggleScreenChangesTheSettingThePrivacyScreenShows() throws Exception {
		AppStandIn.configured();
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
				SettingsActivity.createTrackingIntent(RuntimeEnvironment.getApplication())).setup().get();
		FragmentManager fm = activity.getSupportFragmentManager();
		AppStandIn.await(() -> fm.findFragmentByTag("StoreLocatorPermissionScreenFragment") != null
				&& fm.findFragmentByTag("StoreLocatorPermissionScreenFragment").isResumed());
		SwitchSettingsBinding toggle = ConfiguredApp.field(fm.findFragmentByTag("StoreLocatorPermissionScreenFragment"), "binding");
		AppStandIn.await(() -> toggle.subtitleText.getText().length() > 0 && listening(toggle.toggleSwitch));
		// The setting starts off, so the click below turns it on.
		assertEquals(false, toggle.toggleSwitch.isChecked());
		toggle.toggleSwitch.performClick();
		// Only the store locator changed on the privacy screen, which shows that the toggle screen
		// and the privacy screen share one setting.
		eventually(() -> "analytics false, store locator true, crash reports false, youtube false".equals(states(open())));
	}

	@Test public void theCrashReportInfoOpensItsToggleScreenWhichKeepsTheSetting() throws Exception {
		AppStandIn.configured();
		FragmentManager fm = Robolectric.buildActivity(SettingsActivity.class,
				SettingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get().getSupportFragmentManager();
		// The crash-report row's info text, not its switch, opens the separate toggle screen.
		open(fm).crashReportToggle.infoText.performClick();
		AppStandIn.await(() -> fm.findFragmentByTag("CrashReportPermissionFragment") != null
				&& fm.findFragmentByTag("CrashReportPermissionFragment").isResumed());
		SwitchSettingsBinding toggle = ConfiguredApp.field(fm.findFragmentByTag("CrashReportPermissionFragment"), "binding");
		AppStandIn.await(() -> toggle.subtitleText.getText().length() > 0 && listening(toggle.toggleSwitch));
		toggle.toggleSwitch.performClick();
		eventually(() -> "analytics false, store locator false, crash reports true, youtube false".equals(states(open())));
	}

	/** Opens a row's toggle screen from the privacy screen and flips its switch. */
	private static SwitchSettingsBinding flip(FragmentManager fm, View row, String tag) throws Exception {
		row.performClick();
		AppStandIn.await(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).isResumed());
		SwitchSettingsBinding toggle = ConfiguredApp.field(fm.findFragmentByTag(tag), "binding");
		AppStandIn.await(() -> listening(toggle.toggleSwitch));
		toggle.toggleSwitch.performClick();
		// Called after the click so that the next flip's click comes after the throttle window.
		settle();
		return toggle;
	}

	/** Lets the clock pass the click throttle (the test awaits each flip's effect itself). */
	private static void settle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	/** The privacy screen's switches as a screen opened anew shows them. */
	private static String privacy() throws Exception {
		FragmentPermissionsBinding privacy = open();
		// Rating and review is added only here, as a fifth value after the four that states()
		// covers.
		return states(privacy) + ", rating and review " + privacy.ratingReviewToggle.toggleSwitch.isChecked();
	}

	/** The Adobe stand-in's privacy status and the device settings last the whole run. */
	@After public void forgetTrackingConsent() {
		// The reset happens after every test, so a tracking consent given in one test does not
		// leak into the next.
		MobileCore.setPrivacyStatus(MobilePrivacyStatus.UNKNOWN);
		DeviceSettings.getInstance().setAdobeTargetEnabled(false);
	}

	/**
	 * Starting with an account id makes the screen show the newsletter rows that a guest lacks,
	 * and lets prefs() read that account's preferences back.
	 */
	@Test public void eachToggleScreenReachesItsOwnSetting() throws Exception {
		ListsStandIn.start("toggles@example.org");
		FragmentManager fm = Robolectric.buildActivity(SettingsActivity.class,
				SettingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get().getSupportFragmentManager();
		FragmentPermissionsBinding screen = open(fm);
		// The newsletter rows become visible only after the account's data has loaded.
		AppStandIn.await(() -> screen.newsletterToggle.getRoot().getVisibility() == View.VISIBLE);
		flip(fm, screen.newsletterToggle.infoText, "newsletterMarketingPermissionScreenFragment");
		// After one flip the server holds only the newsletter preference, opted in.
		eventually(() -> "newsletter true".equals(prefs("toggles@example.org")));
		flip(fm, screen.directMarketingToggle.infoText, "directMarketingPermissionScreenFragment");
		eventually(() -> "newsletter true, directMarketing true".equals(prefs("toggles@example.org")));
		FragmentManager again = Robolectric.buildActivity(SettingsActivity.class,
				SettingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get().getSupportFragmentManager();
		FragmentPermissionsBinding reopened = open(again);
		// The combined toggle shows as checked once both of its parts are on.
		AppStandIn.await(() -> reopened.newsletterAndDirectMarketingToggle.toggleSwitch.isChecked());
		assertEquals("Newsletter", reopened.newsletterAndDirectMarketingToggle.label.getText().toString()); // as its toggle screen labels it
		// Flipping the combined toggle turns both preferences off together.
		flip(again, reopened.newsletterAndDirectMarketingToggle.infoText, "newsletterAndDirectMarketingPermissionScreenFragment");
		eventually(() -> "newsletter false, directMarketing false".equals(prefs("toggles@example.org")));

		// fm still belongs to the first activity, whose privacy rows in screen are reused for the
		// remaining flips.
		flip(fm, screen.analyticsToggle.infoText, "AnalyticsPermissionScreenFragment");
		// privacy() opens a new screen on each try, so the prefix reflects the saved analytics
		// setting.
		eventually(() -> privacy().startsWith("analytics true"));
		flip(fm, screen.youtubeToggle.infoText, "YoutubePermissionScreenFragment");
		eventually(() -> privacy().contains("youtube true"));
		flip(fm, screen.ratingReviewToggle.infoText, "RatingReviewPermissionScreenFragment");
		// The rating-and-review toggle asks for confirmation in a dialog, and its primary button
		// completes the change.
		InTab.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), PrimaryButton.class).performClick();
		// The store locator and crash reports stay off, untouched by the other flips.
		eventually(() -> "analytics true, store locator false, crash reports false, youtube true, rating and review true".equals(privacy()));
	}

	/** An account signed in after another one shows its own newsletter choice, not the earlier account's. */
	@Test public void theNewsletterToggleShowsTheSignedInAccountsChoice() throws Exception {
		// the second account registered without the newsletter, the first one with it
		AccountStandIn.register("news-b@example.org", "Secret123");
		// The first account is created by a raw POST to the "user" endpoint, so that it can carry
		// a newsletter preference opted in; the response is only closed.
		new OkHttpClient().newCall(new Request.Builder().url(AppStandIn.start().baseUrl() + "user").post(RequestBody.create(MediaType.parse("application/json"),
				"{\"uid\":\"news-a@example.org\",\"password\":\"Secret123\",\"preferences\":[{\"preferenceID\":\"newsletter\",\"preferenceOptin\":true}]}"))
				.build()).execute().close();
		signIn("news-a@example.org");
		FragmentPermissionsBinding first = open();
		// Waiting until the first account's switch is checked keeps the second account's unchecked
		// switch from being mistaken for a screen that has not loaded yet.
		AppStandIn.await(() -> first.newsletterToggle.getRoot().getVisibility() == View.VISIBLE && first.newsletterToggle.toggleSwitch.isChecked());
		signIn("news-b@example.org");
		FragmentPermissionsBinding second = open();
		AppStandIn.await(() -> second.newsletterToggle.getRoot().getVisibility() == View.VISIBLE);
		// The second account's switch must be off, so the first account's choice did not carry
		// over.
		assertFalse(second.newsletterToggle.toggleSwitch.isChecked());
	}

	/**
	 * Signs in through the login screen itself and returns only after that screen is finishing.
	 */
	private static void signIn(String uid) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
		LoginActivityTest.signIn(login, uid, "Secret123");
		AppStandIn.await(login::isFinishing);
	}

	/**
	 * Logs in at "customer/login" for an access token, posts the uid to "user/detail" with a
	 * bearer header, and joins each preference as "id optin" in the server's order, for example
	 * "newsletter true, directMarketing true". Both responses are closed by try-with-resources.
	 */
	private static String prefs(String uid) throws Exception {
		String base = AppStandIn.start().baseUrl();
		OkHttpClient http = new OkHttpClient();
		MediaType json = MediaType.parse("application/json");
		try (Response login = http.newCall(new Request.Builder().url(base + "customer/login").post(RequestBody.create(json,
				"{\"username\":\"" + uid + "\",\"password\":\"geheim123\"}")).build()).execute()) {
			// The login response body can be read only once, so the token is taken from the single
			// parse made here.
			String token = JsonParser.parseString(login.body().string()).getAsJsonObject().get("accessToken").getAsString();
			try (Response detail = http.newCall(new Request.Builder().url(base + "user/detail").header("Authorization", "bearer " + token)
					.post(RequestBody.create(json, "{\"user\":\"" + uid + "\"}")).build()).execute()) {
				StringBuilder prefs = new StringBuilder();
				// An empty preferences array leaves the builder empty, so the method returns "".
				for (JsonElement p : JsonParser.parseString(detail.body().string()).getAsJsonObject().getAsJsonArray("preferences"))
					prefs.append(prefs.length() > 0 ? ", " : "").append(p.getAsJsonObject().get("preferenceID").getAsString())
							.append(" ").append(p.getAsJsonObject().get("preferenceOptin").getAsBoolean());
				return prefs.toString();
			}
		}
	}
}
