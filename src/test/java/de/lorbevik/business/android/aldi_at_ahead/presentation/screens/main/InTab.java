package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;

import org.robolectric.Robolectric;

/** Test helper: opens a tab's screen in MainActivity the way its TabNavigator opens the first tab
 * (after the splash, which loads the server's configuration on every start). */
public final class InTab {
    private InTab() {}

    public static <F extends Fragment> F open(NavigationTab tab) throws Exception {
        AppStandIn.configured();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment screen = new ScreenFragmentBuilder().setKey(tab.getKey()).setFragmentClass(tab.getFragmentClass())
                .setForMoreMenu(false).buildFragment();
        TabContainerFragment container = new TabContainerFragment();
        container.setActiveFragment(screen);
        activity.getSupportFragmentManager().beginTransaction()
                .add(de.lorbevik.business.android.aldi_at.R.id.fragment_container, container, "navigationTabItem0").commitNow();
        AppStandIn.await(screen::isResumed);
        @SuppressWarnings("unchecked") F f = (F) screen;
        return f;
    }

    /** The first view under v that reacts to a click (a tile's card, a row). */
    public static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    /** The first view of that class under v. */
    public static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
