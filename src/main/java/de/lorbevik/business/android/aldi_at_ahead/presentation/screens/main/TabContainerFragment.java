/*
 * Hosts one tab's own screen stack in a child FragmentManager. The root fragment given through
 * setActiveFragment is added to the child back stack on the first view creation, and
 * openChildFragment pushes later screens on top. Back presses pop that stack but never past the
 * root, and showing the tab can reset it to the root when popOnShow is set. Lifecycle signals from
 * TabNavigator are forwarded to BaseFragment children, some to the root and some to the top
 * screen, and bottom bar mode changes go to the host activity.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ResultType;
import de.lorbevik.business.android.aldi_at_ahead.favourites.recipes.FavouriteRecipesFragment;
import de.lorbevik.business.android.aldi_at_ahead.more.MoreMenuFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipedetail.RecipeDetailsFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipe.list.BaseRecipeListFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipes.landing.RecipeLandingFragment;
import de.lorbevik.business.android.aldi_at_ahead.storelist.StoreLocatorFragment;
import de.lorbevik.business.android.aldi_at_ahead.utils.FragmentStackUtils;

import java.util.List;
import timber.log.Timber;

public class TabContainerFragment extends Fragment implements BaseFragment.ChildFragmentListener {
    /**
     * Set in onAttach, which throws if the host lacks the interface, so it is non-null while the
     * fragment is attached.
     */
    private LandingScreenListener listener;
    /**
     * The tab's root screen. It must be set before onCreateView, or the tab inflates an empty
     * container.
     */
    private Fragment activeFragment;
    /**
     * When true, the stack is popped back to the root each time the tab is shown again. It stays
     * set until setPopOnShow changes it.
     */
    private boolean popOnShow = false;

    /**
     * True for the four recipe fragment types, which makes getCurrentTabType report RECIPE.
     */
    private boolean isRecipeOrProductFragment(@NonNull Fragment fragment) {
        return fragment instanceof RecipeLandingFragment
                || fragment instanceof BaseRecipeListFragment
                || fragment instanceof FavouriteRecipesFragment
                || fragment instanceof RecipeDetailsFragment;
    }

    private boolean isStoreFragment(@NonNull Fragment fragment) {
        return fragment instanceof StoreLocatorFragment;
    }

    /**
     * Logs the root's name but notifies the top screen that findTopScreen returns, which can
     * differ from the root once screens have been pushed.
     */
    private void notifyChildLifecycle() {
        if (!hasNoFragment()) {
            Timber.tag("Lifecycle %s").d("%s.", activeFragment.getClass().getSimpleName());
            BaseFragment dependant = FragmentStackUtils.findTopScreen(getChildFragmentManager());
            if (dependant != null) {
                dependant.onFragmentReady();
            }
        }
    }

    public void updateBottomBarMode(boolean goDeeper) {
        if (getChildFragmentManager().getBackStackEntryCount() > 1 || goDeeper) {
            if (!hasNoFragment()) {
                if (activeFragment instanceof MoreMenuFragment) {
                    listener.setBottomBarMode(ScreenFragmentBuilder.BottomBarMode.FIXED);
                } else {
                    listener.setBottomBarMode(ScreenFragmentBuilder.BottomBarMode.FIXED);
                }
            }
        } else {
            listener.setBottomBarMode(ScreenFragmentBuilder.BottomBarMode.FIXED);
        }
    }

    /**
     * Pops synchronously until only the root entry added in onCreateView remains, then pauses the
     * children. While the tab is visible, the screen that findTopScreen reports is left out.
     */
    public void popToRoot() {

        FragmentManager manager = getChildFragmentManager();
        while (manager.getBackStackEntryCount() > 1) {
            manager.popBackStackImmediate();
        }
        dispatchPauseToOthers(false);
    }

    public Fragment getActiveFragment() {
        return activeFragment;
    }

    /**
     * Returns the last fragment the child manager lists, or null when it lists none.
     */
    public Fragment getTopChildFragment() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (!fragments.isEmpty()) {
            return fragments.get(fragments.size() - 1);
        }
        return null;
    }

    /**
     * Defaults to PRODUCT, also when the tab has no child fragments.
     */
    public ResultType getCurrentTabType() {
        ResultType type = ResultType.PRODUCT;
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (!fragments.isEmpty()) {
            Fragment fragment = fragments.get(fragments.size() - 1);
            if (isRecipeOrProductFragment(fragment)) {
                type = ResultType.RECIPE;
            } else if (isStoreFragment(fragment)) {
                type = ResultType.STORE;
            }
        }
        return type;
    }

    public boolean hasNoFragment() {
        return activeFragment == null;
    }

    /**
     * Pauses the children the filter keeps: all of them when keepCurrent is true or this tab is
     * not visible, otherwise all but the top screen. Every child must be a BaseFragment, or the
     * cast throws ClassCastException.
     */
    public void dispatchPauseToOthers(boolean keepCurrent) {
        Stream.of(getChildFragmentManager().getFragments())
                .filter(fragment -> keepCurrent ||
                        !isVisible() ||
                        fragment != FragmentStackUtils.findTopScreen(getChildFragmentManager()))
                .forEach(fragment -> ((BaseFragment) fragment).onFragmentPaused());
    }

    public void setPopOnShow(boolean popOnShow) {
        this.popOnShow = popOnShow;
    }

    /**
     * Pops only while the fragment has a host and more than the root entry exists. Returning
     * false, e.g. with one entry left, tells the caller the press was not used.
     */
    public boolean handleBackPress() {
        if (getHost() != null) {
            if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                getChildFragmentManager().popBackStackImmediate();
                updateBottomBarMode(false);
                FragmentStackUtils.refreshTopFragment(getChildFragmentManager());
                return true;
            }
        }
        return false;
    }

    /**
     * Resume and stop go to the root fragment, while pause and recreation go to the top child.
     */
    public void notifyChildResumed() {
        if (activeFragment instanceof BaseFragment) {
            ((BaseFragment) activeFragment).onResumedInTab();
        }
    }

    public void notifyChildPaused() {
        Fragment fragment = getTopChildFragment();
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onFragmentPaused();
        }
    }

    public void notifyChildStopped() {
        if (activeFragment instanceof BaseFragment) {
            ((BaseFragment) activeFragment).onFragmentStopped();
        }
    }

    public void refreshIfVisible() {
        if (isVisible()) {
            notifyChildLifecycle();
        }
    }

    /**
     * Asks the root to check its load state, but only while this tab is visible.
     */
    public void notifyChildFocused() {
        if (isVisible()) {
            if (activeFragment != null && activeFragment instanceof BaseFragment) {
                ((BaseFragment) activeFragment).checkLoadState();
            }
        }
    }

    public void notifyChildRecreated() {
        Fragment fragment = getTopChildFragment();
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).checkDeferredLoad();
        }
    }

    public void setActiveFragment(Fragment activeFragment) {
        this.activeFragment = activeFragment;
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    public boolean shouldHandleLink(@NonNull String link) {
        return listener.shouldHandleLink(link);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Timber.tag("Lifecycle %s").d("%s.onAttach", TabContainerFragment.class.getSimpleName());
        if (context instanceof LandingScreenListener) {
            listener = (LandingScreenListener) context;
        } else {
            throw new IllegalStateException(context
                    .getClass()
                    .getSimpleName() + " must implement LandingScreenAdapterListener");
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Children are inflated with AppTheme applied, whatever theme the incoming inflater
        // carries.
        ContextThemeWrapper themeContext = new ContextThemeWrapper(getActivity(), R.style.AppTheme);
        LayoutInflater localInflater = inflater.cloneInContext(themeContext);
        View view;

        // With no root set, the host must be a MainActivity because it is cast to one, and the tab
        // shows only the empty container.
        if (hasNoFragment()) {
            ((MainActivity) getActivity()).refreshIfNeeded();
            view = localInflater.inflate(R.layout.fragment_tab_container, container, false);
        } else {
            view = localInflater.inflate(R.layout.fragment_tab_container, container, false);
            // The root is added only while the child back stack is empty. A later onCreateView on
            // the same instance, whose child manager still holds the stack, therefore does not add
            // it twice.
            if (getChildFragmentManager().getBackStackEntryCount() == 0) {
                View fragmentContainer = view.findViewById(R.id.fragment_container);
                // The root is tagged and named in the back stack by its simple class name, the
                // same as openChildFragment does for later screens.
                getChildFragmentManager().beginTransaction()
                        .add(fragmentContainer.getId(), activeFragment, activeFragment.getClass().getSimpleName())
                        .addToBackStack(activeFragment.getClass().getSimpleName())
                        .commit();
            }
            updateBottomBarMode(false);
            FragmentStackUtils.registerBackStackListener(getChildFragmentManager());
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible has an effect here. The optional pop to root runs before the top
        // screen is notified, so the notice reaches the screen that will be shown.
        if (!hasNoFragment()) {
            Timber.tag("Lifecycle %s").d("%s.onHiddenChanged: %s", activeFragment.getClass()
                    .getSimpleName(), hidden ? "hidden" : "visible");
            if (!hidden) {
                if (popOnShow) {
                    popToRoot();
                }
                notifyChildLifecycle();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void openChildFragment(@NonNull Fragment fragment, @Nullable String title) {
        // title is unused. The tag and the back stack name are the fragment's simple class name,
        // the same as for the root.
        getChildFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
        // goDeeper is true because commit only schedules the transaction, so the back stack count
        // does not include the new screen yet.
        updateBottomBarMode(true);
    }

    /**
     * Implemented by the host activity, as onAttach enforces.
     */
    public interface LandingScreenListener {
        void setBottomBarMode(ScreenFragmentBuilder.BottomBarMode mode);

        boolean shouldHandleLink(@NonNull String forMessages);
    }
}
