/*
 * Abstract binding for a tabbed search layout: a title, a SearchView, a TabLayout over a
 * NonSwipeableViewPager, an empty-state text and a divider inside a ConstraintLayout. It stores
 * the seven view references passed to its constructor and declares no variables.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.viewpager.NonSwipeableViewPager;

public abstract class TabSearchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final NonSwipeableViewPager viewPager;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final ConstraintLayout contentContainer;

    /**
     * titleText and emptyText share a type, so swapping them compiles. divider accepts any View,
     * so it cannot catch a wrong argument either.
     */
    protected TabSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleText, View divider, TabLayout tabLayout, SearchView searchView, NonSwipeableViewPager viewPager
            , AppCompatTextView emptyText, ConstraintLayout contentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.searchView = searchView;
        this.viewPager = viewPager;
        this.emptyText = emptyText;
        this.contentContainer = contentContainer;
    }

}
