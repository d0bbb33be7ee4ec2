package de.lorbevik.business.android.aldi_at_ahead.storelist;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SortFilterBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ResultType;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.ConfiguredApp;

import de.lorbevik.business.android.aldi_at_ahead.review.ReviewEditor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreLocatorScreenTest {
	@Test public void findsStoresNearAPlaceInTheListAndOnTheMapAndOpensOne() throws Exception {
		AppStandIn.configured();
		SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(RuntimeEnvironment.getApplication(),
				ResultType.STORE, "48.19,16.35,Wien", false, "", false, "", false)).setup().get();
		FragmentManager fm = activity.getSupportFragmentManager();
		AppStandIn.await(() -> fm.findFragmentByTag("StoreSearchResultsFragment") != null);
		StoreLocatorFragment screen = (StoreLocatorFragment) fm.findFragmentByTag("StoreSearchResultsFragment");
		AppStandIn.await(() -> items(screen) != null && !items(screen).isEmpty());
		List<String> rows = new ArrayList<>();
		for (ReviewEditor store : items(screen)) rows.add(store.getCode());
		List<String> pins = new ArrayList<>();
		for (Marker marker : ((GoogleMap) ConfiguredApp.field(screen, "map")).getMarkers()) pins.add(marker.getSnippet());
		assertEquals("[S1070, S1100]", rows.toString());
		assertEquals(rows, pins);

		SortFilterBinding view = ConfiguredApp.field(screen, "binding");
		view.containedInfo.storesList.findViewHolderForAdapterPosition(2).itemView.performClick();
		BottomSheetBehavior<?> detail = ConfiguredApp.field(screen, "storeDetailSheet");
		AppStandIn.await(() -> detail.getState() != BottomSheetBehavior.STATE_HIDDEN);
		assertEquals("S1100", ConfiguredApp.field(ConfiguredApp.field(screen, "presenter"), "storeId"));
	}

	private static List<ReviewEditor> items(StoreLocatorFragment screen) {
		try {
			StoreListAdapter list = ConfiguredApp.field(screen, "storesAdapter");
			return list == null ? null : ConfiguredApp.field(list, "items");
		} catch (Exception e) { throw new AssertionError(e); }
	}
}
