/*
 * Builds a bar of five NavigationBarTab views inflated from one layout and keeps them in a list
 * whose index is the tab position. Clicks are reported to a single listener by that position. The
 * constructor inflates the tabs before it wires the clicks, because the click binding walks the
 * list as it stands at that moment. Callers then push models and counters in by the same
 * positions.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;


import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.NavigationBarBinding;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.item.NavigationTabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation bar made of {@link NavigationBarTab} views that are inflated from a layout.
 */

public class NavigationBar extends ConstraintLayout {

    /**
     * initViews fixes the order: search 0, profile 1, menu 2, cart 3, home 4. Listener positions
     * and the indices used by setModels and setTabCounter all refer to this order.
     */
    private List<NavigationBarTab> tabs = new ArrayList<>();

    private OnTabSelectedListener listener;

    public NavigationBar(final Context context, final AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public NavigationBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        initViews();
        // Must follow initViews: on an empty list no tab would get a click listener.
        bindTabClicks();
    }

    private void bindTabClicks() {

        Stream.of(tabs).forEachIndexed((position, tab) -> tab.setOnClickListener((View v) -> onTabClicked(position, v)));
    }

    private void onTabClicked(final int position, final View view) {

        b.g.a.b.a_2.g(view);
        try {
            // A click before setListener is ignored instead of failing.
            if (listener != null) {

                listener.onTabSelected(position);
            }
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private void initViews() {

        Context overrideContext = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        NavigationBarBinding binding = DataBindingUtil
            .inflate(LayoutInflater.from(getContext()).cloneInContext(overrideContext), R.layout.view_navigation_bar,
                this, true);
        tabs.add(binding.searchTab);
        tabs.add(binding.profileTab);
        tabs.add(binding.menuTab);
        tabs.add(binding.cartTab);
        tabs.add(binding.homeTab);
    }

    public void setModels(final List<NavigationTabItem> models) {

        // Fills tabs from index 0 in list order. Fewer models leave the later tabs unchanged, and
        // more than five make tabs.get throw IndexOutOfBoundsException.
        for (int i = 0; i < models.size(); i++) {

            tabs.get(i).setModel(models.get(i));
        }
    }

    public void setTabCounter(final int tabIndex, final int cartCount) {

        // An index outside 0 to 4 throws. For example, tabIndex 3 updates the cart tab.
        tabs.get(tabIndex).setCounter(cartCount);
    }

    public void setListener(@NonNull final OnTabSelectedListener listener) {

        this.listener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(final int position);
    }
}
