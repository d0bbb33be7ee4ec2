/*
 * Shows one category as a list of badges and turns taps into deeper screens. The two factory
 * methods put the arguments in a Bundle, and loadArguments reads them back and hands them to the
 * injected presenter. With a storeOption the presenter renders that data at once; without one it
 * requests the category. The presenter then drives this fragment through the CategoryView
 * callbacks. Taps in the list go to presenter.onItemClicked, which answers with showSubcategory,
 * openProductList or openRecipeList, and each of these pushes a new fragment.
 */
package de.lorbevik.business.android.aldi_at_ahead.category.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Badge;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreOption;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.subcategory.adapter.SubcategoryAdapter;
import de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryPresenter.CategoryType;
import de.lorbevik.business.android.aldi_at_ahead.recipe.list.CategoryRecipeListFragment;
import de.lorbevik.business.android.aldi_at_ahead.databinding.TitleListBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListNoResultsFragment;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CategoryFragment extends BaseFragment<TitleListBinding>
        implements CategoryView {

    // category data handed over in the arguments, null when the category is to be requested
    StoreOption storeOption;

    @Inject
    CategoryPresenter presenter;

    /**
     * Stored by setBinding; setupView, showCount and showItems dereference it, so it must be set
     * before any of them runs.
     */
    private TitleListBinding binding;

    /**
     * Created in setupView, so showItems can only run after setupView.
     */
    private SubcategoryAdapter adapter;
    @Inject
    AdobeTracker appPreferences;
    /**
     * Read from the arguments, false when absent, and replaced by storeOption.isActive() in
     * showSubcategory when a storeOption exists; passed to the presenter and to subcategory
     * screens.
     */
    boolean availabilityNote;

    /**
     * Arguments go in the Bundle so they survive fragment recreation; storeOption too, so each
     * instance keeps its own.
     */
    public static CategoryFragment newInstance(@Nullable String catalogId, @Nullable String catalogVersionId, @NonNull String categoryId, CategoryType categoryType, @NonNull String categoryName, StoreOption storeOption) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARGUMENT_CATALOG_ID", catalogId);
        bundle.putString("ARGUMENT_CATALOG_VERSION_ID", catalogVersionId);
        bundle.putString("ARGUMENT_CATEGORY_ID", categoryId);
        // The type travels as its ordinal and is turned back with CategoryType.values() in
        // loadArguments, so reordering the enum constants changes what a saved bundle means.
        bundle.putInt("ARGUMENT_CATEGORY_TYPE", categoryType.ordinal());
        bundle.putString("ARGUMENT_CATEGORY_NAME", categoryName);
        bundle.putSerializable("ARGUMENT_STORE_OPTION", storeOption);
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Same arguments as newInstance plus the availability flag; newInstance leaves the flag out,
     * so loadArguments reads it as false.
     */
    public static CategoryFragment newInstanceWithAvailabilityNote(@Nullable String catalogId, @Nullable String catalogVersionId, @NonNull String categoryId, CategoryType categoryType, @NonNull String categoryName, StoreOption storeOption, boolean availability) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARGUMENT_CATALOG_ID", catalogId);
        bundle.putString("ARGUMENT_CATALOG_VERSION_ID", catalogVersionId);
        bundle.putString("ARGUMENT_CATEGORY_ID", categoryId);
        bundle.putInt("ARGUMENT_CATEGORY_TYPE", categoryType.ordinal());
        bundle.putString("ARGUMENT_CATEGORY_NAME", categoryName);
        bundle.putBoolean("ARGUMENT_AVAILABALITY_NOTE", availability);
        bundle.putSerializable("ARGUMENT_STORE_OPTION", storeOption);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void openProductList(@NonNull String categoryId, @NonNull String categoryName, @NonNull String showRequiredAttributeFilters, @NonNull boolean availabilityNote) {
        // The id and name come from the clicked badge; the presenter passes its current
        // categoryName as the third argument.
        addFragment(ProductListNoResultsFragment.newInstanceWithoutFilters(categoryId, categoryName, showRequiredAttributeFilters, availabilityNote), "TAG");
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void setupView() {
        super.setupView();
        setStatusBarColor(R.color.white, true);

        BannerViewModel.BannerBuilder bannerBuilder = BannerViewModel.newBuilder();
        bannerBuilder.setBodyText(getString(R.string.servererror_title_label));
        bannerBuilder.setHeaderText(getString(R.string.servererror_description_label));
        bannerBuilder.setFooterLink(getString(R.string.servererror_tryagain_button));
        setErrorBanner(bannerBuilder.build());

        // The presenter uses the value this callback reports as an index into its own items list,
        // so that list and the adapter's rows must stay in step.
        adapter = new SubcategoryAdapter(index -> presenter.onItemClicked(index));
        binding.list.setAdapter(adapter);
        binding.list.setHasFixedSize(true);
    }

    @Override
    public void showCount(@NonNull String count, int id) {
        // Joins text and number with no separator: "A" and 12 give "A12"; the default locale
        // decides how the digits are written.
        binding.title.setText(String.format(Locale.getDefault(), "%s%d", count, id));
        binding.title.setVisibility(View.VISIBLE);
    }

    @Override
    public void showItems(@NonNull List<Badge> items) {
        adapter.setItems(items);
        showViewState(BasePresenter.ViewState.CONTENT);
    }

    @Override
    protected void setBinding(@NonNull TitleListBinding binding) {
        this.binding = binding;
    }

    @Override
    public void showSubcategory(@NonNull String subcategoryId, @NonNull String categoryName, CategoryPresenter.CategoryType categoryType) {
        // Prefer the flag of this screen's storeOption. Without one, keep the value read from the
        // arguments.
        if (storeOption != null) {
            availabilityNote = storeOption.isActive();
        }
        // The child screen gets no storeOption, so it loads its category through the presenter's
        // request.
        addFragment(newInstanceWithAvailabilityNote(null, null, subcategoryId, categoryType, categoryName, null, availabilityNote), "TAG");

    }

    @Override
    protected void loadArguments() {
        // Defaults used when there are no arguments; a null categoryId then makes
        // presenter.setCategory throw IllegalArgumentException.
        String catalogId = null;
        String catalogVersionId = null;
        String categoryId = null;
        int type = 0;
        String categoryName = "";

        if (getArguments() != null) {
            catalogId = getArguments().getString("ARGUMENT_CATALOG_ID");
            catalogVersionId = getArguments().getString("ARGUMENT_CATALOG_VERSION_ID");
            categoryId = getArguments().getString("ARGUMENT_CATEGORY_ID");
            // A missing type falls back to PRODUCT; the 0 used without arguments is PRODUCT too,
            // since it is the first constant.
            type = getArguments().getInt("ARGUMENT_CATEGORY_TYPE", CategoryType.PRODUCT.ordinal());
            categoryName = getArguments().getString("ARGUMENT_CATEGORY_NAME", "");
            availabilityNote = getArguments().getBoolean("ARGUMENT_AVAILABALITY_NOTE", false);
            // Null when no storeOption was passed, which makes the presenter fetch the category.
            storeOption = (StoreOption) getArguments().getSerializable("ARGUMENT_STORE_OPTION");
        }

        // Starts the presenter's work: title, then either the loading state and a request, or the
        // storeOption's content.
        presenter.setCategory(catalogId, catalogVersionId, categoryId, CategoryType.values()[type], categoryName, storeOption);
        // Only without a storeOption is the flag from the arguments pushed, because with one
        // setCategory already took it from storeOption.isActive().
        if (storeOption == null && presenter != null) {
            presenter.setAvailabilityNote(availabilityNote);
        }
    }

    @Override
    public void openRecipeList(@NonNull String categoryId, @NonNull String title) {
        addFragment(CategoryRecipeListFragment.newInstance(categoryId, title), "TAG");
    }

    @Override
    protected void reloadContent() {
        // The presenter clears its items and requests the category by id again, even when the
        // screen was first filled from a storeOption.
        presenter.refresh();
    }

    @Override
    public void onShow() {
        super.onShow();
        // The white status bar is set again each time the screen is shown or hidden, not only in
        // setupView.
        setStatusBarColor(R.color.white, true);
    }

    @Override
    public void showTitle(@NonNull String title) {
        // The presenter may call this twice in a row: once with the passed name and again with a
        // non-blank storeOption code.
        ButtonViewModel.ButtonBuilder buttonBuilder = ButtonViewModel.newBuilder();
        buttonBuilder.setSubtitle(title);
        buttonBuilder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
        setToolbar(buttonBuilder.build());
    }

    @Override
    public void onHide() {
        super.onHide();
        setStatusBarColor(R.color.white, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }
}
