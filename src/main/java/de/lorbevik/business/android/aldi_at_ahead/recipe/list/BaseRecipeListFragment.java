/*
 * Displays a paged list of recipes in a vertical RecyclerView and forwards each user action to an
 * injected RecipeListPresenter, which calls back through the RecipeListView methods here to fill,
 * extend, count or clear the list. onLoad reads the list id and name from the arguments and starts
 * the load. setupView builds the sort/filter bar and the count header decoration that later
 * callbacks update. The filter and sorting screens are started for a result with request codes
 * 1010 and 1012, and onActivityResult hands the chosen values back to the presenter. Subclasses
 * decide how the toolbar title is drawn.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipe.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RecipeListBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.PageCountHeaderDecoration;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.sort_filter_bar.SortFilterBar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.filter.FilterActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.sorting.SortingItemsActivity;
import de.lorbevik.business.android.aldi_at_ahead.analytics.RecipeTracker;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.BadgedProduct;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Product;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.favourites.recipes.adapter.RecipeListAdapter;
import de.lorbevik.business.android.aldi_at_ahead.recipedetail.RecipeDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseRecipeListFragment extends BaseFragment<RecipeListBinding>
        implements RecipeListView, RecipeListTracker {

    /**
     * Argument keys shared with subclass factory methods; onLoad reads the same keys back.
     */
    static final String ARGUMENT_LIST_ID = "ARGUMENT_LIST_ID";
    static final String ARGUMENT_CATEGORY_NAME = "ARGUMENT_CATEGORY_NAME";

    /**
     * Filled by dependency injection (see BaseRecipeListFragmentMembersInjector) and returned from
     * getPresenter; every list action in this class goes through it.
     */
    @Inject
    RecipeListPresenter presenter;

    /**
     * Set in bindBinding; every view access in this class goes through it, so it must be set
     * before setupView or any presenter callback runs.
     */
    private RecipeListBinding binding;
    /**
     * Created in setupView; setFilterCount writes the count header text into it.
     */
    private PageCountHeaderDecoration itemDecoration;

    /**
     * Replaced on each showRecipeList call; insertRecipes and clearRecipes only notify it, so
     * showRecipeList must have run first.
     */
    private RecipeListAdapter adapter;

    private SortFilterBar sortFilterBar;
    /**
     * Blocks repeated taps: the first item click sets it, and later clicks are ignored until
     * onHide resets it.
     */
    boolean clickHandled = false;

    /**
     * init the sort filter bar views
     */
    private void setupSortFilterBar() {
        // Built in code and handed to the base class button row; filter taps go to
        // presenter.showFilters and sort taps to presenter.showRecipes.
        sortFilterBar = new SortFilterBar(getContext());
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        sortFilterBar.setLayoutParams(layoutParams);
        sortFilterBar.setSortFilterListener(new SortFilterBar.SortFilterListener() {

            @Override
            public void onFilterClicked() {
                presenter.showFilters();
            }

            @Override
            public void onSortClicked() {
                presenter.showRecipes();
            }
        });
        sortFilterBar.setButtonTexts(getString(R.string.recipelist_filter_button),
                getString(R.string.recipelist_sort_button), true, true);
        sortFilterBar.setEnabled(true);
        addToButtonRow(sortFilterBar);
    }

    @Override
    public void showRecipeList(@NonNull List<BadgedProduct> recipes) {
        // Each call builds a fresh adapter over the given list. Item clicks pass through the
        // clickHandled guard, removal toggles the saved state at that position, and reaching the
        // end asks the presenter for the next page, whose rows are later announced through
        // insertRecipes.
        adapter = new RecipeListAdapter(recipes, new RecipeListAdapter.RecipeListenerAdapter() {
            @Override
            public void onItemClick(int position) {
                if (!clickHandled) {
                    clickHandled = true;
                    presenter.onRecipeClicked(position);
                }
            }

            @Override
            public void onItemRemove(int position) {
                presenter.toggleSaved(position);
            }

            @Override
            public void onEndReached() {
                presenter.loadNextPage();
            }
        }, true);
        adapter.setHasStableIds(false);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void markRecipeSaved(int position) {
        // Only a row that is currently laid out gets the feedback; if the row at position is off
        // screen the lookup returns null and nothing is shown.
        RecipeListAdapter.RecipeViewHolder viewHolder =
                (RecipeListAdapter.RecipeViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            viewHolder.showAddedFeedback(position, () -> {
                // Looked up again when the feedback finishes, because the row may have scrolled
                // away or been rebound in the meantime; the badge is hidden only if a holder still
                // sits at that position.
                RecipeListAdapter.RecipeViewHolder viewHolderToHide = (RecipeListAdapter.RecipeViewHolder) binding
                        .recyclerView.findViewHolderForAdapterPosition(position);
                if (viewHolderToHide != null) {
                    viewHolderToHide.hideBadge();
                }
            });
        }

    }

    @Override
    protected void requestAccessibilityFocus() {
        // Sends the focus event from the root view one second (1000 ms) after the call rather than
        // at once.
        binding.getRoot().postDelayed(
                () -> binding.getRoot().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 1000);
    }

    @Override
    public void insertRecipes(int startIndex, int count) {
        // The presenter must already have added count items at startIndex to the list the adapter
        // holds; for example startIndex 20 and count 10 announce rows 20 to 29.
        adapter.notifyItemRangeInserted(startIndex, count);
    }

    protected abstract void showToolbarTitle(@NonNull String listName);


    @Override
    protected void setupView() {
        super.setupView();

        // The sort/filter bar is added before the RecyclerView is set up; the decoration gets the
        // RecyclerView so it can draw the count header over the list.
        setupSortFilterBar();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        itemDecoration = new PageCountHeaderDecoration(getContext(), binding.recyclerView);
        binding.recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    protected void bindBinding(@NonNull RecipeListBinding viewDataBinding) {
        binding = viewDataBinding;
    }

    @Override
    public void showFilterList(@NonNull List<Product> categoryList) {
        Intent intent = SortingItemsActivity.createIntent(getContext(), categoryList);
        // Request code 1012 identifies the sorting screen's result in onActivityResult; the
        // transition is only overridden while the fragment is attached to an activity.
        startActivityForResult(intent, 1012);
        if (getActivity()!= null){
            getActivity().overridePendingTransition(R.anim.fade_in, 0);
        }
    }

    @Override
    protected void onLoad() {
        String listId = null;
        String listName = null;
        // With no arguments both values stay null, and the presenter receives the nulls.
        Bundle arguments = getArguments();
        if (arguments != null) {
            listId = getArguments().getString(ARGUMENT_LIST_ID);
            listName = getArguments().getString(ARGUMENT_CATEGORY_NAME);
        }
        // A name made only of whitespace, such as "  ", is replaced by the default recipe title; a
        // null name stays null.
        if (listName != null && listName.trim().length() == 0){
            listName = getString(R.string.default_recipe_title);
        }
        // Also set again in onScreenResumed, so the white status bar comes back each time the
        // screen resumes.
        setStatusBarColor(R.color.white,true);
        presenter.loadList(listId, listName);
    }

    @Override
    public void showCategoryRecipes(@NonNull List<BaseItem> list, @NonNull String title) {
        Intent intent = FilterActivity.createIntent(getContext(), list, title, "");
        // Request code 1010 identifies the filter screen's result in onActivityResult.
        startActivityForResult(intent, 1010);
        if (getActivity()!= null){
            getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recipe_list_page;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens and results without data are ignored; the request code decides which
        // extra is read.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (1010 == requestCode) {
                if (data.hasExtra("EXTRA_SELECTED_FILTERS")) {
                    // Filter selections from the 1010 screen go to presenter.setRecipes.
                    ArrayList<BaseItem> selectedFilters = data.getParcelableArrayListExtra(
                            "EXTRA_SELECTED_FILTERS");
                    presenter.setRecipes(selectedFilters);
                }
            } else if (1012 == requestCode) {
                if (data.hasExtra("EXTRA_SELECTED_SORTING_OPTION")) {
                    // The sorting option chosen on the 1012 screen arrives as a Product and is
                    // handed to presenter.selectCategory.
                    Product selectedSortingOption = data.getParcelableExtra("EXTRA_SELECTED_SORTING_OPTION");
                    presenter.selectCategory(selectedSortingOption);
                }
            }

        }

    }

    @Override
    public void setTitle(@NonNull String recipeListTitle) {
        // Delegates to the subclass so each list type draws its own toolbar.
        showToolbarTitle(recipeListTitle);
    }

    @Override
    public void trackFilter(@NonNull String searchInputText, int filterResultCount) {
    }

    @Override
    protected void reloadContent() {
        // Reload requests from the base fragment are passed on to the presenter.
        presenter.refresh();
    }

    @Override
    public void trackClick(@NonNull String recipeId, int position, String listName) {
    }

    @Override
    public void showRecipeDetail(String recipeId) {
        // The detail fragment for the clicked recipe id is opened under a fixed tag.
        openFragment(RecipeDetailsFragment.newInstance(recipeId),
                "RecipeDetailsPageFragment");
    }

    @Override
    public void trackSearch(@NonNull String searchInputText) {
    }

    @Override
    public void onScreenResumed() {
        super.onScreenResumed();
        setStatusBarColor(R.color.white,true);
    }

    @Override
    public void trackSave(@NonNull String recipeId, boolean eventName, String listName) {
        // Save events from this list are reported with the fixed screen label "RListP".
        RecipeTracker.trackRecipeSaveChange(recipeId, "RListP", eventName, listName);
    }

    @Override
    public void onHide() {
        super.onHide();
        // Reset here so item taps work again after the fragment has been hidden and shown again.
        clickHandled = false;
    }

    @Override
    public void clearRecipes() {
        // Leaves the list itself alone; the adapter only redraws from whatever its list now holds,
        // and showRecipeList must have created it first.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void trackListView(@NonNull String listId, String listName) {
        // Screen views are reported with the fixed label "RLP" together with the list id and name.
        trackScreen(listId, "RLP", listName);
    }

    @Override
    public void setFilterCount(int size) {
        // A size of exactly 1 picks the singular label, and any other value, 0 included, picks the
        // plural one; the number is formatted into the chosen string, so 3 gives the plural label
        // with 3.
        String filterCountText = getResources().getString(
                size == 1 ? R.string.recipelist_itemcount_label : R.string.recipelist_itemscount_label,
                size);
        itemDecoration.setPageCountText(filterCountText);
    }

    @Override
    public void showEmptyMessage(@NonNull String searchText, boolean error) {
        // Without an error a no-results banner quotes the search text, so pasta becomes "pasta";
        // with an error the server error banner is shown and the toolbar title is cleared.
        if (!error) {
            BannerViewModel.BannerBuilder bannerBuilder = BannerViewModel.newBuilder();
            bannerBuilder.setIconRes(R.drawable.ic_no_results);
            bannerBuilder.setBodyText(getString(R.string.search_norecipesuggestionstitle_label));
            bannerBuilder.setHeaderText(getString(R.string.search_norecipesuggestionsdesc_label, "\"" + searchText + "\""));
            showBanner(bannerBuilder.build());
        } else {
            showServerError();
            showToolbarTitle("");
        }
    }

    @Override
    public void setRecipeCount(int recipeCount) {
        // Requires setupView to have created the sort/filter bar.
        sortFilterBar.setFilterCount(recipeCount);
    }

    @Override
    public void setFilterVisible(boolean isVisible) {
        setButtonRowVisible(isVisible);
    }

    public void showServerError() {
        // Builds a banner with title, description and a try-again footer link; public so
        // subclasses such as CategoryRecipeListFragment can reuse it for errors.
        BannerViewModel.BannerBuilder emptyBuilder = BannerViewModel.newBuilder();
        emptyBuilder.setBodyText(getString(R.string.servererror_title_label));
        emptyBuilder.setHeaderText(getString(R.string.servererror_description_label));
        emptyBuilder.setFooterLink(getString(R.string.servererror_tryagain_button));
        showBanner(emptyBuilder.build());
    }

}
