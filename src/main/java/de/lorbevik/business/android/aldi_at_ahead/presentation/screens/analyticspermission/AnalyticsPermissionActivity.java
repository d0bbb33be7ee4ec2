/*
 * Hosts the analytics consent flow in a single fragment container and reports the outcome to its
 * caller as an activity result. On first creation the presenter has the view show the consent
 * screen. When the fragment calls onContinue, the presenter routes to closeWithSuccess, which
 * finishes with RESULT_OK. System and child back presses both go through the presenter to
 * navigateBack, which either pops the back stack or, at its last entry, cancels the activity.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentContainerBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission.consent.AnalyticsConsentFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;

import javax.inject.Inject;

public class AnalyticsPermissionActivity extends BaseActivity<AnalyticsPermissionPresenter> implements AnalyticsPermissionView, BaseFragment.ChildFragmentListener,
        AnalyticsConsentFragment.Listener {

    /**
     * Assigned by AnalyticsPermissionActivityMembersInjector, which writes the field directly, so
     * it cannot be private.
     */
    @Inject
    AnalyticsPermissionPresenter presenter;

    private FragmentContainerBinding binding;

    public static Intent newIntent(@NonNull final Context context) {
        // No extras are added; the activity reports back only through its result code.
        return new Intent(context, AnalyticsPermissionActivity.class);
    }

    @Override
    public void onContinue() {
        presenter.finishWithSuccess();
    }

    @Override
    public void closeWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @NonNull
    @Override
    protected AnalyticsPermissionPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onChildBack() {
        presenter.goBack();
    }

    @Override
    public void showConsentScreen() {
        openChildFragment(AnalyticsConsentFragment.newInstance(), "analytics_consent");
    }

    @Override
    public void navigateBack() {
        // openChildFragment puts every fragment on the back stack, so a count of 1 means only the
        // consent screen is left. Popping it would leave an empty container, so the activity
        // closes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            // RESULT_CANCELED marks leaving without an answer, while accepting or declining ends
            // in closeWithSuccess with RESULT_OK.
            setResult(RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.slide_down_out);
        } else {
            // Example: with a second child opened the count is 2, so this pops back to the consent
            // screen; the next back then sees 1 and closes the activity.
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // System back goes through the presenter instead of popping directly, so it follows the
        // same navigateBack rule as child fragments.
        presenter.goBack();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and inflation so that the views pick it up.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_analytics_permission);
        setStatusBarColor(R.color.dividerGrey);

        // On recreation the fragment manager restores the back stack itself, and opening the
        // screen again would stack a second consent fragment.
        if (savedInstanceState == null) {
            presenter.openConsentScreen();
        }
    }

    @Override
    public void openChildFragment(@NonNull Fragment fragment, @Nullable String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out)
                .replace(binding.fragmentContainer.getId(), fragment, tag)
                .addToBackStack(null)
                .commit();
    }
}
