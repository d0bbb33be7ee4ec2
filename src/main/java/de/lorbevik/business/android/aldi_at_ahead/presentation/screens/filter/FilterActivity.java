/*
 * Hosts the filter screen. It reads the facet list, product id and on-sale date from the launch
 * intent, hands them to the presenter, and shows the items through FilterCategoryAdapter. A row
 * tap reaches presenter.onItemClicked, which calls back one of the four open methods. Each of
 * those starts a sub-filter activity with its own request code, and onActivityResult routes the
 * item that comes back to the matching presenter update. showFilterItems returns the selection as
 * RESULT_OK, while closeScreen returns RESULT_CANCELED.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ToolbarListBinding;
import de.lorbevik.business.android.aldi_at_ahead.analytics.SearchAnalytics;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.ExtendedSelectionGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.RangeSelection;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionList;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.checkbox.CheckboxSubfilterActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.radio.RadioSubfilterActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.rating.RatingSubfilterActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.slider.SliderSubfilterActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilterActivity extends BaseActivity<FilterPresenter> implements FilterView, FilterResultListener {

    /**
     * The intent key for the facet list. The product id and on-sale date use the literal keys
     * PRODUCT_ID and ON_SALE_DATE, which createIntent and onCreate must spell the same way.
     */
    private static final String EXTRA_FILTER_CONFIGURATION_FACETS = "EXTRA_FILTER_CONFIGURATION_FACETS";

    /**
     * The key for this screen's result. onActivityResult also reads the sub-filter results under
     * this same key.
     */
    private static final String EXTRA_SELECTED_FILTERS = "EXTRA_SELECTED_FILTERS";

    /**
     * The four request codes only need to differ, so that onActivityResult can tell which
     * sub-filter answered.
     */
    private static final int REQUEST_CODE_GROUP = 1005;
    private static final int REQUEST_CODE_SELECTION = 1006;
    private static final int REQUEST_CODE_RANGE = 1007;
    private static final int REQUEST_CODE_RATINGS = 1008;

    private FilterCategoryAdapter adapter;
    private ButtonViewModel headerModel;

    private ToolbarListBinding binding;
    private String onSaleDate;
    private String productId;
    /**
     * Records whether the banner is shown, so that each slide animation runs only on a real change
     * of state.
     */
    private boolean progressVisible = false;

    @Inject
    FilterPresenter presenter;

    public FilterActivity() {
        // Starts empty and stays empty when the intent carries no facet extra. Once the facet key
        // is present, it takes the PRODUCT_ID extra even if that is null.
        this.productId = "";
    }

    public static Intent createIntent(Context context, @NonNull List<BaseItem> filerList, @NonNull final String productId, @NonNull String date) {
        Intent intent = new Intent(context, FilterActivity.class);
        // Copied into an ArrayList because putParcelableArrayListExtra takes only that type.
        intent.putParcelableArrayListExtra(EXTRA_FILTER_CONFIGURATION_FACETS, new ArrayList<>(filerList));
        intent.putExtra("PRODUCT_ID", productId);
        intent.putExtra("ON_SALE_DATE", date);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindClickListeners and setupViews, since both dereference
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        setStatusBarColor(R.color.white);
        bindClickListeners();
        setupViews();
        // Stays null when the intent has no extras or no facet key, so the presenter can receive a
        // null list and a null date.
        ArrayList<BaseItem> filterList = null;
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().hasExtra(EXTRA_FILTER_CONFIGURATION_FACETS)) {
                filterList = getIntent().getParcelableArrayListExtra(EXTRA_FILTER_CONFIGURATION_FACETS);
                productId = getIntent().getStringExtra("PRODUCT_ID");
                onSaleDate = getIntent().getStringExtra("ON_SALE_DATE");
            }
        }
        presenter.initFilters(filterList, productId,onSaleDate);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the return from a sub-filter screen.
        presenter.refreshData();
    }

    private void setupViews() {
        ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        builder.setSubtitle(getString(R.string.filters_title_label));
        builder.setLeftIcon(R.drawable.ic_close, getString(R.string.accessibility_close_button));
        headerModel = builder.build();

        binding.toolbar.setViewModel(headerModel);
        adapter = new FilterCategoryAdapter(position -> presenter.onItemClicked(position));
        // The layout's title and subtitle variables receive the done and clear labels.
        binding.recyclerView.setAdapter(adapter);
        binding.setTitle(getString(R.string.filters_done_button));
        binding.setSubtitle(getString(R.string.filters_clear_button));
    }

    private void bindClickListeners() {
        binding.toolbar.setOnClickListenerLeftIcon(this::onCloseClick);
        binding.secondaryButton.setOnClickListener(this::onResetClick);
        binding.primaryButton.setOnClickListener(this::onApplyClick);
    }

    // Each click handler is wrapped in enter/exit tracing calls.
    private void onCloseClick(View view) {
        a_2.g(view);
        try {
            presenter.closeFilters();
        } finally {
            a_2.h();
        }
    }

    private void onResetClick(View view) {
        a_2.g(view);
        try {
            presenter.resetFilters();
        } finally {
            a_2.h();
        }
    }

    private void onApplyClick(View view) {
        a_2.g(view);
        try {
            presenter.applyFilters();
        } finally {
            a_2.h();
        }
    }

    @NonNull
    @Override
    protected FilterPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void refreshItems() {
        // Redraws every row without diffing, which covers items that were changed in place.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showItems(@NonNull List<BaseItem> baseItems) {
        // ListAdapter diffs the new list against the current one with DIFF_CALLBACK.
        adapter.submitList(baseItems);
    }

    @Override
    public void showFilterItems(@NonNull List<BaseItem> baseItems) {
        // Puts the chosen items into the result under EXTRA_SELECTED_FILTERS, closes with
        // RESULT_OK, and plays the slide-back animation.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(EXTRA_SELECTED_FILTERS, new ArrayList<>(baseItems));
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void onFiltersApplied(List<String> filters) {
        SearchAnalytics.trackInternalSearch(filters);
    }

    @Override
    public void setApplyEnabled(boolean isEnabled) {
        // Shows or removes the secondary button, which bindClickListeners wires to reset.
        binding.secondaryButton.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOfflineBanner() {
        // The guard keeps repeated calls from animating bottomDivider again while it is already
        // shown.
        if (!progressVisible) {
            progressVisible = true;
            ViewAnimations.slideDownIn(binding.bottomDivider);
        }
    }

    @Override
    public void hideOfflineBanner() {
        // The guard slides bottomDivider out only if it is currently shown.
        if (progressVisible) {
            progressVisible = false;
            ViewAnimations.slideUpOut(binding.bottomDivider);
        }
    }

    @Override
    public void closeScreen() {
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void openCategory(@NonNull BaseItem item) {
        // Each open method casts to one subtype, so the presenter must pick the method that
        // matches the item's class, or the cast throws ClassCastException.
        startActivityForResult(CheckboxSubfilterActivity.createIntent(this, (SelectionGroup) item), REQUEST_CODE_GROUP);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @Override
    public void openRangeItem(@NonNull BaseItem item) {
        startActivityForResult(SliderSubfilterActivity.createIntent(this, (RangeSelection) item), REQUEST_CODE_RANGE);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @Override
    public void openSubcategory(@NonNull BaseItem item) {
        startActivityForResult(RadioSubfilterActivity.createIntent(this, (SelectionList) item), REQUEST_CODE_SELECTION);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @Override
    public void openListItem(@NonNull BaseItem item) {
        startActivityForResult(RatingSubfilterActivity.createIntent(this, (ExtendedSelectionGroup) item), REQUEST_CODE_RATINGS);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are applied, so a cancelled sub-filter changes nothing, and an
        // unknown request code is ignored. The branch reads data without a null check.
        if (resultCode == RESULT_OK) {
            SelectionGroup selectionGroup;
            SelectionList selectionList;
            RangeSelection rangeSelection;
            ExtendedSelectionGroup ratingsSelectionGroup;
            if (requestCode == REQUEST_CODE_GROUP) {
                selectionGroup = data.getParcelableExtra(EXTRA_SELECTED_FILTERS);
                presenter.updateCategory(selectionGroup);
            } else if (requestCode == REQUEST_CODE_SELECTION) {
                selectionList = data.getParcelableExtra(EXTRA_SELECTED_FILTERS);
                presenter.updateSubcategory(selectionList);
            } else if (requestCode == REQUEST_CODE_RANGE) {
                rangeSelection = data.getParcelableExtra(EXTRA_SELECTED_FILTERS);
                presenter.updateRangeItem(rangeSelection);
            } else if (requestCode == REQUEST_CODE_RATINGS) {
                ratingsSelectionGroup = data.getParcelableExtra(EXTRA_SELECTED_FILTERS);
                presenter.updateListItem(ratingsSelectionGroup);
            }
        }
    }
}
