/*
 * Runs a single guest session on the home tab. tapHeart opens the tab once, scrolls the tile list
 * to row 3, which holds the product carousel, and taps the heart of the card at the given
 * position. home is set on the first call and reused by later taps and by localWishlist, so all
 * three taps land in the same carousel. localWishlist reads the wishlist file from the app's files
 * directory as text, and the test looks in it for quoted product ids.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductCardBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A guest saves products from the home feed's product carousel into the local wishlist, up to the server
 * config's guest limit (2 in the stand-in's data): the last one allowed shows the limit message, one more asks
 * to sign in and saves nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFavouritesTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();
    /**
     * Null until the first tapHeart call; localWishlist needs it to be set.
     */
    private HomeFragment home;

    @Test
    public void aGuestSavesLocallyTheLastAllowedShowsTheLimitAndOneMoreAsksToSignIn() throws Exception {
        ProductCardBinding first = tapHeart(0);
        AppStandIn.await(() -> first.iconFirst.getVisibility() == View.VISIBLE);
        // iconSecond is the heart that tapHeart clicks. After a successful save it is gone and
        // iconFirst shows in its place.
        assertEquals(View.GONE, first.iconSecond.getVisibility());
        assertTrue(AppStart.texts(first.getRoot()).contains("Added to your wishlist"));
        assertTrue(localWishlist().contains("\"1001\""));
        ProductCardBinding second = tapHeart(1);
        AppStandIn.await(() -> second.iconFirst.getVisibility() == View.VISIBLE);
        assertTrue(AppStart.texts(second.getRoot()).stream().anyMatch(t -> t.contains("up to 2 products")));
        ProductCardBinding third = tapHeart(2);
        assertEquals(EntryActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
        // The third tap is refused: its heart stays visible and the entry activity starts instead.
        // The second product's id is in the file, while the third's must be missing.
        assertEquals(View.VISIBLE, third.iconSecond.getVisibility());
        assertTrue(localWishlist().contains("\"1101\""));
        assertFalse(localWishlist().contains("\"1201\""));
    }

    /** Taps the (unsaved) heart of the product at that place in the home feed's product carousel. */
    private ProductCardBinding tapHeart(int product) throws Exception {
        if (home == null) {
            AppStandIn.start();
            home = InTab.open(0);
            RecyclerView tiles = home.requireView().findViewById(R.id.tiles);
            AppStandIn.await(() -> tiles.getAdapter().getItemCount() > 0);
            // Row 3 is scrolled to so that its view holder is bound before the carousel inside it
            // is looked up.
            tiles.scrollToPosition(3);
            AppStandIn.await(() -> tiles.findViewHolderForAdapterPosition(3) != null);
        }
        // The list is looked up again on every call, because the variable from the first call's
        // setup is local to that block.
        RecyclerView tiles = home.requireView().findViewById(R.id.tiles);
        RecyclerView carousel = InTab.find(tiles.findViewHolderForAdapterPosition(3).itemView, RecyclerView.class);
        carousel.scrollToPosition(product);
        AppStandIn.await(() -> carousel.findViewHolderForAdapterPosition(product) != null);
        // getBinding returns the binding already attached to the card's root view.
        ProductCardBinding card = DataBindingUtil.getBinding(carousel.findViewHolderForAdapterPosition(product).itemView);
        card.iconSecond.performClick();
        return card;
    }

    private String localWishlist() throws Exception {
        // The file may be written after the tap, so the test waits for it to exist before reading.
        // The bytes are decoded with the platform's default charset.
        File file = new File(home.requireContext().getFilesDir(), "wishlistConfig.json");
        AppStandIn.await(file::exists);
        return new String(Files.readAllBytes(file.toPath()));
    }
}
