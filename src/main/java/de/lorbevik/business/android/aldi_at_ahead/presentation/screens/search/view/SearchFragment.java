/*
 * Hosts the three-tab search screen (products, recipes, stores) and acts as the passive view for
 * SearchPresenter. It forwards search-field text, tab switches and tab-list picks to the
 * presenter. The presenter calls back through SearchMvpView to update tabs, hints, focus and
 * keyboard, or to open a results screen. Launch options travel as fragment arguments written by
 * newInstance and read in onLoad, which passes most of them to presenter.initialize. Query and
 * page listeners exist only between onStart and onStop, and setupViews builds the pager adapter
 * once and reuses it afterwards.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.TabSearchBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.SearchProductListFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab.SearchTabFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.SettingsActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.listeners.PageChangeListener;
import de.lorbevik.business.android.aldi_at_ahead.location.LocationPoint;
import de.lorbevik.business.android.aldi_at_ahead.location.TextPair;
import de.lorbevik.business.android.aldi_at_ahead.location.TitledText;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.recipe.list.RecipeListFragment;
import de.lorbevik.business.android.aldi_at_ahead.storelist.StoreLocatorFragment;
import de.lorbevik.business.android.aldi_at_ahead.dialog.KeyboardUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ResultType;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The main search screen of the application. It contains three tabs to search products, recipes
 * and stores.
 */
public class SearchFragment extends BaseFragment<TabSearchBinding> implements SearchMvpView,
        SearchTabFragment.SearchTabListener {

    /**
     * Set by field injection; createPresenter hands this same instance to the base class, so both
     * refer to one presenter.
     */
    @Inject
    SearchPresenter presenter;

    /**
     * Stored by setBinding; every view access below goes through it, so it is null until
     * setBinding has been called.
     */
    private TabSearchBinding binding;
    /**
     * Built once in setupViews; its pages follow the title order there: 0 products, 1 recipes, 2
     * stores.
     */
    private SearchPagerAdapter pagerAdapter;
    /**
     * Filled from the arguments in onLoad and forwarded to the store locator screens; empty when
     * no product is attached.
     */
    private String productId = "";
    /**
     * Stock-checker launch flag; together with isRegional it decides in onLocationFound whether
     * productId is passed on.
     */
    private boolean stockChecker = false;
    private String productName = "";
    /**
     * Read in onLoad and handed to the store locator; stays false when the fragment has no
     * arguments.
     */
    private boolean isRegional = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_perform_search;
    }

    @Override
    protected void setBinding(@NonNull TabSearchBinding binding) {
        this.binding = binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    /**
     * Only the last fragment in the manager's list is checked, so any fragment added after this
     * one makes focusSearchField skip focusing; an empty list returns false.
     */
    private boolean isTopFragment() {
        List<Fragment> fragments = getFragmentManager().getFragments();
        return !fragments.isEmpty() && fragments.get(fragments.size() - 1) instanceof SearchFragment;
    }

    /**
     * Starts the chain onSearchClicked, onNavigateBack, notifyChildBack, so a tap on the title
     * text ends in notifyChildBack.
     */
    private void onSearchButtonClicked(View view) {
        presenter.onSearchClicked();
    }

    /**
     * Runs the click between b.g.a.b.a_2.g and b.g.a.b.a_2.h; the finally makes h run even when
     * the handler throws.
     */
    private static void onTitleTextClicked(SearchFragment fragment, View view) {
        b.g.a.b.a_2.g(view);
        try {
            fragment.onSearchButtonClicked(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    /**
     * Walks the view tree depth first so the search view's inner field and buttons change state
     * together with the container; a view that is not a ViewGroup ends the recursion.
     */
    private void setViewAndChildrenEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                setViewAndChildrenEnabled(vg.getChildAt(i), enabled);
            }
        }
    }

    /**
     * Get the search fragment instance
     *
     * @return SearchFragment
     */
    public static SearchFragment newInstance(ResultType tag,
                                             boolean searchFromBottomBar,
                                             String searchTerm,
                                             boolean isFromPdp,
                                             String productId,
                                             boolean isStockChecker,
                                             @NonNull String productName,
                                             boolean isRegional) {
        // The bundle keys here must match the keys read in onLoad.
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        // Stored as a serializable so onLoad can cast it back to ResultType.
        bundle.putSerializable("ARGUMENT_SCREEN_TAG", tag);
        bundle.putBoolean("arg_from_bottom_bar", searchFromBottomBar);
        bundle.putString("search_term", searchTerm);
        bundle.putBoolean("from_pdp", isFromPdp);
        bundle.putBoolean("stock_checker", isStockChecker);
        bundle.putString("product_id", productId);
        bundle.putString("product_name", productName);
        bundle.putBoolean("is_regional", isRegional);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setUpListeners() {
        super.setUpListeners();

        // Passes this explicitly to the static handler, which then calls onSearchButtonClicked.
        binding.titleText.setOnClickListener(view -> onTitleTextClicked(this, view));
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Pages get onResumeSearch only while visibleToUser is set; each adapter item is cast to
        // SearchTabFragment, so the adapter may return only that type.
        if (visibleToUser) {
            for (int i = 0; i < pagerAdapter.getCount(); ++i) {
                ((SearchTabFragment) pagerAdapter.getItem(i)).onResumeSearch();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate, which the platform runs before the fragment's view is created.
        setContainerTheme(R.style.AppTheme2);
    }

    private void setupSearchListeners() {
        // Both callbacks sanitize first, so the presenter only ever sees allowed characters;
        // returning true marks each event as handled by this listener.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                presenter.onQuerySubmitted(presenter.sanitizeQuery(s));
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                presenter.onQueryChanged(presenter.sanitizeQuery(s));
                return true;
            }
        });

        binding.viewPager.addOnPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The presenter call sits between b.g.a.b.a_2.r(position) and b.g.a.b.a_2.s(), the
                // finally keeping s paired with r. The current query is passed so the presenter
                // can decide whether the new tab needs a fresh search.
                b.g.a.b.a_2.r(position);
                try {
                    presenter.onTabChanged(position, binding.searchView.getQuery().toString());
                } finally {
                    b.g.a.b.a_2.s();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached here and removed in onStop, so no query or page events reach the presenter
        // while the fragment is stopped.
        setupSearchListeners();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The presenter hides the keyboard first; both listeners are then cleared so the next
        // onStart adds each one once rather than stacking a second page listener.
        presenter.onViewStopped();
        binding.searchView.setOnQueryTextListener(null);
        binding.viewPager.clearOnPageChangeListeners();
    }

    @Override
    protected void onLoad() {
        setStatusBarColor(R.color.checkbox_blue_selected, false);
        // Defaults cover a fragment without arguments: tag stays null, flags false, texts empty.
        ResultType tag = null;
        boolean isFromBottomBar = false, isFromPdp = false;
        String searchText = "";

        if (getArguments() != null) {
            tag = (ResultType) getArguments().getSerializable("ARGUMENT_SCREEN_TAG");
            isFromBottomBar = getArguments().getBoolean("arg_from_bottom_bar", false);
            // Both reads default to "", and only a non-empty term is kept, so presenter.initialize
            // always receives a non-null string.
            searchText = TextFormatter.isNotEmpty(getArguments().getString("search_term", "")) ? getArguments().getString("search_term", "") : "";
            isFromPdp = getArguments().getBoolean("from_pdp", false);
            isRegional = getArguments().getBoolean("is_regional", false);
            productId = getArguments().getString("product_id", "");
            stockChecker = getArguments().getBoolean("stock_checker", false);
            productName = getArguments().getString("product_name", "");
            isRegional = getArguments().getBoolean("is_regional", false);
        }
        // isRegional and productName stay in fields only; the presenter receives the other launch
        // values.
        presenter.initialize(tag, isFromBottomBar, searchText, isFromPdp, productId, stockChecker);
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        // The loading flag is forwarded as the stock-checker state, which on the store tab enables
        // or disables the search field and moves focus.
        presenter.setStockCheckerEnabled(loading);
    }

    @Override
    public void showStoreResults(@NonNull String searchText) {
        // Opens the favourite-store variant of the locator with the typed text and the
        // stock-checker context; the presenter calls this from submitQuery once online.
        Fragment fragment = StoreLocatorFragment.newFavouriteInstance(searchText, stockChecker, productId, productName);
        openFragment(fragment, "StoreSearchResultsFragment");
    }


    @Override
    public void showClearAction() {
        // The presenter calls this only when the screen was opened from the bottom bar.
        binding.titleText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Title order fixes the tab indices used across view and presenter: 0 products, 1 recipes,
        // 2 stores.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.search_product_label));
        titles.add(getString(R.string.search_recipe_label));
        titles.add(getString(R.string.search_store_label));
        // Kept when setupViews runs again, so the existing adapter and its pages from the child
        // fragment manager are reused.
        if (pagerAdapter == null) {
            pagerAdapter = new SearchPagerAdapter(getChildFragmentManager(), titles, this);
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both neighbours of the middle tab alive, so with three tabs every
        // page stays created and onResumeView can reach each one.
        binding.viewPager.setOffscreenPageLimit(2);

        // ORs the underline flag into the current flags, so the other paint flags survive.
        binding.titleText.setPaintFlags(binding.titleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.emptyText.setText(getString(R.string.search_storeavailabilitydisclaimer_text));
        // The SearchView's inner EditText is looked up by id so its hint colour, input type and
        // filters can be set directly.
        final EditText searchText = binding.searchView.findViewById(com.adobe.marketing.mobile.R.id.search_src_text);
        searchText.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.midLightGrey));
        searchText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Filters run in array order: first the 200-character cap, then the presenter's filter,
        // which drops anything outside letters, digits, accented Latin, hyphen, comma and space.
        searchText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200), presenter.createInputFilter()});
    }

    @Override
    public void onProductSelected(@NonNull TitledText pair) {
        // A product or recipe pick from a tab list; the presenter saves it as a recent search and
        // opens the matching results.
        presenter.onRecentSearchAdded(pair);
    }

    @Override
    public void onStoreSelected(@NonNull TextPair pair) {
        // A store pick; the presenter saves it and, on the store tab, starts a location lookup
        // with its first value.
        presenter.onRecentSearchSelected(pair);
    }

    @Override
    public void setSearchText(String text) {
        // Changing the inner field's text triggers onQueryTextChange while the query listener is
        // attached, so the presenter then also receives the new query.
        EditText searchText = binding.searchView.findViewById(com.adobe.marketing.mobile.R.id.search_src_text);
        searchText.setText(text);
    }

    @Override
    public void updateTabQuery(int tabIndex, @NonNull String query) {
        pagerAdapter.setPageSearchText(tabIndex, query);
    }

    @Override
    public void showStoreSearch(@NonNull LocationPoint location, @NonNull String text, @NonNull String productId) {
        // A case-insensitive match on the near-me label picks the title. Example: when text equals
        // that label it is kept as the title, while a typed town name is replaced by
        // location.getLabel().
        if (text.equalsIgnoreCase(getString(R.string.storelocator_nearme_label))) {
            Fragment fragment = StoreLocatorFragment.newInstance(text, location.getLatitude(), location.getLongitude(), productId, stockChecker, productName, isRegional);
            openFragment(fragment, "StoreSearchResultsFragment");
        } else {
            Fragment fragment = StoreLocatorFragment.newInstance(location.getLabel(), location.getLatitude(), location.getLongitude(), productId, stockChecker, productName, isRegional);
            openFragment(fragment, "StoreSearchResultsFragment");
        }
        hideKeyboard();
    }

    @Override
    public void onLocationFound(@NonNull LocationPoint location) {
        // productId is passed only when stock checking or regional mode is on; with both false the
        // locator gets "" and no product is attached.
        showStoreSearch(location, getString(R.string.storelocator_nearme_label), !stockChecker && !isRegional ? "" : productId);
    }

    @Override
    public void onStoreQuerySelected(@NonNull String query) {
        // The keyboard goes away before the presenter waits for connectivity to open the store
        // results.
        hideKeyboard();
        presenter.submitQuery(query);
    }


    @Override
    public void resetTab(int tabIndex) {
        pagerAdapter.resetPage(tabIndex);
    }

    @Override
    public void setTabResults(int tabIndex, @NonNull List<TextPair> results) {
        pagerAdapter.setPageResults(tabIndex, results);
    }

    @Override
    public void onNavigateBack() {
        notifyChildBack();
    }

    @Override
    public void focusSearchField() {
        // Focus and keyboard change only while this fragment is last in the manager's list, so a
        // results screen opened on top keeps its own focus.
        if (isTopFragment()) {
            binding.searchView.setFocusable(true);
            binding.searchView.requestFocus();
            KeyboardUtils.toggleKeyboard(requireActivity(), binding.searchView);
        }
    }

    @Override
    public void hideKeyboard() {
        // Focus is cleared and the view made non-focusable before the keyboard is hidden;
        // focusSearchField makes it focusable again.
        binding.searchView.clearFocus();
        binding.searchView.setFocusable(false);
        KeyboardUtils.hideKeyboard(requireActivity(), binding.searchView);
    }

    @Override
    public void showTabEmpty(int tabIndex) {
        // The presenter calls this after a suggestion load fails, so the page shows its retry
        // state.
        pagerAdapter.retryPage(tabIndex);
    }

    @Override
    public void selectTab(int tabIndex) {
        binding.viewPager.setCurrentItem(tabIndex);
    }

    @Override
    public void setSearchEnabled(boolean isEnabled) {
        // Recurses into the SearchView so its children follow the enabled state too.
        setViewAndChildrenEnabled(binding.searchView, isEnabled);
    }

    @Override
    public void showProductResults(@NonNull String searchText) {
        openFragment(SearchProductListFragment.createSearchFragment(searchText), "search_result_product_list");
    }

    @Override
    public void showRecipeResults(@NonNull String searchText) {
        openFragment(RecipeListFragment.newInstance(searchText), "search_result_recipe_list");
    }

    @Override
    public void setProgressVisible(boolean isVisible) {
        // Toggles contentContainer: true shows it, false sets it GONE; initialize passes the
        // stock-checker flag here.
        binding.contentContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshTab(int tab) {
        pagerAdapter.refreshPage(tab);
    }

    @Override
    public void announceSuggestions() {
        // Builds and sends the announcement only when an accessibility service is enabled; the
        // presenter calls this only for non-empty suggestion lists.
        final AccessibilityManager manager = (AccessibilityManager) requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager != null && manager.isEnabled()) {
            final AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.setClassName(SearchFragment.class.getName());
            event.setPackageName(requireContext().getPackageName());
            event.getText().add(getString(R.string.search_accessibilitysuggestions_label));
            manager.sendAccessibilityEvent(event);
        }
    }

    @Override
    public void onStoreListRequested() {
        // Reruns the last failed suggestion load for the current tab group, if one is pending.
        presenter.runPendingRequest();
    }

    @Override
    public void setSearchHint(int tabIndex) {
        // Indices follow the tab order in setupViews; any other index clears the hint.
        String hint;
        switch (tabIndex) {
            case 0:
                hint = getString(R.string.search_product_placeholder);
                break;
            case 1:
                hint = getString(R.string.search_recipe_placeholder);
                break;
            case 2:
                hint = getString(R.string.search_store_placeholder);
                break;
            default:
                hint = "";
                break;
        }
        binding.searchView.setQueryHint(hint);
    }

    @Override
    public void onSearchClosed() {
        // Opens the settings tracking screen with a right-in, left-out slide; getActivity is
        // dereferenced, so the fragment must be attached.
        startActivity(SettingsActivity.createTrackingIntent(getActivity()));
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @Override
    public void setTabLayoutVisible(boolean isVisible) {
        // True hides the tab strip and false shows it; initialize passes isFromPdp, so a launch
        // from a product page hides the tabs.
        binding.tabLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void refreshLoadState() {
        super.refreshLoadState();
        // Only the page on screen is reloaded; the other tabs keep their state.
        int currentItem = binding.viewPager.getCurrentItem();
        pagerAdapter.reloadPage(currentItem);
    }

    @Override
    public void onHide() {
        super.onHide();
        // This restores the same status bar colour that onLoad sets.
        setStatusBarColor(R.color.checkbox_blue_selected, false);
    }
}
