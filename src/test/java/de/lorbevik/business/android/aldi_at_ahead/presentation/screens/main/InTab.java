package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at.R;

import org.robolectric.Robolectric;

/** Test helper: the app's start (the splash loads the server's configuration, then the main screen) and a tap on a tab. */
public final class InTab {
    private static final int[] TABS = {R.id.first_button, R.id.second_button, R.id.third_button, R.id.fourth_button, R.id.fifth_button};

    private InTab() {}

    /** The screen of the bottom bar's tab at that position (as the server's navigation orders them), once resumed. */
    public static <F extends Fragment> F open(int position) throws Exception {
        AppStandIn.configured();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStandIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("navigationTabItem0") != null);
        main.findViewById(R.id.navigation_bar).findViewById(TABS[position]).performClick();
        Fragment[] screen = new Fragment[1];
        AppStandIn.await(() -> {
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag("navigationTabItem" + position);
            screen[0] = tab == null || tab.isHidden() ? null : ((TabContainerFragment) tab).getTopChildFragment();
            return screen[0] != null && screen[0].isResumed();
        });
        @SuppressWarnings("unchecked") F f = (F) screen[0];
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

    /** The list's row at that place, scrolled into view once the list holds it. */
    public static View row(RecyclerView list, int position) {
        AppStandIn.await(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        AppStandIn.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
