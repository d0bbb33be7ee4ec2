/*
 * Shows the user's saved recipes as a swipeable list and acts as the passive view for
 * FavouriteRecipesPresenter. The presenter owns the recipe list and calls showRecipes,
 * notifyRecipesChanged, notifyRecipesRemoved and showItemCount to keep the adapter and the count
 * header in step with it. The fragment passes taps, left swipes and reload requests back to the
 * presenter. The screen title goes from newInstance through the arguments bundle to initPresenter,
 * then to the presenter, which returns it through setTitle.
 */
package de.lorbevik.business.android.aldi_at_ahead.favourites.recipes;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.TooltipRecyclerBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.ListItemSwipeCallback;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.PageCountHeaderDecoration;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.swipe.SwipeRemoveView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.favourites.recipes.adapter.RecipeListAdapter;
import de.lorbevik.business.android.aldi_at_ahead.recipedetail.RecipeDetailsFragment;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.BadgedProduct;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.List;

import javax.inject.Inject;

public class FavouriteRecipesFragment extends BaseFragment<TooltipRecyclerBinding> implements FavouriteRecipesView, RecipeTracker {

    /**
     * Set by FavouriteRecipesFragmentMembersInjector; initPresenter and every user action go
     * through it, so it must be injected before those run.
     */
    @Inject FavouriteRecipesPresenter presenter;
    /**
     * Assigned in onBindingInflated; initViews, showRecipes and hideLoading all dereference it.
     */
    private TooltipRecyclerBinding binding;
    /**
     * Recreated on each showRecipes call; notifyRecipesChanged and notifyRecipesRemoved use it, so
     * showRecipes has to run before either of them.
     */
    private RecipeListAdapter adapter;
    /**
     * Header decoration on the list that shows the text set in showItemCount.
     */
    private PageCountHeaderDecoration itemCountNotifier;

    /**
     * The title is stored under "arg_screen_title" and read back in initPresenter.
     */
    public static FavouriteRecipesFragment newInstance(@NonNull String titleToDisplay) {
        FavouriteRecipesFragment favouriteRecipesFragment = new FavouriteRecipesFragment();

        Bundle bundle = new Bundle();
        bundle.putString("arg_screen_title", titleToDisplay);

        favouriteRecipesFragment.setArguments(bundle);
        return favouriteRecipesFragment;
    }

    @Override
    public void showRecipes(List<BadgedProduct> recipes) {
        // The adapter keeps the list object it is given, which is the presenter's own list, so
        // later presenter edits appear once the matching notify call runs. Only item clicks are
        // handled; thumbnail and favourite icon taps reach the empty onItemRemove of
        // RecipeListenerAdapter, and false is passed to each row's setExpanded.
        adapter = new RecipeListAdapter(recipes, new RecipeListAdapter.RecipeListenerAdapter() {
            @Override
            public void onItemClick(int position) {
                presenter.onRecipeDetailsRequested(position);
            }
        }, false);
        binding.list.setAdapter(adapter);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void hideLoading() {
        // Reveals the tooltip above the list; the presenter calls this once the favourites
        // subscription reports that it is no longer loading.
        binding.tooltip.show();
    }

    @Override
    public void notifyRecipesChanged(int startPosition, int itemCount) {
        // Positions index the presenter's list, which is the same object the adapter renders.
        adapter.notifyItemRangeChanged(startPosition, itemCount);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setStatusBarColor(R.color.white, true);
        itemCountNotifier = new PageCountHeaderDecoration(getContext(), binding.list);
        binding.list.addItemDecoration(itemCountNotifier);
        // Registers the same banner content that showEmptyState uses, before any data has arrived.
        BannerViewModel.BannerBuilder bannerBuilder = BannerViewModel.newBuilder();
        bannerBuilder.setIconRes(R.drawable.ic_saved_recipes);
        bannerBuilder.setBodyText(getString(R.string.myrecipes_norecipetitle_label));
        bannerBuilder.setHeaderText(getString(R.string.myrecipes_norecipedescription_label));
        bannerBuilder.setFooterText(getString(R.string.myrecipes_norecipe_button));
        showBanner(bannerBuilder.build());
        SwipeRemoveView swipeRemoveView = new SwipeRemoveView(getContext());
        swipeRemoveView.setOrientation(LinearLayout.VERTICAL);
        // A left swipe on a row, drawn with SwipeRemoveView behind it, hands the row position to
        // presenter.onRecipeClicked, which tracks the change, syncs it with the repository and
        // removes the row on success.
        ListItemSwipeCallback callback = new ListItemSwipeCallback((viewHolder, direction, pos) -> {
            presenter.onRecipeClicked(pos);
        }, ItemTouchHelper.LEFT, swipeRemoveView);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.list);

        binding.setTooltipText(getString(R.string.myrecipes_tooltip_label));
    }

    @Override
    protected void onBindingInflated(@NonNull TooltipRecyclerBinding binding) {
        this.binding = binding;
    }

    @Override
    public void showItemCount(int numOfItems) {
        // Only exactly one item takes the singular label: 1 uses myrecipes_listitem_label, while 0
        // or 5 use myrecipes_listitems_label, and the count fills the label's format argument.
        itemCountNotifier.setPageCountText(getResources().getString(numOfItems == 1 ?
                R.string.myrecipes_listitem_label : R.string.myrecipes_listitems_label, numOfItems));
    }

    @Override
    public void showErrorState() {
        BannerViewModel.BannerBuilder bannerBuilder = BannerViewModel.newBuilder();
        bannerBuilder.setIconRes(R.drawable.ic_purple_alert);
        bannerBuilder.setBodyText(getString(R.string.servererror_title_label));
        bannerBuilder.setHeaderText(getString(R.string.servererror_description_label));
        bannerBuilder.setFooterLink(getString(R.string.servererror_tryagain_button));
        showBanner(bannerBuilder.build());
        // The error banner reuses the EMPTY view state; the presenter's hasError flag, not the
        // view state, makes retry reload instead of opening the recipes page.
        setViewState(BasePresenter.ViewState.EMPTY);
    }

    @Override
    public void openRecipesPage() {
        // Reached from presenter.retry when the last load did not fail; no extra arguments go with
        // the link.
        handleLink(NavigationTab.RECIPES.getLink(), null);
    }

    @Override
    public void setTitle(@NonNull String screenTitle) {
        // An empty title, such as the "" default from initPresenter, falls back to the default
        // title label.
        if (!TextFormatter.isNotEmpty(screenTitle)) {
            screenTitle = getString(R.string.myrecipes_title_label);
        }

        ButtonViewModel.ButtonBuilder toolbarBuilder = ButtonViewModel.newBuilder();
        toolbarBuilder.setSubtitle(screenTitle);
        toolbarBuilder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
        showToolbar(toolbarBuilder.build());

    }

    @Override
    public void openRecipeDetails(String code) {
        pushFragment(RecipeDetailsFragment.newInstance(code), "RecipeDetailsPageFragment");
    }

    @Override
    protected void initPresenter() {
        // The empty default ends up in setTitle, which swaps it for the default title label.
        String screenTitle = ObjectUtils.getFromBundleOrDefault(getArguments(), "arg_screen_title", "");
        presenter.initialize(screenTitle);
    }

    @Override
    protected void reloadContent() {
        // The presenter's hasError flag decides whether this reloads the list or opens the recipes
        // page.
        presenter.retry();
    }

    @Override
    public void showEmptyState() {
        BannerViewModel.BannerBuilder bannerBuilder = BannerViewModel.newBuilder();
        bannerBuilder.setIconRes(R.drawable.ic_saved_recipes);
        bannerBuilder.setBodyText(getString(R.string.myrecipes_norecipetitle_label));
        bannerBuilder.setHeaderText(getString(R.string.myrecipes_norecipedescription_label));
        bannerBuilder.setFooterText(getString(R.string.myrecipes_norecipe_button));
        showBanner(bannerBuilder.build());
        setViewState(BasePresenter.ViewState.EMPTY);
    }

    @Override
    public void trackRecipeSelected(@NonNull String recipe, String search) {
        // Forwards to the analytics RecipeTracker with the fixed screen label "My Recipe" and a
        // fixed false flag; search is null when no search was active.
        de.lorbevik.business.android.aldi_at_ahead.analytics.RecipeTracker.trackRecipeSaveChange(recipe, "My Recipe", false, search);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Reapplied on every show, not only in initViews, so the white status bar returns whenever
        // the fragment comes back into view.
        setStatusBarColor(R.color.white, true);
    }

    @Override
    public void notifyRecipesRemoved(int startPos, int count) {
        // The presenter removes one recipe at a time, so count is 1 in its calls.
        adapter.notifyItemRangeRemoved(startPos, count);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favourite_recipes;
    }
}
