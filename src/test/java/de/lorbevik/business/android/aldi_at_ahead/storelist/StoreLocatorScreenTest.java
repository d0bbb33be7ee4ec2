/*
 * Robolectric tests drive the store locator as the search screen and settings show it, using the
 * app's real fragments and views. Each test opens an activity, reads bindings, adapters and
 * presenters by field name through ConfiguredApp.field, and passes each condition that must come
 * to hold to AppStandIn.await. The helpers build on each other: nearWien opens a search with a
 * place query, results waits for the StoreSearchResultsFragment and its first store items, and
 * openWienFavoriten then taps the second store's row and waits for its detail sheet. Intents the
 * screens start are read through AppStandIn.nextStarted right after the tap that should start
 * them.
 */
package de.lorbevik.business.android.aldi_at_ahead.storelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ContainedTripleBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ContainerBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.IconLabelButtonBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDetailBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SortFilterBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SwitchSettingsBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ResultType;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab.SearchTabFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.ConfiguredApp;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.SettingsActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.consent.PermissionsScreenTest;

import de.lorbevik.business.android.aldi_at_ahead.review.ReviewEditor;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;

@RunWith(RobolectricTestRunner.class)
public class StoreLocatorScreenTest {
	/**
	 * A JUnit rule from AppStandIn.screensEnd, applied around every test method of the class.
	 */
	@Rule public final TestRule screensEnd = AppStandIn.screensEnd();
	/** The stores open (a store closed now shows its header card instead of the detail sheet). */
	@Rule public final TestRule midday = AppStandIn.midday();

	/**
	 * Searches near Vienna, checks that the list rows and the map pins hold the same stores, then
	 * opens one store from its row and another from its pin.
	 */
	@Test public void findsStoresNearAPlaceInTheListAndOnTheMapAndOpensOne() throws Exception {
		AppStandIn.configured();
		StoreLocatorFragment screen = nearWien();
		List<String> rows = new ArrayList<>();
		// Store codes in list order; the list is compared in order, but the pins are compared as
		// sorted sets, so the order of the marker map's keys does not matter.
		for (ReviewEditor store : items(screen)) rows.add(store.getCode());
		Map<String, Marker> pins = ConfiguredApp.field(screen, "markersByKey");
		assertEquals("[S1070, S1100]", rows.toString());
		assertEquals(new TreeSet<>(rows), new TreeSet<>(pins.keySet()));

		SortFilterBinding view = ConfiguredApp.field(screen, "binding");
		// Adapter position 2 is the second store, because position 0 holds the list's header;
		// findViewHolderForAdapterPosition returns null for a row that isn't laid out, so this row
		// must already be on screen.
		View row = view.containedInfo.storesList.findViewHolderForAdapterPosition(2).itemView;
		// the second store's row: its position on the pin, its address and its distance
		AppStandIn.await(() -> AppStart.texts(row).containsAll(Arrays.asList("2", "Favoritenstraße 200, 1100 Wien", "2,6 km")));
		assertFalse(AppStart.texts(row).contains(screen.getString(de.lorbevik.business.android.aldi_at.R.string.productdetail_soldout_label))); // no product asked: no stock
		// The tap should move the detail sheet out of STATE_HIDDEN, and the presenter's storeId
		// should then name the tapped store.
		row.performClick();
		BottomSheetBehavior<?> detail = ConfiguredApp.field(screen, "storeDetailSheet");
		AppStandIn.await(() -> detail.getState() != BottomSheetBehavior.STATE_HIDDEN);
		assertEquals("S1100", ConfiguredApp.field(ConfiguredApp.field(screen, "presenter"), "storeId"));
		AppStandIn.await(() -> view.containedSort.bodyText.getText().toString().equals("Wien Favoriten"));

		// a pin tapped while the store's details are open shows that store in the sheet
		GoogleMap map = ConfiguredApp.field(screen, "map");
		((GoogleMap.OnMarkerClickListener) ConfiguredApp.field(map, "markerClickListener")).onMarkerClick(pins.get("S1070"));
		AppStandIn.await(() -> view.containedSort.bodyText.getText().toString().equals("Wien Mariahilfer Straße"));
		// that store closes for good on a date the server asks to announce: the sheet says so
		assertTrue(AppStart.texts(view.containedSort.getRoot()).contains(screen.getString(de.lorbevik.business.android.aldi_at.R.string.storelocator_closedstore_willclose_label, "31.12.2030")));
	}

	/**
	 * Saves the opened store as the favourite from its sheet, then opens Settings in a new
	 * activity to check that its store item shows the same store name.
	 */
	@Test public void makesAStoreFromTheLocatorTheFavourite() throws Exception {
		AppStandIn.configured();
		StoreLocatorFragment screen = openWienFavoriten();
		View favourite = ((SortFilterBinding) ConfiguredApp.field(screen, "binding")).containedSort.favouriteButton;
		favourite.performClick();
		// saved, the sheet's button offers to remove it
		AppStandIn.await(() -> AppStart.texts(favourite).contains(screen.getString(de.lorbevik.business.android.aldi_at.R.string.storelocatordetail_removefavourite_button)));
		// A separate SettingsActivity can only show the store if the favourite tap stored it
		// outside the locator screen.
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, SettingsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
		FragmentManager sfm = settings.getSupportFragmentManager();
		AppStandIn.await(() -> sfm.findFragmentByTag("MainSettingsFragment") != null);
		((ContainedTripleBinding) ConfiguredApp.field(sfm.findFragmentByTag("MainSettingsFragment"), "binding")).storeItem.getRoot().performClick();
		AppStandIn.await(() -> sfm.findFragmentByTag("StoreSettingsFragment") != null);
		ContainerBinding card = ConfiguredApp.field(sfm.findFragmentByTag("StoreSettingsFragment"), "binding");
		// Waits for any text first, so the exact compare runs only after the name has loaded.
		AppStandIn.await(() -> card.storeDetails.bodyText.getText().length() > 0);
		assertEquals("Wien Favoriten", card.storeDetails.bodyText.getText().toString());
	}

	/**
	 * Checks the opened store's sheet: name, hours, services, address and phone with no line
	 * repeated; then the call, directions and share buttons and the intents they start.
	 */
	@Test public void theDetailSheetShowsHoursServicesAndStartsCallDirectionsAndShare() throws Exception {
		AppStandIn.configured();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		StoreLocatorFragment screen = openWienFavoriten();
		ProductDetailBinding sheet = ((SortFilterBinding) ConfiguredApp.field(screen, "binding")).containedSort;
		List<String> week = Arrays.asList("Mo 07:15 - 20:00", "Di 07:15 - 20:00", "Mi 07:15 - 20:00", "Do 07:15 - 20:00", "Fr 07:15 - 20:00",
				"Sa 07:15 - 18:00", "So 09:00 - 18:00");
		// DayOfWeek.MONDAY has ordinal 0, so on a Wednesday (ordinal 2) rotating by -2 makes the
		// list start "Mi …" and end "Di …", the order the sheet lists from today.
		Collections.rotate(week, -LocalDate.now().getDayOfWeek().ordinal()); // the week from the device's today, which reads until today's closing
		// Name, hour rows and service rows are joined into one string, so a mismatch shows all
		// three at once.
		assertEquals("Wien Favoriten: " + week + "; [Bakery, Parking]", sheet.bodyText.getText() + ": " + rows(sheet.openingHoursList) + "; " + rows(sheet.servicesList));
		List<String> shown = AppStart.texts(sheet.getRoot());
		// Characters from index 11 of a row such as "Mo 07:15 - 20:00" are its closing time
		// "20:00", so on a weekday the sheet must show "until 20:00", and on a weekend day "until
		// 18:00".
		assertTrue(shown.contains("until " + week.get(0).substring(11)));
		assertEquals("Favoritenstraße 200, 1100 Wien; +43 1 6040000", sheet.titleText.getText() + "; " + sheet.phoneText.getText());
		// no line shows twice (the address, the opening status)
		assertEquals(shown.toString(), new LinkedHashSet<>(shown).size(), shown.size());
		sheet.callButton.performClick();
		// The call intent's data is a tel: URI of the phone number exactly as shown, spaces
		// included.
		assertEquals("tel:+43 1 6040000", AppStandIn.nextStarted().getDataString());
		// A geo: URI that centres on the store's coordinates and queries the same point, with the
		// store name in parentheses as its label.
		String directions = "geo:48.176,16.378?q=48.176,16.378(Wien Favoriten)";
		ResolveInfo maps = new ResolveInfo();
		maps.activityInfo = new ActivityInfo();
		// The same string "maps" serves as package name and activity name of the entry that
		// answers the directions intent.
		maps.activityInfo.packageName = maps.activityInfo.name = "maps";
		// Registers that entry for exactly this VIEW intent, so the package manager finds an
		// activity to handle the directions intent.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(directions)), maps);
		// Runs the main-looper tasks that fall due within the next two seconds of Robolectric's
		// clock before the directions tap.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		sheet.directionsButton.performClick();
		assertEquals(directions, AppStandIn.nextStarted().getDataString());
		((IconLabelButtonBinding) ConfiguredApp.field(screen.getBinding().toolbar, "binding")).iconStart.performClick();
		Dialog consent = ShadowDialog.getLatestDialog();
		InTab.find(consent.getWindow().getDecorView(), PrimaryButton.class).performClick();
		// The started intent carries the share intent in EXTRA_INTENT, as a chooser intent does,
		// so the text is read from that inner intent.
		Intent share = AppStandIn.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		// The shared text ends with a newline after the address.
		assertEquals("Shop Austria Favoritenstraße 200, 1100 Wien\n", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	/**
	 * Grants location when the screen asks for it, then drags the map to another area and searches
	 * there with the refresh button.
	 */
	@Test public void asksForTheLocationAndSearchesTheAreaTheMapWasDraggedTo() throws Exception {
		AppStandIn.configured();
		StoreLocatorFragment screen = nearWien();
		String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
		// The platform's requestPermissions starts an intent that lists the requested permissions
		// under this extra, and Robolectric records that intent as started.
		assertEquals(Arrays.asList(location), Arrays.asList(AppStandIn.nextStarted().getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
		// Robolectric does not answer the request on its own, so the granted result is handed to
		// the screen's callback directly; the map's my-location layer should then be on.
		screen.onRequestPermissionsResult(10006, location, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
		GoogleMap map = ConfiguredApp.field(screen, "map");
		assertTrue(map.isMyLocationEnabled());

		SortFilterBinding view = ConfiguredApp.field(screen, "binding");
		// A finger drags the map until Linz Landstraße lies under its centre (256 px span the world at zoom 0).
		CameraPosition camera = map.getCameraPosition();
		// Pixels per degree of longitude: the world is 256·2^zoom px wide across 360°. At zoom 10
		// that is 256·1024/360 ≈ 728 px, so a camera 2° east of the target gives dx ≈ 1456.
		double pixels = 256 * Math.pow(2, camera.zoom) / 360;
		float dx = (float) ((camera.target.longitude - 14.2903) * pixels), dy = (float) ((48.3003 - camera.target.latitude) * pixels);
		// Down at (100, 100) with offset 0, then move and up at (100 + dx, 100 + dy). Dragging
		// right pulls a point further west under the centre, and dragging down pulls a point
		// further north under it.
		for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 1}})
			view.containedNav.mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 100 + touch[1] * dx, 100 + touch[1] * dy, 0));
		// After the drag the refresh button must be visible; tapping it searches around the new
		// centre, and the list must then hold S4020 alone.
		assertEquals(View.VISIBLE, view.refreshButton.getVisibility());
		view.refreshButton.performClick();
		AppStandIn.await(() -> items(screen).size() == 1 && items(screen).get(0).getCode().equals("S4020"));
	}

	/**
	 * Finds stores from a simulated GPS location through the search's current-location button, and
	 * checks that the first store's row and sheet show the product's low stock.
	 */
	@Test public void findsTheStoresNearTheDevicesLocationWithTheProductsStock() throws Exception {
		AppStandIn.configured();
		Location linz = new Location(LocationManager.GPS_PROVIDER);
		linz.setLatitude(48.3003);
		linz.setLongitude(14.2903);
		linz.setTime(System.currentTimeMillis());
		// Robolectric's LocationManager takes this fix as the device's location for the search to
		// find.
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(linz);
		SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(RuntimeEnvironment.getApplication(),
				ResultType.STORE, "", false, "2201", true, "", false)).setup().get();
		AppStandIn.await(() -> tab(activity.getSupportFragmentManager()) != null);
		SearchTabFragment search = tab(activity.getSupportFragmentManager());
		((View) ConfiguredApp.field(ConfiguredApp.field(search, "binding"), "secondaryButton")).performClick();
		String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
		assertEquals(Arrays.asList(location), Arrays.asList(AppStandIn.nextStarted().getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
		search.onRequestPermissionsResult(10006, location, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
		StoreLocatorFragment screen = results(activity.getSupportFragmentManager());
		// Item 0 of the adapter is the store drawn at adapter position 1, below the header, which
		// is the row checked next.
		assertEquals("S4020", items(screen).get(0).getCode());
		SortFilterBinding view = ConfiguredApp.field(screen, "binding");
		// the store's row shows the product's stock there (three left)
		AppStandIn.await(() -> AppStart.texts(view.containedInfo.storesList.findViewHolderForAdapterPosition(1).itemView)
				.contains(screen.getString(de.lorbevik.business.android.aldi_at.R.string.productdetail_lowinstock_label)));
		view.containedInfo.storesList.findViewHolderForAdapterPosition(1).itemView.performClick();
		// A non-empty services list shows that the tapped store's details have loaded into the
		// sheet.
		AppStandIn.await(() -> view.containedSort.servicesList.getChildCount() > 0);
		ProductDetailBinding sheet = view.containedSort;
		// The product's stock shows in the opened store; the stock flag doesn't make the store read closed.
		assertEquals(View.VISIBLE, sheet.toolbarBinding.getRoot().getVisibility());
		assertEquals(screen.getString(de.lorbevik.business.android.aldi_at.R.string.productdetail_lowinstock_label), sheet.toolbarBinding.label.getText().toString()); // three left
		assertFalse(sheet.headerText.getVisibility() == View.VISIBLE && sheet.headerText.getText().toString().startsWith("Closed"));
	}

	/**
	 * Has no assertion: it fails only if leaving the search while the location lookup is pending
	 * throws.
	 */
	@Test public void leavingTheSearchBeforeAnUnknownLocationIsLookedUpEndsQuietly() throws Exception {
		AppStandIn.configured();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(RuntimeEnvironment.getApplication(),
				ResultType.STORE, "", false, "2201", true, "", false)).setup();
		AppStandIn.await(() -> tab(search.get().getSupportFragmentManager()) != null);
		// the device knows no location yet, and the user leaves before its lookup answers
		((View) ConfiguredApp.field(ConfiguredApp.field(tab(search.get().getSupportFragmentManager()), "binding"), "secondaryButton")).performClick();
		// The activity is destroyed before the lookup answers; draining the main looper then runs
		// any late callback against the finished screen.
		search.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Turns the store locator on through the Settings toggle the search offers, comes back, and
	 * searches a place that matches no store.
	 */
	@Test public void aPlaceThatFindsNoStoreSaysNoStoresFound() throws Exception {
		AppStandIn.configured();
		ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(RuntimeEnvironment.getApplication(),
				ResultType.STORE, "", false, "", false, "", false)).setup();
		// The store search asks for the store locator's use first: its Settings button opens that toggle.
		AppStart.tap(search.get(), "Settings");
		// The intent started by the Settings tap is used to build the SettingsActivity it opens.
		FragmentManager fm = Robolectric.buildActivity(SettingsActivity.class, AppStandIn.nextStarted()).setup().get().getSupportFragmentManager();
		AppStandIn.await(() -> fm.findFragmentByTag("StoreLocatorPermissionScreenFragment") != null && fm.findFragmentByTag("StoreLocatorPermissionScreenFragment").isResumed());
		CompoundButton toggle = ((SwitchSettingsBinding) ConfiguredApp.field(fm.findFragmentByTag("StoreLocatorPermissionScreenFragment"), "binding")).toggleSwitch;
		// The toggle is tapped only once its fragment is resumed and
		// PermissionsScreenTest.listening accepts it; the tap must then set
		// pref_display_search_store to true.
		AppStandIn.await(() -> PermissionsScreenTest.listening(toggle));
		toggle.performClick();
		AppStandIn.await(() -> PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("pref_display_search_store", false));
		// Pause, stop, restart, start and resume take the search activity through a return to the
		// foreground, so it reads the changed setting.
		search.pause().stop().restart().start().resume(); // back on the search
		View tabs = search.get().findViewById(de.lorbevik.business.android.aldi_at.R.id.search_view_pager);
		// The near-current-location label in the pager shows that the store search is on.
		AppStandIn.await(() -> AppStart.texts(tabs).contains(search.get().getString(de.lorbevik.business.android.aldi_at.R.string.search_nearcurrentlocation_label)));
		((androidx.appcompat.widget.SearchView) search.get().findViewById(de.lorbevik.business.android.aldi_at.R.id.search_view)).setQuery("Xyzzyqq", false);
		// The pager must then hold exactly these two texts, the second naming the query.
		AppStandIn.await(() -> AppStart.texts(tabs).equals(Arrays.asList("No stores", "No stores found for Xyzzyqq. Try another place or postcode.")));
	}

	/**
	 * Seeds preferences with S1100 as the saved store, its name and address under the keys shown,
	 * and the store search turned on; tapping the name opens that store's sheet.
	 */
	@Test public void theStoreSearchOffersTheFavouriteStoreByItsNameAndOpensIt() throws Exception {
		AppStandIn.configured();
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("pref_display_search_store", true).putString("store_id", "S1100")
				.putString("refresh_token", "Wien Favoriten").putString("user_id", "Favoritenstraße 200, 1100 Wien").putString("access_token", "AT").commit();
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(RuntimeEnvironment.getApplication(),
				ResultType.STORE, "", false, "", false, "", false)).setup().get();
		AppStart.tap(search, "Wien Favoriten"); // under "Your store"
		FragmentManager fm = search.getSupportFragmentManager();
		AppStandIn.await(() -> fm.findFragmentByTag("StoreSearchResultsFragment") != null);
		SortFilterBinding view = ConfiguredApp.field(fm.findFragmentByTag("StoreSearchResultsFragment"), "binding");
		AppStandIn.await(() -> view.containedSort.bodyText.getText().toString().equals("Wien Favoriten"));
	}

	/**
	 * Searches the fragment tree depth-first and returns the first resumed SearchTabFragment, or
	 * null if there is none.
	 */
	private static SearchTabFragment tab(FragmentManager fm) {
		for (Fragment f : fm.getFragments()) {
			if (f instanceof SearchTabFragment && f.isResumed()) return (SearchTabFragment) f;
			// getChildFragmentManager throws on a fragment that isn't attached, so only added
			// fragments are searched.
			SearchTabFragment inner = f.isAdded() ? tab(f.getChildFragmentManager()) : null;
			if (inner != null) return inner;
		}
		return null;
	}

	/** The store locator as the search opens it, once it lists its results. */
	private static StoreLocatorFragment results(FragmentManager fm) {
		// Waits first for the fragment under its tag, then for its items to be non-null and
		// non-empty, so callers can read items(screen).get(0) at once.
		AppStandIn.await(() -> fm.findFragmentByTag("StoreSearchResultsFragment") != null);
		StoreLocatorFragment screen = (StoreLocatorFragment) fm.findFragmentByTag("StoreSearchResultsFragment");
		AppStandIn.await(() -> items(screen) != null && !items(screen).isEmpty());
		return screen;
	}

	/**
	 * Opens the search with the query "48.19,16.35,Wien" in the store results mode and returns the
	 * locator once it lists stores.
	 */
	private static StoreLocatorFragment nearWien() {
		return results(Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(RuntimeEnvironment.getApplication(),
				ResultType.STORE, "48.19,16.35,Wien", false, "", false, "", false)).setup().get().getSupportFragmentManager());
	}

	/** The locator around Vienna with the store S1100 (the list's second row after its header) opened in the detail sheet. */
	private static StoreLocatorFragment openWienFavoriten() throws Exception {
		StoreLocatorFragment screen = nearWien();
		SortFilterBinding view = ConfiguredApp.field(screen, "binding");
		view.containedInfo.storesList.findViewHolderForAdapterPosition(2).itemView.performClick();
		// The services list fills only once the store's details are in the sheet.
		AppStandIn.await(() -> view.containedSort.servicesList.getChildCount() > 0);
		return screen;
	}

	/**
	 * Reads the text of each child in order; every child must be a TextView, or the cast throws
	 * ClassCastException.
	 */
	private static List<String> rows(ViewGroup list) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) rows.add(((TextView) list.getChildAt(i)).getText().toString());
		return rows;
	}

	/**
	 * Returns null while the screen has no storesAdapter yet, which lets await conditions test for
	 * null; any exception from reading the fields is rethrown as an AssertionError, so the helper
	 * declares no checked exception.
	 */
	private static List<ReviewEditor> items(StoreLocatorFragment screen) {
		try {
			StoreListAdapter list = ConfiguredApp.field(screen, "storesAdapter");
			return list == null ? null : ConfiguredApp.field(list, "items");
		} catch (Exception e) { throw new AssertionError(e); }
	}
}
