package de.lorbevik.business.android.aldi_at_ahead.recipes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;

import java.time.Duration;

import org.robolectric.Robolectric;

/**
 * Test helper: the app started as a user starts it (splash loads the config, then the main screen) with a
 * screen of the recipes tab as the root of a tab container, the way MainActivity's TabNavigator hosts it.
 */
public final class RecipesTab {
    public final TabContainerFragment tab = new TabContainerFragment();

    public RecipesTab(Fragment root) throws Exception {
        AppStandIn.configured();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab.setActiveFragment(root);
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, tab, "recipesTab").commitNow();
    }

    /** The screen on top of the tab, once it is of the given type; waits past the screens' double-tap guard. */
    public <T extends Fragment> T top(Class<T> type) {
        AppStandIn.await(() -> type.isInstance(tab.getTopChildFragment()) && tab.getTopChildFragment().getView() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return type.cast(tab.getTopChildFragment());
    }

    public void back() {
        tab.handleBackPress();
    }
}
