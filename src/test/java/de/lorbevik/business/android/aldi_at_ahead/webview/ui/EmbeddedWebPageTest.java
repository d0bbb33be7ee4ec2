/*
 * Opens the shop tab, waits for its tile list to hold four tiles, clicks the fourth and waits for
 * a resumed WebViewFragment on top of the tab's stack. It then checks the URL last loaded into
 * that WebView: the server host, then /web/help with the language and two tracking flags set to
 * deny. The first test opens the tab through InTab. The second builds MainActivity, taps the
 * second navigation button, then pauses and resumes the activity to check that the page loaded
 * again keeps the deny flags. Each step is polled with AppStandIn.await rather than assumed to be
 * done.
 */
package de.lorbevik.business.android.aldi_at_ahead.webview.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.ShopFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StandInServer;

/** A shop tile linking to the web opens the embedded web page, which loads the linked page. */
@RunWith(RobolectricTestRunner.class)
public class EmbeddedWebPageTest {
    @Rule public final TestRule screensEnd = AppStandIn.screensEnd();
    @Test
    public void aShopWebTileOpensTheEmbeddedPage() throws Exception {
        StandInServer server = AppStandIn.start();
        AppStandIn.withWebView();
        ShopFragment shop = InTab.open(1);
        RecyclerView tiles = InTab.find(shop.requireView(), RecyclerView.class);
        // Waits for all four items, because the web tile clicked below is the one at position 3.
        AppStandIn.await(() -> tiles.getAdapter().getItemCount() == 4);
        tiles.scrollToPosition(3);
        // findViewByPosition returns null until the RecyclerView has laid out that position, so
        // the scroll has to finish first.
        AppStandIn.await(() -> tiles.getLayoutManager().findViewByPosition(3) != null);
        InTab.clickable(tiles.getLayoutManager().findViewByPosition(3)).performClick();
        TabContainerFragment tab = (TabContainerFragment) shop.getParentFragment();
        // Both checks are needed: the fragment's type shows the click navigated, and isResumed
        // ensures requireView below has a view to return.
        AppStandIn.await(() -> tab.getTopChildFragment() instanceof WebViewFragment && tab.getTopChildFragment().isResumed());
        WebView web = InTab.find(tab.getTopChildFragment().requireView(), WebView.class);
        // Reading the URL before any load would compare against null.
        AppStandIn.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        // the page itself; without tracking consent the page is told to deny tracking
        String host = server.baseUrl().substring(0, server.baseUrl().indexOf("/mabe/"));
        assertEquals(host + "/web/help?lang=de&adobe_mc=deny&third-party=deny", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theEmbeddedPageStillDeniesTrackingWhenTheScreenResumes() throws Exception {
        StandInServer server = AppStandIn.configured();
        AppStandIn.withWebView();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the first tab's fragment so the navigation bar is in place before its second
        // button is tapped.
        AppStandIn.await(() -> main.get().getSupportFragmentManager().findFragmentByTag("navigationTabItem0") != null);
        main.get().findViewById(R.id.navigation_bar).findViewById(R.id.second_button).performClick();
        AppStandIn.await(() -> {
            Fragment tab = main.get().getSupportFragmentManager().findFragmentByTag("navigationTabItem1");
            // The tab must exist, be visible and have ShopFragment on top before its tile list is
            // looked up.
            return tab != null && !tab.isHidden() && ((TabContainerFragment) tab).getTopChildFragment() instanceof ShopFragment;
        });
        TabContainerFragment tab = (TabContainerFragment) main.get().getSupportFragmentManager().findFragmentByTag("navigationTabItem1");
        RecyclerView tiles = InTab.find(tab.getTopChildFragment().requireView(), RecyclerView.class);
        AppStandIn.await(() -> tiles.getAdapter().getItemCount() == 4);
        tiles.scrollToPosition(3);
        AppStandIn.await(() -> tiles.getLayoutManager().findViewByPosition(3) != null);
        InTab.clickable(tiles.getLayoutManager().findViewByPosition(3)).performClick();
        AppStandIn.await(() -> tab.getTopChildFragment() instanceof WebViewFragment && tab.getTopChildFragment().isResumed());
        WebView web = InTab.find(tab.getTopChildFragment().requireView(), WebView.class);
        String host = server.baseUrl().substring(0, server.baseUrl().indexOf("/mabe/"));
        // Here the wait is for the exact expected URL, so the check after resuming starts from a
        // known page.
        AppStandIn.await(() -> (host + "/web/help?lang=de&adobe_mc=deny&third-party=deny").equals(shadowOf(web).getLastLoadedUrl()));
        // the screen is paused (another window over it) and resumes: the page is loaded again, still denying tracking
        main.pause().resume().postResume();
        // Runs the main-looper tasks posted while resuming, so any new load has happened before
        // the URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(host + "/web/help?lang=de&adobe_mc=deny&third-party=deny", shadowOf(web).getLastLoadedUrl());
    }
}
