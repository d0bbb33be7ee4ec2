/*
 * Hosts the special-buys screen: a toolbar, a server-error banner and a two-tab pager holding sale
 * dates and categories. The tab fragments report taps here through their listener interfaces, and
 * each tap is passed on by position to the injected presenter. The presenter answers through the
 * SpecialBuysView methods, which open product list, product detail or subcategory fragments.
 * Loading starts in onLoad, which runs the presenter's full load flow. Loaded content comes back
 * through showContent and is split between the two tabs. A guest card tap retries and also flags
 * the screen, so that the next onResume forces a deferred load.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.TabbedPagerBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListNoResultsFragment;
import de.lorbevik.business.android.aldi_at_ahead.basket.BasketContent;
import de.lorbevik.business.android.aldi_at_ahead.catalog.CatalogItem;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreOption;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryFragment;
import de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryPresenter;
import de.lorbevik.business.android.aldi_at_ahead.infoscreen.InfoScreenFragment;
import de.lorbevik.business.android.aldi_at_ahead.landing.categories.specialbuys.SpecialBuysCategoriesFragment;
import de.lorbevik.business.android.aldi_at_ahead.landing.salesdates.specialbuys.SalesDatesSpecialBuysFragment;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DateUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class SpecialBuysFragment extends BaseFragment<TabbedPagerBinding>
        implements SpecialBuysView, SpecialBuysCategoriesFragment.CategoryListener,
        SalesDatesSpecialBuysFragment.SalesDatesListener, SpecialBuysNavigator {
    @Inject
    SpecialBuysPresenter presenter;
    private TabbedPagerBinding binding;
    private List<Fragment> tabFragments;
    private SpecialBuysPagerAdapter pagerAdapter;
    /**
     * Set by onGuestCardClicked and cleared in onResume once the forced load has run.
     */
    boolean needsReload = false;

    public static SpecialBuysFragment newInstance() {
        return new SpecialBuysFragment();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onComingSoonClicked(int adapterPosition) {
        // Goes to the presenter's footer-link handler. Category taps below go to onThemeSelected,
        // and sale-date taps go to onSaleDateSelected.
        presenter.onCategorySelected(adapterPosition);
    }

    @Override
    protected void setupScreen() {
        super.setupScreen();
        setStatusBarColor(R.color.white, true);

        ButtonViewModel.ButtonBuilder buttonSalesBuilder = ButtonViewModel.newBuilder();
        buttonSalesBuilder.setSubtitle(getString(R.string.specialbuys_title_label));
        buttonSalesBuilder.setBackgroundColor(R.color.white);
        buttonSalesBuilder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
        setToolbar(buttonSalesBuilder.build());

        BannerViewModel.BannerBuilder servererrorBanner = BannerViewModel.newBuilder();
        servererrorBanner.setHeaderText(getString(R.string.servererror_title_label));
        servererrorBanner.setBodyText(getString(R.string.servererror_description_label));
        servererrorBanner.setFooterLink(getString(R.string.servererror_tryagain_button));
        setErrorBanner(servererrorBanner.build());

        // The title order must match the fragment order below: index 0 is sale dates and index 1
        // is categories.
        final List<String> tabTitles = Arrays.asList(
                getString(R.string.specialbuys_saledates_tab),
                getString(R.string.specialbuys_categories_tab));
        // The adapter and its fragments are built only on the first setup, and later setups reuse
        // them. This keeps tabFragments pointing at the instances the pager shows, which
        // showContent relies on.
        if (pagerAdapter == null) {
            tabFragments = Arrays.asList(SalesDatesSpecialBuysFragment.newInstance(), SpecialBuysCategoriesFragment.newInstance());
            pagerAdapter = new SpecialBuysPagerAdapter(getChildFragmentManager(), tabTitles, tabFragments);
        }
        binding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager reads the tab labels from the adapter's getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void onBindingInflated(@NonNull TabbedPagerBinding binding) {
        // setupScreen reads this field, so it must be set before setupScreen runs.
        this.binding = binding;
    }

    @Override
    public void showProductList(@NonNull String parentCode, @NonNull String header, @NonNull Set<Map.Entry<String, String>> queryMap) {
        openFragment(ProductListNoResultsFragment.newInstance(parentCode, header, parentCode, queryMap, false, true), "PLPTAG");
    }

    @Override
    public void showProductDetail(@NonNull String parentCode, @NonNull String header, StoreOption option) {
        // Product detail opens through CategoryFragment with type PRODUCT. The option may be null,
        // as it is when onThemeSelected calls this.
        openFragment(CategoryFragment.newInstance(null, null, parentCode, CategoryPresenter.CategoryType.PRODUCT, header, option), "TAG");
    }

    @Override
    public void showSubcategory(@NonNull CatalogItem item, boolean availableOnly, @NonNull Locale locale) {
        // The tag includes the item code, so each subcategory gets its own tag, unlike the fixed
        // tags used for the other screens.
        openFragment(ProductListNoResultsFragment.newInstanceWithoutFilters(item.getCode(), DateUtils.formatSpecialBuysDate(item.getProduct(), locale), item.getCode(), availableOnly), "TAG_SUBCATEGORY_" + item.getCode());
    }

    @Override
    public void onCategorySelected(int adapterPosition) {
        presenter.onThemeSelected(adapterPosition);
    }

    @Override
    public void onOnSaleClicked(int adapterPosition) {
        presenter.onSaleDateSelected(adapterPosition);
    }

    /**
     * Reapplies the white status bar whenever the view is shown or hidden, in addition to the
     * setting made in setupScreen.
     */
    @Override
    public void onViewShown() {
        super.onViewShown();
        setStatusBarColor(R.color.white,true);
    }

    @Override
    public void onViewHidden() {
        super.onViewHidden();
        setStatusBarColor(R.color.white,true);
    }

    @Override
    public void openSpecialBuysScreen() {
        // The presenter calls this at the start of onBackPressedFlow, so every full load reports a
        // screen view.
        trackScreen("Specialbuy Screen", "Specialbuy Screen", null);
    }

    @Override
    public void onGuestCardClicked() {
        // Beyond the inherited retry, the flag makes the next onResume force a load as well.
        onRetry();
        needsReload = true;
    }

    @Override
    public void deferLoad() {
        super.deferLoad();
    }

    @Override
    protected void onLoad() {
        // Starts the full load: screen tracking, then the loading state, then the content fetch.
        presenter.onBackPressedFlow();
    }

    @Override
    public void onSignInClicked() {
        // Opens an info screen showing the availability note title and text.
        openFragment(InfoScreenFragment.newInstance(getString(R.string.availability_note_more_info_title), getString(R.string.availability_note_more_info_text)), "InfoScreenFragment_TAG");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsReload) {
            // Calls the inherited deferLoad and runDeferredLoad, then clears the flag. Only the
            // first resume after a guest card tap triggers this.
            deferLoad();
            runDeferredLoad();
            needsReload = false;
        }
    }

    @Override
    protected void reloadContent() {
        // Shows loading and fetches the content again, without reporting a screen view.
        presenter.retry();
    }
    @Override
    public void showContent(@Nullable BasketContent content, boolean disabled) {
        // Indexes 0 and 1 follow the fragment order built in setupScreen, so setupScreen must have
        // run first.
        SalesDatesSpecialBuysFragment today = (SalesDatesSpecialBuysFragment) tabFragments.get(0);
        SpecialBuysCategoriesFragment categories = (SpecialBuysCategoriesFragment) tabFragments.get(1);
        // With null content neither tab changes, but the state below still becomes CONTENT.
        if (content != null) {
            // disabled is the offline flag the presenter read when the load began.
            today.updateDates(content.getFooterLinks(), content.getHighlights(), disabled);
            if (content.getEntries() != null) {
                // If the categories tab is not bound yet, the screen reports the content as
                // unavailable (defers the load) and skips the content state. The sale dates tab has already been
                // updated at that point.
                if(categories.isBound()) {
                    categories.setItems(content.getEntries());
                } else {
                    deferLoad();
                    return;
                }
            }
        }

        setViewState(BasePresenter.ViewState.CONTENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tabs_special_buys;
    }
}
