package de.lorbevik.business.android.aldi_at_ahead.recipes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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

    /** The texts shown under the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /** The first view of the given type under the given one. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        T found = null;
        if (view instanceof ViewGroup) for (int i = 0; found == null && i < ((ViewGroup) view).getChildCount(); i++) found = find(((ViewGroup) view).getChildAt(i), type);
        return found;
    }

    /** Taps the first view under the given one that reacts to a tap. */
    public static boolean tap(View view) {
        if (view.hasOnClickListeners()) return view.performClick();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (tap(((ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    public void back() {
        tab.handleBackPress();
    }
}
