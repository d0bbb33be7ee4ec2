/*
 * Drives the category screens end to end under Robolectric. A CategoryFragment placed in a tab
 * loads its subcategories, and tapping one opens the product list in the same tab container. A
 * product card there both fills the static CartManager and opens the product page. The second test
 * recreates MainActivity and checks that a tab's category keeps its own subcategories after
 * another tab opened a different one. Screens opened by navigation are found by their fragment
 * tags in the tab's child fragment manager.
 */
package de.lorbevik.business.android.aldi_at_ahead.category.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.ListsStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BasketSeeOptionBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDetailsBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SmallButtonFormBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewModelTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.ShopFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageFragment;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The category browser in a tab: the server's subcategories; a subcategory opens its product list, whose card puts a product into the basket and opens its page. */
@RunWith(RobolectricTestRunner.class)
public class CategoryBrowserTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();

    @Test
    public void showsSubcategoriesAndOpensTheProductsOfOneIntoTheBasket() throws Exception {
        CartManager.getInstance().clearCart(); // a fresh start's: the static cart keeps an earlier test's entries
        ListsStandIn.start();
        // The next line calls getView() at once, so the fragment must already be attached with a
        // view when inTab returns it.
        CategoryFragment food = ListsStandIn.inTab(CategoryFragment.newInstance(null, null, "food", CategoryPresenter.CategoryType.PRODUCT, "Lebensmittel", null));
        RecyclerView rows = food.getView().findViewById(R.id.subcategory_list);
        // Reading position 0 before its view holder exists would give null and fail getBinding, so
        // the test waits for it first.
        AppStandIn.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertTrue(AppStart.texts(food.getView()).contains("Kategorien: 5")); // the server's count after its label
        // DataBindingUtil.getBinding returns the binding already attached to the row's item view;
        // it does not inflate a new one.
        ViewModelTextBinding dairy = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Milchprodukte", dairy.textView.getText().toString());
        dairy.getRoot().performClick();

        // A one-element array, because the lambda cannot assign a local; the condition stores the
        // found fragment here for use after the wait.
        Fragment[] list = new Fragment[1];
        // The product list is looked up in the parent's child fragment manager, the tab container
        // that holds the category fragment, so it must have opened in the same tab. It also needs
        // a view before its RecyclerView can be read.
        AppStandIn.await(() -> (list[0] = food.getParentFragment().getChildFragmentManager().findFragmentByTag("ProductListNoResultsFragment")) != null
                && list[0].getView() != null);
        RecyclerView products = list[0].getView().findViewById(R.id.product_list);
        // Position 1 holds the product card read here; the wait keeps the test from reading it
        // before it is bound.
        AppStandIn.await(() -> products.findViewHolderForAdapterPosition(1) != null);
        BasketSeeOptionBinding card = DataBindingUtil.getBinding(products.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("Bio Vollmilch 3,5 % 1 l", card.detailText.getText().toString());

        // basket +: the card's add button puts the product into the cart
        ((SmallButtonFormBinding) DataBindingUtil.getBinding(card.basketButton.getChildAt(0))).smallButton.performClick();
        // The cart may change after the click returns, so the test waits for a non-empty cart
        // before reading entry 0.
        AppStandIn.await(() -> !CartManager.getInstance().getItems().isEmpty());
        // The cart item's name holds the product code, as in CartMapperTest where getName returns
        // the code p1 rather than the product name.
        assertEquals("1001", CartManager.getInstance().getItems().get(0).getItem().getName());

        // the card opens the product's page in the tab
        card.getRoot().performClick();
        // Same one-element array pattern as for the product list, this time for the details page.
        Fragment[] page = new Fragment[1];
        AppStandIn.await(() -> (page[0] = food.getParentFragment().getChildFragmentManager().findFragmentByTag("ProductDetailsPageFragment")) != null
                && page[0].getView() != null);
        // The details layout sits in a view stub whose binding is null until inflated.
        // executePendingBindings applies queued data-binding updates, so nameText holds the bound
        // name when read, and the condition is retried until it matches.
        AppStandIn.await(() -> {
            ProductDetailsBinding shown = (ProductDetailsBinding) ((ProductDetailsPageFragment) page[0]).getBinding().stub.getBinding();
            if (shown != null) shown.executePendingBindings();
            return shown != null && "Bio Vollmilch 3,5 % 1 l".equals(String.valueOf(shown.nameText.getText()));
        });
        // Read after all the navigation, this still equals the 5 announced in the header.
        assertEquals(5, rows.getAdapter().getItemCount()); // each subcategory once
    }

    @Test
    public void aTurnedCategoryShowsItsOwnSubcategoriesAfterTheShopOpenedAnother() throws Exception {
        ListsStandIn.start();
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // take the tab at once.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TabContainerFragment tab = new TabContainerFragment();
        // The nonfood category is set before the container is added, so it is this tab's first
        // screen.
        tab.setActiveFragment(CategoryFragment.newInstance(null, null, "nonfood", CategoryPresenter.CategoryType.PRODUCT, "Aktionsartikel", null));
        // commitNow adds the tab synchronously under navigationTabItem0, the tag used to find it
        // again after the recreate.
        main.get().getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, tab, "navigationTabItem0").commitNow();
        ShopFragment shop = InTab.open(1); // the shop's food tile opens food with the category the shop loaded
        InTab.clickable(InTab.row(InTab.find(shop.requireView(), RecyclerView.class), 1)).performClick();
        TabContainerFragment shopTab = (TabContainerFragment) shop.getParentFragment();
        // The food category must be open and resumed in the shop's tab before the recreate, so
        // both categories exist when the activity is rebuilt.
        AppStandIn.await(() -> shopTab.getTopChildFragment() instanceof CategoryFragment && shopTab.getTopChildFragment().isResumed());
        // recreate() destroys and rebuilds the activity as on a rotation, so the fragments come
        // back as new instances and the earlier references to them go stale.
        main.recreate();
        // The tab is looked up afresh by its tag in the new activity's fragment manager.
        Fragment turned = ((TabContainerFragment) main.get().getSupportFragmentManager().findFragmentByTag("navigationTabItem0")).getTopChildFragment();
        RecyclerView rows = turned.getView().findViewById(R.id.subcategory_list);
        AppStandIn.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        ViewModelTextBinding first = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView);
        // The food list starts with Milchprodukte, as the first test shows, so Werkzeug here
        // proves the tab kept its own nonfood subcategories rather than the ones the shop loaded.
        assertEquals("Werkzeug", first.textView.getText().toString());
    }
}
