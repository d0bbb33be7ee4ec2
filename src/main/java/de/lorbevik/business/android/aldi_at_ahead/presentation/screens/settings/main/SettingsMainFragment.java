/*
 * Settings entry screen with three rows, for store, permissions and language, each leading to its
 * own screen. A tap goes through the presenter, which calls back one of the open methods here.
 * Each open method pushes the target fragment with a fixed tag. During setupViews the presenter
 * loads a flag that shows or hides the language row. A toolbar with the settings title, white
 * background and back arrow is also shown.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.main;

import android.view.View;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ContainedTripleBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.consent.PermissionsFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.LanguageSelectionFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.store.StoreSettingsFragment;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;

import javax.inject.Inject;

public class SettingsMainFragment extends BaseFragment<ContainedTripleBinding> implements SettingsMainView {

    @Inject
    SettingsMainPresenter presenter;

    /**
     * Assigned in bindView; every view access here goes through it.
     */
    private ContainedTripleBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings_main;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPermissionsVisible(boolean isVisible) {
        // The flag sets the language row's visibility; GONE also removes its space from the
        // layout.
        binding.languageItem.getRoot().setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        // Listeners sit on each included row's root view, so the whole row is tappable.
        binding.storeItem.getRoot().setOnClickListener(view -> traceStoreClick(this, view));
        binding.permissionsItem.getRoot().setOnClickListener(view -> tracePermissionsClick(this, view));
        binding.languageItem.getRoot().setOnClickListener(view -> traceLanguageClick(this, view));
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Runs asynchronously; the language row keeps its layout visibility until the result
        // arrives, and keeps it if the load fails.
        presenter.loadPermissionsState();

        ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        builder.setSubtitle(getString(R.string.settingspreferences_screentitle_label));
        builder.setBackgroundColor(R.color.white);
        builder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
        showToolbar(builder.build());
    }

    public static SettingsMainFragment newInstance() {
        return new SettingsMainFragment();
    }

    private void onStoreClick(View view) {
        presenter.onStoreSelected();
    }

    private void onLanguageClick(View view) {
        // Clicks do not open screens directly; the presenter calls openLanguageSelection back on
        // this view.
        presenter.onLanguageSelected();
    }

    private void onPermissionsClick(View view) {
        presenter.onPermissionsSelected();
    }

    @Override
    protected void bindView(@NonNull ContainedTripleBinding viewBinding) {
        binding = viewBinding;
    }

    @Override
    public void openLanguageSelection() {
        // Each target gets its own tag (language_selection, StoreSettingsFragment, permissions),
        // and all three pass true as the last argument.
        openFragment(LanguageSelectionFragment.newInstance(), "language_selection", true);
    }

    @Override
    public void openStoreSettings() {
        openFragment(StoreSettingsFragment.newInstance(), "StoreSettingsFragment", true);
    }

    @Override
    public void openPermissions() {
        openFragment(PermissionsFragment.newInstance(), "permissions", true);
    }

    // Run the click handlers between the tracing library's enter and exit callbacks.
    private static void traceStoreClick(SettingsMainFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        // The finally block runs the closing call even when the handler throws; the two wrappers
        // below work the same way.
        try {
            fragment.onStoreClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private static void tracePermissionsClick(SettingsMainFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        try {
            fragment.onPermissionsClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private static void traceLanguageClick(SettingsMainFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        try {
            fragment.onLanguageClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }
}
