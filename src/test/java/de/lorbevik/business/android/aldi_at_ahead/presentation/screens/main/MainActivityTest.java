/*
 * Checks the main screen's bottom navigation, the tabs' back stacks, the basket badge and the deep
 * links. main() makes sure the configuration is loaded, builds MainActivity and waits until the
 * first tab's container shows a screen. tab() finds a bar button by its position in TAB_IDS, and
 * shownScreen() returns the top child of the container tagged "navigationTabItem" plus the index,
 * or null while that container is missing or hidden. The deep-link tests build the activity with
 * an ACTION_VIEW intent, then check either the activity it starts next or the screen shown in a
 * tab.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.AppStart;
import de.lorbevik.business.android.aldi_at_ahead.basket.BasketFragment;
import de.lorbevik.business.android.aldi_at_ahead.basket.BasketScreenTest;
import de.lorbevik.business.android.aldi_at_ahead.more.MoreMenuFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.favorites.HomeFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.ShopFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipes.landing.RecipeLandingFragment;
import de.lorbevik.business.android.aldi_at_ahead.infoscreen.InfoScreenFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.SearchActivity;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageFragment;
import de.lorbevik.business.android.aldi_at_ahead.error.log.LogDispatcher;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.ConfiguredApp;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.SettingsActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();
    /**
     * These are the five bar buttons in bar order, so index 0 to 4 matches the fragment tags
     * "navigationTabItem0" to "navigationTabItem4"; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] TAB_IDS = {R.id.first_button, R.id.second_button, R.id.third_button,
            R.id.fourth_button, R.id.fifth_button};

    /** The main screen once the splash has loaded the server's config (its first start, up to the first screen it opens). */
    static MainActivity main() throws Exception {
        // The configuration has to be in place before MainActivity is built, because the tabs come
        // from it.
        AppStart.configLoaded();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Returning only once tab 0 shows a screen lets callers tap and inspect tabs right away.
        AppStandIn.await(() -> shownScreen(main, 0) != null);
        return main;
    }

    static View tab(MainActivity main, int index) {
        return main.findViewById(R.id.navigation_bar).findViewById(TAB_IDS[index]);
    }

    static Fragment shownScreen(MainActivity main, int index) {
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("navigationTabItem" + index);
        // The cast relies on every tagged tab fragment being a TabContainerFragment; a hidden
        // container counts as not shown.
        return tab == null || tab.isHidden() ? null : ((TabContainerFragment) tab).getTopChildFragment();
    }

    @Test
    public void theServersTabsOpenTheirScreens() throws Exception {
        MainActivity main = main();
        // Labels and screens are listed in the server's navigation order, so entry i belongs to
        // tab i.
        String[] labels = {"Start", "Angebote", "Rezepte", "Warenkorb", "Mehr"};
        Class<?>[] screens = {HomeFragment.class, ShopFragment.class, RecipeLandingFragment.class,
                BasketFragment.class, MoreMenuFragment.class};
        for (int i = 0; i < labels.length; i++) {
            assertTrue(AppStart.texts(tab(main, i)).contains(labels[i]));
        }
        assertTrue(shownScreen(main, 0) instanceof HomeFragment);
        // The loop walks backwards, so every tap moves to a tab other than the one shown; tab 0,
        // shown at start, is tapped last.
        for (int i = screens.length - 1; i >= 0; i--) {
            // This is an effectively final copy of the index for use in the lambda.
            int index = i;
            tab(main, index).performClick();
            AppStandIn.await(() -> screens[index].isInstance(shownScreen(main, index))
                    && shownScreen(main, index).isResumed());
            // After each switch exactly one container may be visible, which checks that the others
            // are hidden and not just covered.
            assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(tab -> tab instanceof TabContainerFragment && !tab.isHidden()).count());
        }
    }

    @Test
    public void eachTabKeepsItsOwnScreensUntilItIsTappedAgain() throws Exception {
        MainActivity main = main();
        TabContainerFragment home = (TabContainerFragment) main.getSupportFragmentManager().findFragmentByTag("navigationTabItem0");
        // This pushes an info screen onto the home tab's own stack.
        home.openChildFragment(InfoScreenFragment.newInstance("Info", "Text"), null);
        AppStandIn.await(() -> shownScreen(main, 0) instanceof InfoScreenFragment);
        tab(main, 1).performClick();
        AppStandIn.await(() -> shownScreen(main, 1) instanceof ShopFragment);
        // Idling the main looper lets pending fragment transactions finish before the switch back.
        shadowOf(Looper.getMainLooper()).idle();
        tab(main, 0).performClick();
        // The first tap back shows the home tab's stack as it was left, with the info screen still
        // on top.
        AppStandIn.await(() -> shownScreen(main, 0) instanceof InfoScreenFragment);
        tab(main, 0).performClick();
        // Tapping the tab already shown returns its stack to the root HomeFragment.
        AppStandIn.await(() -> shownScreen(main, 0) instanceof HomeFragment);
    }

    @Test
    public void theBasketTabShowsTheGuestCartsCount() throws Exception {
        // The guest cart holds product 1001 twice and product 1003 once, so the expected badge of
        // 3 is the sum of quantities (2 + 1), not the count of lines, which is 2.
        BasketScreenTest.guestCart(AppStandIn.start(), "1001", "2", "1003", "1");
        MainActivity main = main();
        AppStandIn.await(() -> AppStart.texts(tab(main, 3)).contains("3"));
    }

    @Test
    public void theSearchButtonOpensTheSearchForAGuest() throws Exception {
        MainActivity main = main();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps within a second are ignored
        // The search button is tapped only after the one-second idle above.
        main.findViewById(R.id.search_button).performClick();
        assertEquals(SearchActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aSearchLinkOpensTheSearchForTheLinksTermForAGuest() throws Exception {
        AppStart.configLoaded();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.org/de/search.html?search=Milch"));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        Intent search = AppStandIn.nextStarted();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // This checks only that some extra carries the term "Milch", without relying on the key's
        // name.
        assertTrue(search.getExtras().toString().contains("=Milch"));
    }

    @Test
    public void theShoppingCartDeepLinkOpensTheBasketTab() throws Exception {
        AppStart.configLoaded();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.org/de/checkout/shopping-cart.html"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        // The shopping-cart path selects the basket, which is tab index 3.
        AppStandIn.await(() -> shownScreen(main, 3) instanceof BasketFragment && shownScreen(main, 3).isResumed());
    }

    @Test
    public void theSettingsDeepLinkOpensTheSettingsScreen() throws Exception {
        AppStart.configLoaded();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.org/de/my-profile/my-settings.html"));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        assertEquals(SettingsActivity.class.getName(), AppStandIn.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aProductLinkOpensItsPageOverTheFirstTab() throws Exception {
        AppStart.configLoaded();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.org/de/p.milch.1001.html"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        // The product link's code 1001 opens its details page on top of the first tab's stack.
        AppStandIn.await(() -> shownScreen(main, 0) instanceof ProductDetailsPageFragment && shownScreen(main, 0).isResumed());
        // The title text proves the page loaded the product, not just that the fragment was
        // created.
        AppStandIn.await(() -> AppStart.texts(shownScreen(main, 0).requireView()).contains("Bio Vollmilch 3,5 % 1 l"));
    }

    @Test
    public void aServerErrorsLogGoesUpToTheServer() throws Exception {
        // The server object is kept so that its error log can be read afterwards.
        stubs.server.StandInServer server = AppStandIn.start();
        main();
        LogDispatcher.getInstance().sendMessage("main-log: cart 500");
        java.util.List<String> log = ConfiguredApp.field(server, "errorLog");
        // await polls instead of asserting once, so the entry may reach the log after sendMessage
        // returns.
        AppStandIn.await(() -> log.stream().anyMatch(entry -> entry.contains("main-log: cart 500")));
    }
}
