package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.consent;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentManager;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ContainedTripleBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentPermissionsBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchSettingsBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.ConfiguredApp;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionsScreenTest {
	private static FragmentPermissionsBinding open() throws Exception {
		return open(Robolectric.buildActivity(SettingsActivity.class,
				SettingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get().getSupportFragmentManager());
	}

	private static FragmentPermissionsBinding open(FragmentManager fm) throws Exception {
		AppStandIn.await(() -> fm.findFragmentByTag("MainSettingsFragment") != null);
		ContainedTripleBinding rows = ConfiguredApp.field(fm.findFragmentByTag("MainSettingsFragment"), "binding");
		rows.permissionsItem.getRoot().performClick();
		AppStandIn.await(() -> fm.findFragmentByTag("permissions") != null && fm.findFragmentByTag("permissions").isResumed());
		FragmentPermissionsBinding screen = ConfiguredApp.field(fm.findFragmentByTag("permissions"), "binding");
		AppStandIn.await(() -> listening(screen.crashReportToggle.toggleSwitch));
		return screen;
	}

	/** The screen binds the switches' listeners once the saved states have loaded. */
	private static boolean listening(android.widget.CompoundButton toggle) {
		try {
			return ConfiguredApp.field(toggle, "mOnCheckedChangeListener") != null;
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	private static String states(FragmentPermissionsBinding screen) {
		return "analytics " + screen.analyticsToggle.toggleSwitch.isChecked() + ", store locator " + screen.storeLocatorToggle.toggleSwitch.isChecked()
				+ ", crash reports " + screen.crashReportToggle.toggleSwitch.isChecked() + ", youtube " + screen.youtubeToggle.toggleSwitch.isChecked();
	}

	@Test public void eachDeviceToggleKeepsItsOwnSetting() throws Exception {
		AppStandIn.configured();
		FragmentPermissionsBinding screen = open();
		assertEquals("analytics false, store locator false, crash reports false, youtube false", states(screen));
		screen.storeLocatorToggle.toggleSwitch.performClick();
		screen.crashReportToggle.toggleSwitch.performClick();
		assertEquals("analytics false, store locator true, crash reports true, youtube false", states(open()));
	}

	@Test public void theStoreLocatorToggleScreenChangesTheSettingThePrivacyScreenShows() throws Exception {
		AppStandIn.configured();
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
				SettingsActivity.createTrackingIntent(RuntimeEnvironment.getApplication())).setup().get();
		FragmentManager fm = activity.getSupportFragmentManager();
		AppStandIn.await(() -> fm.findFragmentByTag("StoreLocatorPermissionScreenFragment") != null
				&& fm.findFragmentByTag("StoreLocatorPermissionScreenFragment").isResumed());
		SwitchSettingsBinding toggle = ConfiguredApp.field(fm.findFragmentByTag("StoreLocatorPermissionScreenFragment"), "binding");
		AppStandIn.await(() -> toggle.subtitleText.getText().length() > 0);
		assertEquals(false, toggle.toggleSwitch.isChecked());
		toggle.toggleSwitch.performClick();
		assertEquals("analytics false, store locator true, crash reports false, youtube false", states(open()));
	}

	@Test public void theCrashReportInfoOpensItsToggleScreenWhichKeepsTheSetting() throws Exception {
		AppStandIn.configured();
		FragmentManager fm = Robolectric.buildActivity(SettingsActivity.class,
				SettingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get().getSupportFragmentManager();
		open(fm).crashReportToggle.infoText.performClick();
		AppStandIn.await(() -> fm.findFragmentByTag("CrashReportPermissionFragment") != null
				&& fm.findFragmentByTag("CrashReportPermissionFragment").isResumed());
		SwitchSettingsBinding toggle = ConfiguredApp.field(fm.findFragmentByTag("CrashReportPermissionFragment"), "binding");
		AppStandIn.await(() -> toggle.subtitleText.getText().length() > 0);
		toggle.toggleSwitch.performClick();
		assertEquals("analytics false, store locator false, crash reports true, youtube false", states(open()));
	}
}
