/*
 * Helpers that inspect a FragmentManager's fragments and act on the topmost BaseFragment
 * instances. findCurrentFragment and findTopScreen both treat the last entry of getFragments() as
 * the top and return null when the back stack is empty. Only findCurrentFragment falls back to the
 * entry below the top. The listener keeps the top fragment clickable and exposed to accessibility
 * while hiding the one below it.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import android.view.View;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;

public class FragmentStackUtils {

    private FragmentStackUtils() {

    }

    /**
     * The instanceof check matters because findCurrentFragment's fallback entry may be of any
     * Fragment type.
     */
    public static void refreshTopFragment(FragmentManager fragmentManager) {
        Fragment fragment = findCurrentFragment(fragmentManager);
        if (fragment != null && fragment instanceof BaseFragment)
            ((BaseFragment) fragment).refreshLoadState();
    }

    /**
     * Unlike findCurrentFragment, gives null instead of falling back when the last fragment is not
     * a BaseFragment.
     */
    public static BaseFragment findTopScreen(@NonNull FragmentManager fragmentManager) {
        // The top screen is the last fragment in getFragments(), whatever the back stack count.
        if (fragmentManager.getBackStackEntryCount() <= 0) {
            return null;
        }

        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments.isEmpty()) {
            return null;
        }
        Fragment currentFragment = fragments.get(fragments.size() - 1);
        if(currentFragment instanceof BaseFragment) {
            return (BaseFragment) currentFragment;
        }

        return null;
    }

    public static void registerBackStackListener(FragmentManager fragmentManager) {
        // Runs on every back stack change and touches only the two last entries of getFragments().
        // A fragment three or more levels down keeps the flags it got while it was second.
        fragmentManager.addOnBackStackChangedListener(() -> {
            Fragment bottomFragment = fragmentManager.getFragments().size() >= 2 ?
                    fragmentManager.getFragments().get(fragmentManager.getFragments().size() - 2) : null;
            Fragment topFragment = !fragmentManager.getFragments().isEmpty() ?
                    fragmentManager.getFragments().get(fragmentManager.getFragments().size() - 1) : null;

            // bottom fragment
            if (bottomFragment instanceof BaseFragment) {
                ((BaseFragment) bottomFragment).getBinding().getRoot().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                ((BaseFragment) bottomFragment).getBinding().getRoot().setClickable(false);
            }
            // top fragment
            if (topFragment instanceof BaseFragment) {
                ((BaseFragment) topFragment).getBinding().getRoot().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                ((BaseFragment) topFragment).getBinding().getRoot().setClickable(true);
            }
        });
    }

    /**
     * Returns the last fragment if it is a BaseFragment. Otherwise, with at least two fragments,
     * it returns the one before it, whatever its type. It returns null if the back stack is empty
     * or only a non-BaseFragment remains.
     */
    private static Fragment findCurrentFragment(@NonNull FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() == 0)
            return null;
        if (fragmentManager.getFragments().get(fragmentManager.getFragments().size() - 1) instanceof BaseFragment)
            return fragmentManager.getFragments().get(fragmentManager.getFragments().size() - 1);
        else if (fragmentManager.getFragments().size() > 1) // otherwise fall back to the fragment below the top one
            return fragmentManager.getFragments().get(fragmentManager.getFragments().size() - 2);
        return null;
    }
}
