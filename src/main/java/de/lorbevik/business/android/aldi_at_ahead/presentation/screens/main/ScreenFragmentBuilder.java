/*
 * Builds tab and more-menu screen fragments. A factory resolves a NavigationTab from a section, a
 * more-menu item or a link, then fills in the fragment class, key and flags. buildFragment then
 * instantiates that class and packs the flags into its argument Bundle. MainActivity uses ofScreen
 * for its tabs and reads BottomBarMode to show or hide its bar.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ResultType;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.item.ProductViewData;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.item.NavigationTabItem;
import de.lorbevik.business.android.aldi_at_ahead.utils.LegalType;

/**
 * We use the builder to create fragments, also for tabs and ensure we properly set the params
 */
public class ScreenFragmentBuilder {

    private Class<? extends Fragment> fragmentClass;
    private boolean forMoreMenu = false;
    /**
     * Passed on to the fragment only when the class is the legal screen's.
     */
    private String key;
    /**
     * Passed on only for the shopping list screen; of the factories, only ofLink sets it.
     */
    private boolean forShoppingList = false;

    /**
     * Read by MainActivity.setBottomBarMode: COLLAPSING shows the bar unlocked, FIXED shows it
     * scroll-locked, and NO_BOTTOM_BAR slides it out.
     */
    public static enum BottomBarMode {
        COLLAPSING,
        FIXED,
        NO_BOTTOM_BAR
    }

    /**
     * The key here is the item's code rather than the resolved tab's key, and the fragment is
     * marked for the more menu.
     */
    public static ScreenFragmentBuilder ofMoreMenuItem(ProductViewData data) {
        NavigationTab selected = NavigationTab.fromLink(data.getSubtitle());
        ScreenFragmentBuilder builder = new ScreenFragmentBuilder();
        builder.setKey(data.getCode());
        builder.setFragmentClass(selected.getFragmentClass());
        builder.setForMoreMenu(true);
        return builder;
    }

    /**
     * The tab is resolved from the section's code or its subtitle, and the key comes from that
     * tab.
     */
    public static ScreenFragmentBuilder ofScreen(NavigationTabItem section) {
        NavigationTab selected = NavigationTab.fromKeyOrLinkToScreen(section.getCode(), section.getSubtitle());
        ScreenFragmentBuilder builder = new ScreenFragmentBuilder();
        builder.setKey(selected.getKey());
        builder.setFragmentClass(selected.getFragmentClass());
        builder.setForMoreMenu(false);
        return builder;
    }

    /**
     * Same as ofScreen, except the tab comes from the link alone and the shopping-list flag is
     * set.
     */
    public static ScreenFragmentBuilder ofLink(@NonNull String link) {
        NavigationTab selected = NavigationTab.fromLink(link);
        ScreenFragmentBuilder builder = new ScreenFragmentBuilder();
        builder.setKey(selected.getKey());
        builder.setFragmentClass(selected.getFragmentClass());
        builder.setForMoreMenu(false);
        builder.setForShoppingList(true);
        return builder;
    }

    /**
     * Every fragment gets the more-menu flag. Extra arguments depend on matching the class against
     * the store locator, legal and shopping list tabs, in that order, and only the first match
     * applies. A class that cannot be instantiated yields null rather than an exception, so
     * callers may get null.
     */
    public Fragment buildFragment() {
        if (fragmentClass == null) {
            throw new IllegalArgumentException("Please provide a fragmentClass before calling buildFragment()");
        } else {
            try {
                // Requires an accessible no-argument constructor.
                Fragment fragment = fragmentClass.newInstance();
                Bundle arguments = new Bundle();
                arguments.putBoolean("ARG_FOR_MORE_MENU", forMoreMenu);

                // The store locator always gets the STORE result type and the bottom-bar flag,
                // whatever forMoreMenu holds.
                if (fragmentClass == NavigationTab.STORELOCATOR.getFragmentClass()) {
                    arguments.putSerializable("ARGUMENT_SCREEN_TAG", ResultType.STORE);
                    arguments.putBoolean("arg_from_bottom_bar", true);
                } else if (fragmentClass == NavigationTab.LEGAL.getFragmentClass()) {
                    arguments.putString("ARG_PAGE_KEY", key);
                    // The legal type is stored as its ordinal, so reordering LegalType changes
                    // what the fragment receives.
                    arguments.putInt("ARG_PAGE_TYPE", LegalType.LEGAL.ordinal());
                } else if (fragmentClass == NavigationTab.SHOPPINGLIST.getFragmentClass()) {
                    arguments.putBoolean("ARG_FOR_SHOPPING_LIST", forShoppingList);
                }
                fragment.setArguments(arguments);
                return fragment;
            } catch (IllegalAccessException | InstantiationException e) {
                return null;
            }

        }
    }

    /**
     * Method to init the Fragment builder with a fragment class.
     */
    public ScreenFragmentBuilder setFragmentClass(Class<? extends Fragment> fragmentClass) {
        this.fragmentClass = fragmentClass;
        return this;
    }

    /**
     * Each fragment can be opened by clicking on the bottom bar or for the more menu.
     */
    public ScreenFragmentBuilder setForMoreMenu(boolean forMoreMenu) {
        this.forMoreMenu = forMoreMenu;
        return this;
    }

    public ScreenFragmentBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public ScreenFragmentBuilder setForShoppingList(boolean isShoppingList) {
        this.forShoppingList = isShoppingList;
        return this;
    }
}
