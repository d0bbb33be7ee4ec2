/*
 * Opens the favourite-store screen from the settings list twice. The first time no store is
 * stored, and the title must show the description label. Then a store id and related keys are
 * written to the default preferences. On the filled card the test checks four things: the address
 * line, that tapping the address container starts a tel: intent, that the directions button starts
 * a geo: intent once an activity is registered for it, and that the toolbar's start icon followed
 * by the dialog's primary button produces a share chooser with the store's text. Last, the
 * favourite button must switch from its remove label to its add label. Each openFavouriteStore
 * call builds a new activity and stores that activity's manager in fm.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentManager;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ContainerBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ContainedTripleBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.IconLabelButtonBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;

import java.time.Duration;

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
public class FavouriteStoreTest {
	@Rule public final TestRule screensEnd = AppStandIn.screensEnd();
	/** The store open (a store closed now shows the compact card, without its address line). */
	@Rule public final TestRule midday = AppStandIn.midday();
	/**
	 * Reassigned by every openFavouriteStore call, so it always holds the newest activity's
	 * manager; the method's waits read it through the lambdas.
	 */
	private FragmentManager fm;

	/**
	 * Builds a new SettingsActivity, waits for the main settings list, clicks its store row
	 * through the list's binding (read by reflection), and returns the store screen once it is
	 * resumed.
	 */
	private BaseFragment<?> openFavouriteStore() throws Exception {
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
				SettingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
		fm = activity.getSupportFragmentManager();
		AppStandIn.await(() -> fm.findFragmentByTag("MainSettingsFragment") != null);
		ContainedTripleBinding rows = ConfiguredApp.field(fm.findFragmentByTag("MainSettingsFragment"), "binding");
		rows.storeItem.getRoot().performClick();
		// The wait requires the screen to be resumed, not merely found, so that its binding and
		// presenter can be read by the caller.
		AppStandIn.await(() -> fm.findFragmentByTag("StoreSettingsFragment") != null && fm.findFragmentByTag("StoreSettingsFragment").isResumed());
		return (BaseFragment<?>) fm.findFragmentByTag("StoreSettingsFragment");
	}

	@Test public void showsTheFavouriteStoreToCallFindAndShareOrAnEmptyState() throws Exception {
		AppStandIn.configured();
		BaseFragment<?> empty = openFavouriteStore();
		// The title is filled after the screen is returned, hence the wait for non-empty text
		// before comparing.
		AppStandIn.await(() -> empty.getBinding().includedContent.titleText.getText().length() > 0);
		assertEquals(empty.getString(R.string.favoritestore_storedescription_label), empty.getBinding().includedContent.titleText.getText().toString());

		// commit writes these keys synchronously, so they are in the preferences before the second
		// screen is built.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("store_id", "S1100")
				.putString("refresh_token", "Wien Favoriten").putString("user_id", "Favoritenstraße 200, 1100 Wien").putString("access_token", "AT").commit();
		BaseFragment<?> screen = openFavouriteStore();
		ContainerBinding card = ConfiguredApp.field(screen, "binding");
		Object presenter = ConfiguredApp.field(screen, "presenter");
		// The presenter's "content" field turns non-null once the store has loaded; the checked
		// exception of the reflective read is wrapped in an AssertionError so it fits the lambda.
		AppStandIn.await(() -> { try { return ConfiguredApp.field(presenter, "content") != null; } catch (Exception e) { throw new AssertionError(e); } });
		// Gives "hidden" when the address line is not visible, so a compact card fails the
		// comparison with a readable value instead of comparing its leftover text.
		assertEquals("Favoritenstraße 200, 1100 Wien", card.storeDetails.titleText.getVisibility() == android.view.View.VISIBLE ? card.storeDetails.titleText.getText().toString() : "hidden");
		AppStandIn.await(() -> AppStart.texts(card.storeDetails.directionsButton).contains(screen.getString(R.string.storelocatordetail_directions_button)));
		card.storeDetails.addressContainer.performClick();
		// Tapping the address container dials: the intent started next carries a tel: URI.
		assertEquals("tel:+43 1 6040000", AppStandIn.nextStarted().getDataString());
		// The coordinates followed by the store name in parentheses form the geo: URI that the
		// directions button is expected to start.
		String directions = "geo:48.176,16.378?q=48.176,16.378(Wien Favoriten)";
		ResolveInfo maps = new ResolveInfo();
		maps.activityInfo = new ActivityInfo();
		maps.activityInfo.packageName = maps.activityInfo.name = "maps";
		// Registers an activity named "maps" for exactly this view intent, so that the intent
		// resolves on the shadow package manager.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(directions)), maps);
		// Advances the main looper's clock by two seconds and runs the work that falls due, before
		// the next tap.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		card.storeDetails.directionsButton.performClick();
		assertEquals(directions, AppStandIn.nextStarted().getDataString());
		((IconLabelButtonBinding) ConfiguredApp.field(screen.getBinding().toolbar, "binding")).iconStart.performClick();
		// The toolbar's start icon opened a dialog; its first PrimaryButton confirms, and a share
		// chooser is started.
		InTab.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), PrimaryButton.class).performClick();
		// The chooser wraps the share intent in EXTRA_INTENT; the text it carries is the store
		// name, a space, the address and a trailing newline.
		assertEquals("Wien Favoriten Favoritenstraße 200, 1100 Wien\n",
				((Intent) AppStandIn.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

		// removed from the favourites, the button offers to add it again
		assertTrue(AppStart.texts(card.storeDetails.favouriteButton).contains(screen.getString(R.string.storelocatordetail_removefavourite_button)));
		// The button still shows its remove label, so this tap takes the store out of the
		// favourites; the label changes asynchronously, hence the wait.
		card.storeDetails.favouriteButton.performClick();
		AppStandIn.await(() -> AppStart.texts(card.storeDetails.favouriteButton).contains(screen.getString(R.string.storelocatordetail_addfavourite_button)));
	}
}
