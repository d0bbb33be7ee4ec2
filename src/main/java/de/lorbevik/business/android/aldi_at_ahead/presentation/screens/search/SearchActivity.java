/*
 * Hosts search screens as a stack of fragments, set up by the extras that createIntent puts on the
 * starting intent. On a fresh start, onCreate passes the search term to the presenter. The
 * presenter calls back showSearchResults for a non-empty term or showDefaultResults for an empty
 * one, and showSearchResults then picks product, recipe or store results by the ResultType extra
 * and records a recent search. Each screen is added and pushed onto the back stack through
 * showFragment, and back presses go through the presenter to handleBack, which finishes the
 * activity when one entry is left. screenSource holds the config file name used to load recent
 * searches when the resolver has no sections.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.config.PageDefinition;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FragmentOverlayBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.SearchProductListFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.SearchFragment;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.recipe.list.RecipeListFragment;
import de.lorbevik.business.android.aldi_at_ahead.storelist.StoreLocatorFragment;
import de.lorbevik.business.android.aldi_at_ahead.location.LocationPoint;
import de.lorbevik.business.android.aldi_at_ahead.location.TitledText;
import de.lorbevik.business.android.aldi_at_ahead.dialog.KeyboardUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ResultType;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.utils.AdobeConfigUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.FragmentStackUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.NavigationLinkResolver;

import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchView,
        BaseFragment.ChildFragmentListener {

    @Inject
    SearchPresenter presenter;
    /**
     * Config file name from getAtConfigFileName, passed to loadRecentSearches; onResume reads it
     * again when it is empty.
     */
    String screenSource;

    private FragmentOverlayBinding binding;

    /**
     * Every value goes under the key that the rest of this class reads back; resultType is stored
     * as a Serializable, so readers cast it back to ResultType.
     */
    public static Intent createIntent(Context context, @NonNull ResultType resultType, @NonNull String searchTerm, boolean fromPDPProduct,
                                      @NonNull String productId, boolean stockChecker, @NonNull String productName, @NonNull boolean isRegionalProduct) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("ARGUMENT_SCREEN_TAG", resultType);
        intent.putExtra("search_term", searchTerm);
        intent.putExtra("from_pdp", fromPDPProduct);
        intent.putExtra("product_id", productId);
        intent.putExtra("stock_checker", stockChecker);
        intent.putExtra("product_name", productName);
        intent.putExtra("is_regional", isRegionalProduct);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // Only on a fresh start, because after recreation the fragment manager restores the stack
        // itself and searching again would add a second fragment. A missing term becomes empty,
        // which leads to the default results.
        if (savedInstanceState == null) {
            presenter.search(getIntent().getStringExtra("search_term") != null ? getIntent().getStringExtra("search_term") : "");
        }
        FragmentStackUtils.registerBackStackListener(getSupportFragmentManager());
        // Subscribes to basket updates so that every added BaseFragment refreshes its load state.
        presenter.onStoreSearchChanged();
        screenSource = AdobeConfigUtils.getAtConfigFileName(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tries the lookup again when onCreate got an empty name.
        if (TextUtils.isEmpty(screenSource)) {
            screenSource = AdobeConfigUtils.getAtConfigFileName(this);
        }
        loadRecentSearches();
    }

    @Override
    public void onForeground() {
        super.onForeground();
        // Shows the overlay and clears the basket; the overlay is hidden once that finishes, on
        // success or failure.
        if (presenter != null) presenter.loadInitialData();
    }

    /**
     * Loads only when the resolver has no sections; a null list and an empty list both count. A
     * successful response fills the sections, so later resumes skip the call.
     */
    private void loadRecentSearches() {
        List<PageDefinition> sections = NavigationLinkResolver.getInstance().getSections();
        if (presenter != null && (sections == null || sections.size() == 0)) {
            presenter.loadRecentSearches(screenSource);
        }
    }

    @Override
    public void onChildBack() {
        presenter.handleBack();
    }

    @Override
    public void handleBack() {
        // With one entry left, popping would empty the container, so the activity finishes with
        // its own exit animation instead. Otherwise super.onBackPressed pops the top fragment, and
        // refreshTopFragment updates the one now showing.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.slide_down_out);
        } else {
            super.onBackPressed();
            FragmentStackUtils.refreshTopFragment(getSupportFragmentManager());
        }
    }

    @Override
    public void refreshFragments() {
        // Only fragments that are added and extend BaseFragment are refreshed; the manager's other
        // fragments are skipped.
        Stream.of(getSupportFragmentManager().getFragments())
                .filter(Fragment::isAdded)
                .forEach(fragment -> {
                    if (fragment instanceof BaseFragment) {
                        ((BaseFragment) fragment).refreshLoadState();
                    }
                });
    }

    @Override
    public void showOverlay() {
        ViewAnimations.showLoader(binding.overlayBackground, binding.overlayLogo);
    }

    @Override
    public void hideOverlay() {
        ViewAnimations.hideLoader(binding.overlayBackground, binding.overlayLogo);
    }

    @NonNull
    @Override
    protected SearchPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onBackPressed() {
        presenter.handleBack();
    }

    @Override
    public void showLocationNotFound() {
        binding.messageContainer.showMessage("", InfoMessageContainer.MessageStyle.ERROR, "", getString(R.string.location_not_found), 4000);
    }

    @Override
    public void showSearchResults() {
        // The term comes from the search_term extra. Product and recipe searches save it as recent
        // searches of type 0 and 1. Store searches pass it as both arguments, and the save happens
        // later in onStoreSelected with type 2.
        ResultType resultType = (ResultType) getIntent().getSerializableExtra("ARGUMENT_SCREEN_TAG");
        if (resultType == ResultType.PRODUCT) {
            showProductResults(getIntent().getStringExtra("search_term"));
            presenter.saveRecentSearch(0, new TitledText(getIntent().getStringExtra("search_term")));
        } else if (resultType == ResultType.RECIPE) {
            showRecipeResults(getIntent().getStringExtra("search_term"));
            presenter.saveRecentSearch(1, new TitledText(getIntent().getStringExtra("search_term")));
        } else if (resultType == ResultType.STORE) {
            presenter.searchStores(getIntent().getStringExtra("search_term"), getIntent().getStringExtra("search_term"));
        }
    }

    private void showRecipeResults(@NonNull String query) {
        showFragment(RecipeListFragment.newInstance(query), "search_result_recipe_list");
    }

    private void showProductResults(@NonNull String query) {
        showFragment(SearchProductListFragment.createSearchFragment(query), "search_result_product_list");
    }

    @Override
    public void showDefaultResults() {
        // Missing string extras become empty and missing booleans become false, so the fragment
        // never receives a null string; the second argument is always false.
        showFragment(SearchFragment.newInstance((ResultType) getIntent().getSerializableExtra("ARGUMENT_SCREEN_TAG"),
                false,
                getIntent().getStringExtra("search_term") != null ? getIntent().getStringExtra("search_term") : "",
                getIntent().getBooleanExtra("from_pdp", false),
                getIntent().getStringExtra("product_id") != null ? getIntent().getStringExtra("product_id") : "",
                getIntent().getBooleanExtra("stock_checker", false),
                getIntent().getStringExtra("product_name") != null ? getIntent().getStringExtra("product_name") : "",
                getIntent().getBooleanExtra("is_regional", false)
        ), "PerformSearchFragment");
    }

    @Override
    public void onStoreSelected(@NonNull LocationPoint myStore, @NonNull String searchText) {
        // Saves type 2 with the original term and the resolved label, then opens the store locator
        // at the found location's latitude and longitude.
        presenter.saveRecentSearch(2, new TitledText(getIntent().getStringExtra("search_term"), searchText));
        showFragment(StoreLocatorFragment.newInstance(searchText, myStore.getLatitude(), myStore.getLongitude(), "", false, "", false), "StoreSearchResultsFragment");
    }

    @Override
    public void showFragment(@NonNull Fragment fragment, @Nullable String tag) {
        // Adds instead of replacing, so earlier fragments stay under the new one. It pushes one
        // back-stack entry per call, which is the count that handleBack checks to decide when to
        // finish.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_right_in,
                        R.anim.slide_left_out,
                        R.anim.slide_left_in,
                        R.anim.slide_right_out)
                .add(binding.fragmentContainer.getId(), fragment, tag)
                .addToBackStack(tag)
                .commit();
        // Hides the keyboard of the focused view once the transaction is committed.
        KeyboardUtils.hideKeyboard(this, getCurrentFocus());
    }
}
