/*
 * Abstract binding for a bar of five NavigationBarTab views inside a ConstraintLayout container.
 * It stores the view references given to its constructor and holds no data variables.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.custom_views.NavigationBarTab;

public abstract class NavigationBarBinding extends ViewDataBinding {

    @NonNull
    public final NavigationBarTab homeTab;
    @NonNull
    public final NavigationBarTab searchTab;
    @NonNull
    public final NavigationBarTab cartTab;
    @NonNull
    public final ConstraintLayout tabContainer;
    @NonNull
    public final NavigationBarTab profileTab;
    @NonNull
    public final NavigationBarTab menuTab;

    /**
     * All five tab parameters have the same type, and tabContainer sits between cartTab and
     * profileTab. Argument position alone therefore decides which tab view each field holds, and a
     * swap still compiles.
     */
    protected NavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NavigationBarTab homeTab, NavigationBarTab searchTab, NavigationBarTab cartTab
            , ConstraintLayout tabContainer, NavigationBarTab profileTab, NavigationBarTab menuTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTab = homeTab;
        this.searchTab = searchTab;
        this.cartTab = cartTab;
        this.tabContainer = tabContainer;
        this.profileTab = profileTab;
        this.menuTab = menuTab;
    }

}
