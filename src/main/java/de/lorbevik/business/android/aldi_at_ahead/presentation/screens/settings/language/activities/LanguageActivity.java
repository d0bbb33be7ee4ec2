/*
 * Hosts the language selection screen. On first creation it asks the injected presenter to open
 * the screen, and the presenter calls back showLanguageSelection, which adds the selection
 * fragment on the back stack. Back presses go to the superclass first and then to the presenter,
 * which calls closeScreen. closeScreen finishes the activity with RESULT_CANCELED once only one
 * back stack entry is left.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.activities;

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
import de.lorbevik.business.android.aldi_at_ahead.databinding.LanguageFragmentBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.LanguageSelectionFragment;

import javax.inject.Inject;

public class LanguageActivity extends BaseActivity<LanguagePresenter> implements LanguageView, BaseFragment.ChildFragmentListener {

    LanguageFragmentBinding binding;

    @Inject
    LanguagePresenter presenter;

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, LanguageActivity.class);
    }

    @NonNull
    @Override
    protected LanguagePresenter getPresenter() {
        return presenter;
    }

    public void hideLoading() {

    }

    public void finishWithResult() {
        // RESULT_OK lets the caller tell this ending from the RESULT_CANCELED that closeScreen
        // sets.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLanguageSelection() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().
                addToBackStack(null);

        // The four animations are enter, exit, pop enter and pop exit. They are set before add, so
        // they apply to that add and to its later pop.
        transaction.setCustomAnimations(
                R.anim.slide_right_in,
                R.anim.slide_left_out,
                R.anim.slide_left_in,
                R.anim.slide_right_out);
        transaction.add(binding.frameLayout.getId(),
                LanguageSelectionFragment.newInstance(),
                "language_selection")
                .commit();
    }

    @Override
    public void closeScreen() {
        // With one entry left, only the selection fragment remains, so the activity finishes
        // instead of popping it. overridePendingTransition must follow finish to replace the close
        // animation with fade and slide down.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            setResult(RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.slide_down_out);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void openChildFragment(@NonNull Fragment fragment, @Nullable String tag) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        presenter.onBackClicked();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_language_selection);
        // The null check stops the fragment from being added a second time after recreation, when
        // the fragment manager restores it on its own.
        if (savedInstanceState == null) {
            presenter.onLanguageScreenOpened();
        }
    }
}
