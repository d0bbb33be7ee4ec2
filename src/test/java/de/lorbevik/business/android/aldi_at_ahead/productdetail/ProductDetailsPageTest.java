package de.lorbevik.business.android.aldi_at_ahead.productdetail;

import static org.junit.Assert.assertEquals;


import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDetailsBinding;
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
    static ProductDetailsPageFragment open(String code) throws Exception {
        AppStandIn.start();
        // the app's start: the splash loads the configuration from the server and keeps it
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppStandIn.nextStarted();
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

    @Test
    public void opensAndShowsTheProduct() throws Exception {
        ProductDetailsPageFragment page = open("2202");
        AppStandIn.await(() -> page.getView() != null && binding(page) != null && "Herren-Winterjacke".equals(String.valueOf(binding(page).nameText.getText())));
    }
}
