package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash.SplashActivity;
import de.lorbevik.business.android.aldi_at_ahead.basket.BasketFragment;
import de.lorbevik.business.android.aldi_at_ahead.more.MoreMenuFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.favorites.HomeFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.ShopFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipes.landing.RecipeLandingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final int[] TAB_IDS = {R.id.first_button, R.id.second_button, R.id.third_button,
            R.id.fourth_button, R.id.fifth_button};

    /** The main screen once the splash has loaded the server's config (its first start, up to the first screen it opens). */
    static MainActivity main() throws Exception {
        AppStandIn.start();
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppStandIn.nextStarted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStandIn.await(() -> shownScreen(main, 0) != null);
        return main;
    }

    static String texts(View view) {
        if (view instanceof android.view.ViewGroup) {
            StringBuilder all = new StringBuilder();
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
            return all.toString();
        }
        return view instanceof TextView && view.isShown() ? ((TextView) view).getText() + "|" : "";
    }

    static View tab(MainActivity main, int index) {
        return main.findViewById(R.id.navigation_bar).findViewById(TAB_IDS[index]);
    }

    static Fragment shownScreen(MainActivity main, int index) {
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("navigationTabItem" + index);
        return tab == null || tab.isHidden() ? null : ((TabContainerFragment) tab).getTopChildFragment();
    }

    @Test
    public void theServersTabsOpenTheirScreens() throws Exception {
        MainActivity main = main();
        String[] labels = {"Start", "Angebote", "Rezepte", "Warenkorb", "Mehr"};
        Class<?>[] screens = {HomeFragment.class, ShopFragment.class, RecipeLandingFragment.class,
                BasketFragment.class, MoreMenuFragment.class};
        for (int i = 0; i < labels.length; i++) {
            assertTrue(texts(tab(main, i)).contains(labels[i] + "|"));
        }
        assertTrue(shownScreen(main, 0) instanceof HomeFragment);
        for (int i = screens.length - 1; i >= 0; i--) {
            int index = i;
            tab(main, index).performClick();
            AppStandIn.await(() -> screens[index].isInstance(shownScreen(main, index))
                    && shownScreen(main, index).isResumed());
            assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(tab -> tab instanceof TabContainerFragment && !tab.isHidden()).count());
        }
    }
}
