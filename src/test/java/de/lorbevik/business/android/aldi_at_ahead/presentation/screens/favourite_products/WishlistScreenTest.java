/*
 * Sets up lists via ListsStandIn.start with an account and two further arguments, opens
 * FavouriteProductsFragment, and checks it against what the screen and the files show. The first
 * test reaches the wishlist from the more tab's menu. It checks three adapter items with a product
 * card at position 1, the first-visit swipe hint, and the share flow through a consent dialog into
 * a chooser. It then checks that back returns the same menu instance. The second test calls the
 * list's ItemTouchHelper callback directly. A right swipe must write the product's name into
 * my_shopping_list.json in the files dir. A left swipe must drop the product, so a freshly opened
 * list has two items without it.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.favourite_products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.ListsStandIn;
import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BasketSeeOptionBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.DialogContentBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.IconLabelButtonBinding;
import de.lorbevik.business.android.aldi_at_ahead.more.MoreMenuFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The wishlist of a signed-in user shows the products saved on the server, shares them as short links, moves one to the shopping list and removes one. */
@RunWith(RobolectricTestRunner.class)
public class WishlistScreenTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    @Test
    public void showsTheSavedProductsAndSharesThem() throws Exception {
        ListsStandIn.start("wish1@example.at", "1003", "1101");
        // opened from the more tab's menu, whose fourth row it is for a signed-in user
        MoreMenuFragment more = InTab.open(4);
        TabContainerFragment tab = (TabContainerFragment) more.getParentFragment();
        // Row index 3 is the fourth row, counting from zero.
        InTab.clickable(InTab.row(InTab.find(more.requireView(), RecyclerView.class), 3)).performClick();
        AppStandIn.await(() -> tab.getTopChildFragment() instanceof FavouriteProductsFragment);
        FavouriteProductsFragment wishlist = (FavouriteProductsFragment) tab.getTopChildFragment();
        RecyclerView rows = wishlist.getView().findViewById(R.id.list);
        // Polls for a bound view holder at position 1, not just the item count, because the card's
        // text is read from that holder next.
        AppStandIn.await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        BasketSeeOptionBinding card = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("Butter 250 g", card.detailText.getText().toString());
        assertEquals(3, rows.getAdapter().getItemCount());
        // a first visit explains the swipe that removes a product; nothing has been removed yet
        assertTrue(AppStart.texts(wishlist.getView()).contains("Swipe left to remove a product"));

        // share: the toolbar's share icon, the consent dialog, then the products' short links go to the chooser
        ((IconLabelButtonBinding) DataBindingUtil.getBinding(wishlist.getBinding().toolbar.getChildAt(0))).iconStart.performClick();
        ((DialogContentBinding) DataBindingUtil.getBinding(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0))).confirm.performClick();
        // The share goes out as a chooser, so the shared text sits in the chooser's wrapped
        // EXTRA_INTENT rather than on the chooser itself.
        Intent chooser = AppStandIn.nextStarted();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("Butter 250 g"));

        // back leads to the menu, in its tab
        wishlist.requireActivity().onBackPressed();
        // Idling runs the fragment transaction triggered by back before the top child is compared.
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame, not assertEquals: the menu fragment held from before must be the very
        // instance on top again, not a recreated one.
        assertSame(more, tab.getTopChildFragment());
        assertFalse(tab.isHidden());
    }

    @Test
    public void aRightSwipePutsTheProductOnTheShoppingListAndALeftSwipeRemovesIt() throws Exception {
        ListsStandIn.start("wish2@example.at", "1002", "1201");
        // Places a new FavouriteProductsFragment in a tab directly, without going through the
        // menu.
        RecyclerView rows = ListsStandIn.inTab(new FavouriteProductsFragment()).getView().findViewById(R.id.list);
        // Waits for both a bound row and the full count of 3, so the swipe hits the first product
        // and the later drop to 2 is measurable.
        AppStandIn.await(() -> rows.findViewHolderForAdapterPosition(1) != null && rows.getAdapter().getItemCount() == 3);
        BasketSeeOptionBinding first = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(1).itemView);
        String name = first.detailText.getText().toString();

        swipe(rows, 1, ItemTouchHelper.RIGHT);
        File list = new File(RuntimeEnvironment.getApplication().getFilesDir(), "my_shopping_list.json");
        // The file is read only after exists() is true, and the name must appear in quotes as a
        // JSON string, so a match inside a longer string does not count.
        AppStandIn.await(() -> list.exists() && read(list).contains("\"" + name + "\""));

        swipe(rows, 1, ItemTouchHelper.LEFT);
        // The count falling from 3 to 2 shows the left swipe removed the row locally.
        AppStandIn.await(() -> rows.getAdapter().getItemCount() == 2);
        // gone from the server's wishlist too: the list opened again shows the other product alone
        RecyclerView again = ListsStandIn.inTab(new FavouriteProductsFragment()).getView().findViewById(R.id.list);
        // A new fragment instance loads the list again, so a stale local list cannot satisfy the
        // checks below.
        AppStandIn.await(() -> again.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, again.getAdapter().getItemCount());
        // Position 1 of the reopened list must hold a different product from the removed one.
        assertNotEquals(name, ((BasketSeeOptionBinding) DataBindingUtil.getBinding(again.findViewHolderForAdapterPosition(1).itemView)).detailText.getText().toString());
    }

    /**
     * Calls onSwiped on the helper's callback directly, reaching ItemTouchHelper's private
     * mCallback field by reflection, so no touch gesture is needed. The helper is found among the
     * list's item decorations because ItemTouchHelper attaches itself as one. If none is attached,
     * the method returns without doing anything, and the caller's later wait cannot succeed.
     */
    private static void swipe(RecyclerView rows, int position, int direction) throws Exception {
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        for (int i = 0; i < rows.getItemDecorationCount(); i++) if (rows.getItemDecorationAt(i) instanceof ItemTouchHelper) {
            ((ItemTouchHelper.Callback) callback.get(rows.getItemDecorationAt(i))).onSwiped(rows.findViewHolderForAdapterPosition(position), direction);
            return;
        }
    }

    /**
     * Wraps IOException in an AssertionError so the method can be used inside a lambda without
     * declaring a checked exception.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
