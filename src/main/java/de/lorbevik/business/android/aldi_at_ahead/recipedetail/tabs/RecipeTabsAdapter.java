/*
 * Builds and caches the recipe tab fragments (ingredients, method and nutrition tips) and swaps
 * them into a host view when a TabLayout tab is selected. The constructor stores the data each
 * fragment needs and creates a selection listener. setContentView supplies the container, and
 * attachToTabLayout registers that listener and then adds one tab per title. On selection,
 * getFragment returns the cached fragment for the tab position, creating the fragments lazily on
 * first use, and the listener replaces the container's content with it.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipedetail.tabs;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Attribute;
import de.lorbevik.business.android.aldi_at_ahead.recipedetail.tabs.ingredients.RecipeIngredientsFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.OrderedOption;
import de.lorbevik.business.android.aldi_at_ahead.recipe.method.NutritionFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipe.method.RecipeMethodFragment;
import de.lorbevik.business.android.aldi_at_ahead.utils.TabSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class RecipeTabsAdapter {

    private final FragmentManager fragmentManager;
    @Nullable
    private View contentView;
    @NonNull
    private final TabSelectionListener tabListener;
    @NonNull
    private final List<Fragment> fragments = new ArrayList<>();
    @NonNull
    private final List<OrderedOption> methodSteps;
    @Nullable
    private final String methodTitle;
    @NonNull
    private final List<de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.Attribute> ingredients;
    @NonNull
    private final List<String> kitchenEquipment;
    @NonNull
    private final List<String> tabTitles;
    private final List<Attribute> tips;
    /**
     * Static, so it is shared by every instance and overwritten by each constructor call with that
     * adapter's title count; it decides whether the nutrition fragment is created up front.
     */
    private static int tabCount = 3;

    public RecipeTabsAdapter(FragmentManager manager,
                             @NonNull List<String> tabTitles,
                             @NonNull List<de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.Attribute> ingredients,
                             @NonNull List<String> kitchenEquipment,
                             @NonNull List<OrderedOption> methodSteps,
                             @Nullable String methodTitle, @NonNull List<Attribute> tips) {
        fragmentManager = manager;
        this.ingredients = ingredients;
        this.kitchenEquipment = kitchenEquipment;
        this.methodSteps = methodSteps;
        this.methodTitle = methodTitle;
        this.tabTitles = tabTitles;
        this.tips = tips;
        tabCount = tabTitles.size();
        // Does nothing until setContentView has been called, because the replace transaction needs
        // the container's id.
        tabListener = new TabSelectionListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (contentView != null) {
                    fragmentManager.beginTransaction().replace(contentView.getId(),
                            getFragment(tab.getPosition())).commit();
                }
            }
        };
    }

    public Fragment getFragment(int position) {
        // Only positions above tabCount are rejected here. With two titles, position 2 passes this
        // check, finds no cached fragment, and gets a NutritionFragment created and inserted at
        // index 2 below.
        if (position > tabCount) {
            throw new IllegalArgumentException("Position provided in RecipeTabsAdapter is not valid");
        }
        Fragment fragment = null;
        if (fragments.size() == 0) {
            // create the visible fragments on first access
            fragments.add(RecipeIngredientsFragment.newInstance(ingredients, kitchenEquipment));
            fragments.add(RecipeMethodFragment.newInstance(methodSteps, methodTitle));
            // With fewer than three titles the nutrition fragment is skipped, so the cache starts
            // with just two entries.
            if (tabCount > 2) {
                fragments.add(NutritionFragment.newInstance(tips));
            }
        }
        if (position < fragments.size()) {
            fragment = fragments.get(position);
        }
        if (fragment == null) { // fragment hasn't been initialized
            if (position == 0) {
                fragment = RecipeIngredientsFragment.newInstance(ingredients, kitchenEquipment);
            } else if (position == 1) {
                fragment = RecipeMethodFragment.newInstance(methodSteps, methodTitle);
            } else if (position == 2) {
                fragment = NutritionFragment.newInstance(tips);
            } else {
                throw new IllegalArgumentException("Position provided in RecipeTabsAdapter is not valid");
            }
            // Cached so that later selections of the same tab reuse this instance instead of
            // building a new one.
            fragments.add(position, fragment);
        }
        return fragment;
    }

    public void setContentView( @NonNull View view) {
        contentView = view;
    }

    public void attachToTabLayout( @NonNull TabLayout tabLayout) {
        // The listener is added before the tabs, so selection events raised while the tabs are
        // added already reach it.
        tabLayout.addOnTabSelectedListener(tabListener);
        for (String title : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // Select first tab
        if (tabLayout.getTabAt(0) != null) {
            tabLayout.getTabAt(0).select();
        }
    }
}
