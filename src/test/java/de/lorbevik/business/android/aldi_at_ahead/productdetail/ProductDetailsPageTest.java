package de.lorbevik.business.android.aldi_at_ahead.productdetail;

import static org.junit.Assert.assertEquals;


import androidx.fragment.app.Fragment;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDetailsBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ScrollTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.deliveryreturns.DeliveryReturnsFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The product page in MainActivity's tab against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsPageTest {

    /** Opens the page as a tab's screen in MainActivity, the way the TabNavigator adds a tab with its root. */
    /** The app's start: the splash loads the configuration from the server stand-in and keeps it. */
    public static void appStarted() throws Exception {
        AppStandIn.start();
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppStandIn.nextStarted();
    }

    static ProductDetailsPageFragment open(String code) throws Exception {
        appStarted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProductDetailsPageFragment page = ProductDetailsPageFragment.newInstance(code);
        TabContainerFragment tab = new TabContainerFragment();
        tab.setActiveFragment(page);
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, tab, "navigationTabItem0").commitNow();
        return page;
    }

    static ProductDetailsBinding binding(ProductDetailsPageFragment page) {
        ProductDetailsBinding binding = (ProductDetailsBinding) page.getBinding().stub.getBinding();
        if (binding != null) binding.executePendingBindings(); // the next frame
        return binding;
    }

    static ProductDetailsPageFragment opened(String code, String name) throws Exception {
        ProductDetailsPageFragment page = open(code);
        AppStandIn.await(() -> page.getView() != null && binding(page) != null && name.equals(String.valueOf(binding(page).nameText.getText())));
        return page;
    }

    /** The sub-page the page pushed onto its tab, once its view is there. */
    static <T extends Fragment> T pushed(ProductDetailsPageFragment page, Class<T> type) {
        Fragment[] found = new Fragment[1];
        AppStandIn.await(() -> (found[0] = page.getFragmentManager().findFragmentByTag(type.getSimpleName())) != null && found[0].getView() != null);
        return type.cast(found[0]);
    }

    @Test
    public void opensAndShowsTheProduct() throws Exception {
        opened("2202", "Herren-Winterjacke");
    }

    @Test
    public void deliveryAndReturnsOfASpecialBuyShowTheServersText() throws Exception {
        ProductDetailsPageFragment page = opened("2202", "Herren-Winterjacke");
        binding(page).secondaryButton.performClick();
        DeliveryReturnsFragment sub = pushed(page, DeliveryReturnsFragment.class);
        ScrollTextBinding text = (ScrollTextBinding) sub.getBinding().stub.getBinding();
        AppStandIn.await(() -> text.fourthText.getText().length() > 0);
    }
}
