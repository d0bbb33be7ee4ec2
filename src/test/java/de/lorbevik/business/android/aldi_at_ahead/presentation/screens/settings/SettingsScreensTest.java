/*
 * Checks navigation in the settings activity. The first test taps the store, permissions and
 * language rows in turn. Each time it waits for the fragment with the matching tag to be resumed,
 * presses back, and expects one back stack entry again. The second test recreates the activity, as
 * a rotation would, then checks that the single entry survives and that one back press finishes
 * the activity.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ContainedTripleBinding;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
	@Rule public final TestRule screensEnd = AppStandIn.screensEnd();
	@Test public void eachRowOpensItsScreen() throws Exception {
		AppStandIn.configured();
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
				SettingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
		FragmentManager fm = activity.getSupportFragmentManager();
		AppStandIn.await(() -> fm.findFragmentByTag("MainSettingsFragment") != null);
		ContainedTripleBinding rows = ConfiguredApp.field(fm.findFragmentByTag("MainSettingsFragment"), "binding");
		// row and screen pair up by index: the tag at each position names the fragment that the
		// row at the same position must open.
		View[] row = {rows.storeItem.getRoot(), rows.permissionsItem.getRoot(), rows.languageItem.getRoot()};
		String[] screen = {"StoreSettingsFragment", "permissions", "language_selection"};
		for (int i = 0; i < row.length; i++) {
			row[i].performClick();
			// The tag is copied into a local variable because the lambda below cannot capture the
			// changing loop index.
			String tag = screen[i];
			AppStandIn.await(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).isResumed());
			activity.onBackPressed();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			// Back pops only the opened screen and one entry stays, so every row is clicked from
			// the same starting state.
			assertEquals(1, fm.getBackStackEntryCount());
		}
	}

	@Test public void turnedOnceBackStillLeaves() throws Exception {
		AppStandIn.configured();
		ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class,
				SettingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
		AppStandIn.await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("MainSettingsFragment") != null);
		// recreate destroys the activity and builds a new one, and controller.get returns the new
		// instance from here on, which is why turned is read afterwards.
		controller.recreate();
		SettingsActivity turned = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, turned.getSupportFragmentManager().getBackStackEntryCount());
		turned.onBackPressed();
		// With one entry left on the back stack, the back press finishes the activity instead of
		// emptying it.
		assertTrue(turned.isFinishing());
	}
}
