/*
 * Hosts the settings screens in one container and leaves navigation decisions to
 * SettingsPresenter. On a fresh start the presenter gets the redirect flag from the launching
 * intent and chooses between the store-locator permission screen and the main settings. Both paths
 * end in showFragment, which adds the fragment on top of a back stack. Back presses from the
 * system or from a child fragment go to the presenter, which hands navigateBack to the view. That
 * method either pops a fragment or closes the activity when only one fragment is left.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.databinding.LoaderOverlayBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.main.SettingsMainFragment;
import de.lorbevik.business.android.aldi_at_ahead.settings.permission.StoreLocatorToggleFragment;
import de.lorbevik.business.android.aldi_at_ahead.utils.FragmentStackUtils;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity<SettingsPresenter> implements SettingsView, BaseFragment.ChildFragmentListener {

    @Inject
    SettingsPresenter presenter;
    private LoaderOverlayBinding binding;
    /**
     * True until the first fragment is shown, so that fragment appears without slide animations.
     */
    private boolean isFirstFragment = true;

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    /**
     * The extra key must match the one read in onCreate, or the redirect flag is read as false.
     */
    public static Intent createTrackingIntent(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra("REDIRECT_TO_STORE_TRACKING", true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        // Only a fresh start picks the first screen. After recreation the fragment manager
        // restores the old stack, so adding again would stack a duplicate. Clearing the flag makes
        // every later fragment animate.
        if (savedInstanceState == null) {
            presenter.handleStoreTrackingRedirect(getIntent() != null && getIntent().getBooleanExtra("REDIRECT_TO_STORE_TRACKING", false));
        } else {
            isFirstFragment = false;
        }
        FragmentStackUtils.registerBackStackListener(getSupportFragmentManager());
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarColor(R.color.white);
    }

    @Override
    @NonNull
    protected SettingsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onBackPressed() {
        presenter.handleBack();
    }

    @Override
    public void showOverlay() {
        ViewAnimations.showLoader(binding.overlayView, binding.loader);
    }

    @Override
    public void hideOverlay() {
        ViewAnimations.hideLoader(binding.overlayView, binding.loader);
    }

    @Override
    public void showMainSettings() {
        showFragment(SettingsMainFragment.newInstance(), "MainSettingsFragment");
    }

    @Override
    public void onChildBack() {
        presenter.handleBack();
    }

    @Override
    public void showStoreLocatorPermission() {
        showFragment(StoreLocatorToggleFragment.newInstance(), "StoreLocatorPermissionScreenFragment");
    }

    @Override
    public void navigateBack() {
        // One entry means only the first fragment is left, because each showFragment call adds
        // exactly one entry. Closing the activity with the slide-out animation avoids leaving an
        // empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        } else {
            // Calls the base back handling directly, because this class's own onBackPressed would
            // route through the presenter again and loop.
            super.onBackPressed();
            FragmentStackUtils.refreshTopFragment(getSupportFragmentManager());
        }
    }

    @Override
    public void showFragment(@NonNull Fragment fragment, @Nullable String fragmentTag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().addToBackStack(null);
        if (!isFirstFragment) {
            transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out);
        } else {
            isFirstFragment = false;
        }
        // Adding rather than replacing keeps earlier fragments under the new one, so popping the
        // stack reveals them again.
        transaction.add(binding.frameContainer.getId(), fragment, fragmentTag).commit();
    }
}
