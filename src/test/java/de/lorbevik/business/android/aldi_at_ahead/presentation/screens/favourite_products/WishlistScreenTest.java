package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.favourite_products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.ListsStandIn;
import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BasketSeeOptionBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.DialogContentBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.IconLabelButtonBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The wishlist tab of a signed-in user shows the products saved on the server and shares them as short links. */
@RunWith(RobolectricTestRunner.class)
public class WishlistScreenTest {

    @Test
    public void showsTheSavedProductsAndSharesThem() throws Exception {
        ListsStandIn.start("wish1@example.at", "1003", "1101");
        FavouriteProductsFragment wishlist = ListsStandIn.inTab(new FavouriteProductsFragment());
        RecyclerView rows = wishlist.getView().findViewById(R.id.list);
        AppStandIn.await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        BasketSeeOptionBinding card = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("Butter 250 g", card.detailText.getText().toString());
        assertEquals(3, rows.getAdapter().getItemCount());

        // share: the toolbar's share icon, the consent dialog, then the products' short links go to the chooser
        ((IconLabelButtonBinding) DataBindingUtil.getBinding(wishlist.getBinding().toolbar.getChildAt(0))).iconStart.performClick();
        ((DialogContentBinding) DataBindingUtil.getBinding(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0))).confirm.performClick();
        Intent chooser = AppStandIn.nextStarted();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("Butter 250 g"));
    }
}
