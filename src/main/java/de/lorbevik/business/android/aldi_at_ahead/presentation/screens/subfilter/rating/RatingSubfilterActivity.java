/*
 * Hosts the rating subfilter screen. It reads an ExtendedSelectionGroup from its start intent,
 * hands it to the presenter, and then only renders what the presenter pushes back through the
 * RatingSubfilterView methods. Toolbar back, system back, apply and clear are all forwarded to the
 * presenter. The presenter ends the screen either with RESULT_OK and the edited group in a result
 * extra, or with RESULT_CANCELED.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.rating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ButtonsToolbarBinding;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.ExtendedSelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.ExtendedSelectionGroup;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;

import java.util.List;

import javax.inject.Inject;

public class RatingSubfilterActivity extends BaseActivity<RatingSubfilterPresenter> implements RatingSubfilterView {

    private static final String EXTRA_SUBFILTER_RATING_MODEL = "EXTRA_SUBFILTER_RATING_MODEL";
    private static final String EXTRA_SELECTED_FILTERS = "EXTRA_SELECTED_FILTERS";

    @Inject
    RatingSubfilterPresenter presenter;

    private ButtonsToolbarBinding binding;

    private ButtonViewModel toolbarModel;

    private RatingAdapter adapter;

    private boolean loading = false;

    /**
     * The group is stored under the same key that onCreate reads back, so the screen should be
     * started through this method.
     */
    public static Intent createIntent(final Context context, @NonNull final ExtendedSelectionGroup model) {
        Intent intent = new Intent(context, RatingSubfilterActivity.class);
        intent.putExtra(EXTRA_SUBFILTER_RATING_MODEL, model);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and the adapter are set up before loadModel, so the toolbar model and the adapter
        // already exist when the presenter calls showTitle and showItems.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subfilter_standard);
        setStatusBarColor(R.color.white);
        setupViews();
        setupClickListeners();
        // The model stays null when the intent lacks the extra, and loadModel then throws
        // IllegalArgumentException, so starting the screen without createIntent fails in onCreate.
        ExtendedSelectionGroup model = null;
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra(EXTRA_SUBFILTER_RATING_MODEL)) {
            model = getIntent().getParcelableExtra(EXTRA_SUBFILTER_RATING_MODEL);
        }
        presenter.loadModel(model);
    }

    private void setupClickListeners() {
        // each click is handled between a_2.g and a_2.h
        binding.toolbar.setOnClickListenerLeftIcon(view -> {
            a_2.g(view);
            try {
                onBackClicked(view);
            } finally {
                a_2.h();
            }
        });
        binding.primaryButton.setOnClickListener(view -> {
            a_2.g(view);
            try {
                onApplyClicked(view);
            } finally {
                a_2.h();
            }
        });
        binding.secondaryButton.setOnClickListener(view -> {
            a_2.g(view);
            try {
                handleClearClick(view);
            } finally {
                a_2.h();
            }
        });
    }

    private void handleClearClick(final View view) {
        presenter.clearSelections();
    }

    private void onApplyClicked(final View view) {
        presenter.applyFilters();
    }

    private void onBackClicked(final View view) {
        presenter.cancel();
    }

    /**
     * This overrides back without calling super, so system back never finishes the activity
     * directly. Instead it goes through presenter.cancel, which closes the screen with
     * RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        presenter.cancel();
    }

    private void setupViews() {
        ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        builder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
        toolbarModel = builder.build();
        binding.toolbar.setViewModel(toolbarModel);
        // A row tap passes its position straight to the presenter, which toggles that item as the
        // only selection.
        adapter = new RatingAdapter(position -> presenter.selectItem(position));
        binding.recyclerView.setAdapter(adapter);
        binding.setFirstText(getString(R.string.filters_apply_button));
        binding.setSecondText(getString(R.string.filters_clear_button));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // refreshData runs on every onStart, not only after the first creation.
        presenter.refreshData();
    }

    @Override
    public void showTitle(@NonNull final String text) {
        toolbarModel.setSubtitle(text);
        toolbarModel.setEnabled(true);
    }

    @Override
    @NonNull
    protected RatingSubfilterPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showOfflineBanner() {
        // loading records whether the banner is shown, so repeated calls do not replay the
        // animation. For example, two showOfflineBanner calls in a row slide the divider in only
        // once.
        if (loading) {
            return;
        }
        loading = true;
        ViewAnimations.slideDownIn(binding.divider);
    }

    @Override
    public void hideOfflineBanner() {
        if (!loading) {
            return;
        }
        loading = false;
        ViewAnimations.slideUpOut(binding.divider);
    }

    @Override
    public void showItems(@NonNull final List<ExtendedSelectableItem> items) {
        adapter.submitList(items);
    }

    @Override
    public void setClearButtonVisible(final boolean visible) {
        binding.secondaryButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void returnSelectedFilters(@NonNull final ExtendedSelectionGroup filterModel) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SELECTED_FILTERS, filterModel);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void closeWithoutChanges() {
        // No result intent is set, so the caller sees only RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }
}
