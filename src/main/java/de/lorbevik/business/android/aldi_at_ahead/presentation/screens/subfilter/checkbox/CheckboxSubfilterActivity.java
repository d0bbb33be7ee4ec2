/*
 * Shows the values of one filter group as a list in which each value toggles on its own, and hands
 * the edited group back to the calling screen. onCreate reads the group from the launch intent and
 * gives it to the presenter, which then drives the screen through the CheckboxSubfilterView
 * callbacks implemented here. Row taps, the apply and clear buttons, the toolbar back icon and the
 * back key all go to the presenter. The screen ends either with RESULT_OK and the group in the
 * result intent, or with RESULT_CANCELED and no data.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.checkbox;

import android.app.Activity;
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
import de.lorbevik.business.android.aldi_at_ahead.presentation.subfilter.SubfilterAdapter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity displaying the checkbox values of a filter facet
 */
public class CheckboxSubfilterActivity extends BaseActivity<CheckboxSubfilterPresenter> implements CheckboxSubfilterView {

    /**
     * createIntent writes the incoming group under this key and onCreate reads it back under the
     * same one.
     */
    private static final String EXTRA_SUBFILTER_STANDARD_MODEL = "EXTRA_SUBFILTER_STANDARD_MODEL";
    private static final String EXTRA_SELECTED_FILTERS = "EXTRA_SELECTED_FILTERS";

    /**
     * Not private because CheckboxSubfilterActivityMembersInjector assigns this field directly
     * from the same package.
     */
    @Inject
    CheckboxSubfilterPresenter presenter;

    private SubfilterAdapter adapter;
    private ButtonViewModel headerViewModel;
    private ButtonsToolbarBinding binding;
    /**
     * True while the banner on binding.divider is slid in, so repeated show or hide calls skip the
     * animation.
     */
    private boolean loading = false;

    /**
     * The group is read back in onCreate with getParcelableExtra, and the screen refuses to open
     * without it.
     */
    public static Intent createIntent(Context context, @NonNull SelectionGroup selectionGroup) {
        Intent intent = new Intent(context, CheckboxSubfilterActivity.class);
        intent.putExtra(EXTRA_SUBFILTER_STANDARD_MODEL, selectionGroup);
        return intent;
    }

    @NonNull
    @Override
    protected CheckboxSubfilterPresenter getPresenter() {
        return presenter;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setupViews, and both setup calls must run before
        // loadFacetViewModel, because the callbacks that loading triggers use adapter,
        // headerViewModel and binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subfilter_standard);
        setStatusBarColor(R.color.white);
        setupViews();
        setupClickListeners();

        SelectionGroup selectionGroup;
        // No intent, no extras or no such key all give null, which loadFacetViewModel rejects with
        // an IllegalArgumentException, so the screen cannot open without a group.
        if (getIntent() == null || getIntent().getExtras() == null || !getIntent().hasExtra(EXTRA_SUBFILTER_STANDARD_MODEL)) {
            selectionGroup = null;
        } else {
            selectionGroup = getIntent().getParcelableExtra(EXTRA_SUBFILTER_STANDARD_MODEL);
        }
        presenter.loadFacetViewModel(selectionGroup);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return to this screen, not only after creation.
        presenter.refreshData();
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called; the screen closes only when the presenter calls back
        // closeWithCancel.
        presenter.cancel();
    }

    private void onApplyClicked(View v) {
        presenter.applyFilters();
    }

    private void onClearClicked(View v) {
        presenter.clearSelection();
    }

    private void onBackClicked(View v) {
        presenter.cancel();
    }

    @Override
    public void closeWithCancel() {
        // The result is set before finish so it reaches the caller; the transition is overridden
        // after finish to slide the screen out.
        setResult(Activity.RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void showHeaderTitle(@NonNull String title) {
        headerViewModel.setSubtitle(title);
        headerViewModel.setEnabled(true);
    }

    @Override
    public void showOfflineBanner() {
        // Example: show, show, hide runs one slide-in and one slide-out; the second show returns
        // early.
        if (this.loading) return;
        this.loading = true;
        ViewAnimations.slideDownIn(binding.divider);
    }

    @Override
    public void hideOfflineBanner() {
        if (!loading) return;
        this.loading = false;
        ViewAnimations.slideUpOut(binding.divider);
    }

    @Override
    public void showFacets(@NonNull List<SelectableItem> standardViewModels) {
        // toggleFacet uses the tapped row's position as an index into getVariants, so this list
        // and that one must keep the same order.
        adapter.submitList(standardViewModels);
    }

    @Override
    public void setClearButtonVisible(boolean visible) {
        binding.secondaryButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void returnSelectedFilters(@NonNull BaseItem facetStandardViewModel) {
        // The group travels as an extra of an otherwise empty intent; as in closeWithCancel, the
        // result is set before finish.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SELECTED_FILTERS, facetStandardViewModel);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    private void setupViews() {
        adapter = new SubfilterAdapter(position -> presenter.toggleFacet(position));
        binding.recyclerView.setAdapter(adapter);

        ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        // Only the back icon and its accessibility label are set here; showHeaderTitle later fills
        // the subtitle and enables the header.
        builder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));

        headerViewModel = builder.build();

        binding.toolbar.setViewModel(headerViewModel);
        binding.setFirstText(getString(R.string.filters_apply_button));
        binding.setSecondText(getString(R.string.filters_clear_button));
    }

    private void setupClickListeners() {
        // Each listener passes this activity and the clicked view to a static wrapper that calls
        // the private handler.
        binding.toolbar.setOnClickListenerLeftIcon(v -> tracedBackClick(this, v));
        binding.primaryButton.setOnClickListener(v -> tracedApplyClick(this, v));
        binding.secondaryButton.setOnClickListener(v -> tracedClearClick(this, v));
    }

    // The click handlers below run inside the click tracking callbacks.
    private static void tracedBackClick(CheckboxSubfilterActivity activity, View view) {
        // a_2.h() runs both after a normal return and after a throw, and the throwable is
        // rethrown, so each a_2.g(view) call is matched by one a_2.h() call and failures still
        // propagate.
        a_2.g(view);
        try {
            activity.onBackClicked(view);
            a_2.h();
        } catch (Throwable e) {
            a_2.h();
            throw e;
        }
    }

    private static void tracedApplyClick(CheckboxSubfilterActivity activity, View view) {
        a_2.g(view);
        try {
            activity.onApplyClicked(view);
            a_2.h();
        } catch (Throwable e) {
            a_2.h();
            throw e;
        }
    }

    private static void tracedClearClick(CheckboxSubfilterActivity activity, View view) {
        a_2.g(view);
        try {
            activity.onClearClicked(view);
            a_2.h();
        } catch (Throwable e) {
            a_2.h();
            throw e;
        }
    }
}
