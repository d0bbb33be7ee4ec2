/*
 * Switches between top-level tabs that sit side by side in one container. Each
 * TabContainerFragment from the list is added on its first selection under the tag
 * navigationTabItem plus its position; after that it is only hidden and shown, so each tab keeps
 * its own screen stack. selectedTab records the current position and drives the tag lookups and
 * type queries, and canGoBack uses it as the list index. Reselecting the current tab without an
 * event resets that tab instead of switching.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ResultType;

import java.util.List;

public class TabNavigator {
    private final FragmentManager fragmentManager;
    private final List<TabContainerFragment> tabs;
    private final int containerId;
    /**
     * Stays -1 until the first switchTab or restoreTab, so the first switch finds no previous tab
     * to hide.
     */
    private int selectedTab = -1;
    /**
     * Passed to each container's dispatchPauseToOthers as keepCurrent.
     */
    private boolean pagingEnabled = true;

    public TabNavigator(FragmentManager fragmentManager, List<TabContainerFragment> items, int fragmentContainerId) {
        // 0 is rejected because it is never a valid resource id.
        if (fragmentContainerId == 0)
            throw new IllegalArgumentException("A valid fragment container id must be provided");

        tabs = items;
        this.fragmentManager = fragmentManager;
        containerId = fragmentContainerId;
    }

    private static String tabTag(int position) {
        return "navigationTabItem" + position;
    }

    /**
     * Switches to a certain tab using its index. Selecting the current tab again without an event
     * returns that tab to its root.
     *
     * @param position the position of the tab
     */
    void switchTab(int position, boolean event) {
        // A tab added by the switch just before (its commit still pending) must be found, so it is hidden.
        fragmentManager.executePendingTransactions();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment currentFragment = fragmentManager.findFragmentByTag(tabTag(position));
        Fragment previousFragment = fragmentManager.findFragmentByTag(tabTag(selectedTab));

        // Reselecting without an event pops a deeper stack to its root, and a tab already at its
        // root gets a stop notice. The transaction begun above is left uncommitted and selectedTab
        // is unchanged.
        if (selectedTab == position && !event) {
            if (currentFragment instanceof TabContainerFragment) {
                // pop back to the root fragment of the tab
                if (currentFragment.getChildFragmentManager().getBackStackEntryCount() > 1) {
                    ((TabContainerFragment) currentFragment).popToRoot();
                } else {
                    ((TabContainerFragment) currentFragment).notifyChildStopped();
                }
            }
            return;
        }
        if (previousFragment != null) {
            transaction.hide(previousFragment);
        }

        // An already added tab is shown again. With event true, setPopOnShow makes the tab pop to
        // its root once onHiddenChanged reports it visible. Its top screen is paused before the
        // root is told it resumed.
        if (currentFragment != null) {
            boolean isTabContainer = currentFragment instanceof TabContainerFragment;
            if (isTabContainer) {
                TabContainerFragment containerFragment = (TabContainerFragment) currentFragment;
                containerFragment.setPopOnShow(event);
                containerFragment.updateBottomBarMode(false);
                containerFragment.notifyChildPaused();
            }
            transaction.show(currentFragment);
            if (isTabContainer) {
                ((TabContainerFragment) currentFragment).notifyChildResumed();
            }
        } else {
            // On first selection the fragment is added under its tag, and the add goes on the back
            // stack, so popping that entry removes the tab again. The resume notices run before
            // the commit has executed.
            currentFragment = tabs
                    .get(position);

            transaction.add(containerId, currentFragment, tabTag(position));
            transaction.addToBackStack(null);

            if (currentFragment instanceof TabContainerFragment) {
                ((TabContainerFragment) currentFragment).notifyChildResumed();
            }

            if (currentFragment instanceof BaseFragment) {
                ((BaseFragment) currentFragment).onResumedInTab();
            }
        }

        transaction.commit();
        selectedTab = position;
    }

    /**
     * Unlike switchTab, this hides nothing and adds nothing: it shows only a container already
     * found by tag, yet selectedTab moves to position either way.
     */
    void restoreTab(int position, boolean event) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment currentFragment = fragmentManager.findFragmentByTag(tabTag(position));

        if (currentFragment instanceof TabContainerFragment) {
            TabContainerFragment containerFragment = (TabContainerFragment) currentFragment;
            containerFragment.setPopOnShow(event);
            transaction.show(currentFragment);
            containerFragment.notifyChildResumed();
        }

        transaction.commit();
        selectedTab = position;
    }

    Fragment currentFragment() {
        return fragmentManager.findFragmentByTag(tabTag(selectedTab));
    }

    @NonNull
    ResultType currentTabType() {
        // PRODUCT unless the selected fragment is a container, which then reports the type of its
        // top screen.
        Fragment currentFragment = fragmentManager.findFragmentByTag(tabTag(selectedTab));
        ResultType type = ResultType.PRODUCT;
        if (currentFragment instanceof TabContainerFragment)
            type = ((TabContainerFragment) currentFragment).getCurrentTabType();
        return type;
    }

    /**
     * Dispatches the back press event to the current fragment
     *
     * @return true if the event has been consumed, false otherwise.
     */
    public boolean canGoBack() {
        // Uses the list entry at selectedTab rather than a tag lookup. False means the tab was at
        // its root or had no host.
        return tabs != null && tabs.get(selectedTab).handleBackPress();
    }

    void updateFragmentsVisibility() {
        // Only containers already added are asked. With pagingEnabled true, every child in them is
        // paused.
        Stream.of(tabs).filter(Fragment::isAdded).forEach(tabContainerFragment -> tabContainerFragment.dispatchPauseToOthers(pagingEnabled));
    }

    void notifyTabShown(int index) {
        // Lets the top screen of the shown tab run its deferred load.
        Fragment fragment = fragmentManager.findFragmentByTag(tabTag(index));
        if (fragment instanceof TabContainerFragment) {
            ((TabContainerFragment) fragment).notifyChildRecreated();
        }
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
