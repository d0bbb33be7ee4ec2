/*
 * Loads special-buys content through the inherited repository and moves the view between the
 * loading, content and empty states. loadContent copies the app config's express flag into
 * showOnlyAvailable and fetches the price-mapped basket content, caching it in selectedCategory.
 * The selection handlers later read entries, highlights or footer links from that cache by adapter
 * position. When the repository is enabled, a selection submits a CategoryRequest for the chosen
 * code and opens product detail or a product list depending on the result's badges. When it is not
 * enabled, the handler opens the subcategory directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.CategoryRequest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StorePresenter;
import de.lorbevik.business.android.aldi_at_ahead.basket.BasketContent;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ProductListMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ProductPriceMapper;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Badge;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import timber.log.Timber;

public class SpecialBuysPresenter extends BasePresenter<SpecialBuysView, StorePresenter> {

    @NonNull
    private final ProductPriceMapper priceMapper;
    @NonNull
    private SpecialBuysNavigator navigator;
    /**
     * The last loaded content, null until a load returns content. The handlers index its lists by
     * adapter position, so positions must come from lists built from this same content.
     */
    private BasketContent selectedCategory;
    private String selectedCode;
    private ProductListMapper mapper;
    /**
     * Copied from the config's express flag on each load. It is passed on as the option's active
     * flag and as the subcategory's available-only flag.
     */
    private boolean showOnlyAvailable = false;

    @Inject
    SpecialBuysPresenter(@NonNull SpecialBuysView view,
                         @NonNull StorePresenter storePresenter,
                         @NonNull ProductPriceMapper priceMapper,
                         @NonNull SpecialBuysNavigator navigator,
                         @NonNull ProductListMapper mapper) {
        super(view, storePresenter);
        this.priceMapper = priceMapper;
        this.navigator = navigator;
        this.mapper = mapper;
    }

    /**
     * Builds a one-entry query: for example, "Garden" gives {theme=Garden}.
     */
    private Set<Map.Entry<String, String>> buildThemeQuery(String query) {
        final Set<Map.Entry<String, String>> queryMap = new HashSet<>();
        queryMap.add(new AbstractMap.SimpleEntry<>("theme", query));
        return queryMap;
    }

    private void applyPreferences(@NonNull AppConfig state) {
        showOnlyAvailable = state.isExpress();
    }

    private void loadContent() {
        // Read before loading starts, so showContent receives the state at request time.
        final boolean offline = repository.isDisabled();
        // Config errors are ignored, which leaves showOnlyAvailable at its previous value.
        repository.load(
                this::applyPreferences,
                throwable -> {});

        // Raw data is mapped by priceMapper. A null result shows the empty state, and so does any
        // error, which is logged first.
        repository.loadMapped(
                priceMapper::map,
                basketContent -> {
                    if (basketContent != null) {
                        selectedCategory = basketContent;
                        runOnView(view -> {
                            view.setViewState(ViewState.CONTENT);
                            view.showContent(basketContent, offline);
                        });
                    } else {
                        runOnView(view -> view.setViewState(ViewState.EMPTY));
                    }
                },
                throwable -> {
                    Timber.e(throwable.getMessage());
                    runOnView(view -> view.setViewState(ViewState.EMPTY));
                });
    }

    public void onThemeSelected(int adapterPosition) {
        // Highlighted entries open product detail with the name as code and the description as
        // header. All other entries open a themed product list whose query is the description.
        final Badge link = selectedCategory.getEntries().get(adapterPosition);
        if (link.isHighlighted()) {
            runOnView(view -> view.showProductDetail(link.getName(), link.getDescription(), null));
        } else {
            runOnView(view -> view.showProductList("themes", link.getDescription(), buildThemeQuery(link.getDescription())));
        }
    }

    public void onSaleDateSelected(int adapterPosition) {
        // Enabled path: show loading, submit a request for the highlight's code and map the result
        // with mapper. A result with at least one badge opens detail; otherwise a themed list
        // keyed by the result's name opens. A failure shows the empty state.
        if (repository.isEnabled()) {
            runOnView(view -> view.setViewState(ViewState.LOADING));
            if (selectedCategory != null) {
                selectedCode = this.selectedCategory.getHighlights().get(adapterPosition).getCode();
                repository.submit(new CategoryRequest(null, null, selectedCode),
                        option1 -> {
                            runOnView(view -> view.setViewState(ViewState.CONTENT));
                            option1.setActive(showOnlyAvailable);
                            if (option1 != null && option1.getBadges() != null && option1.getBadges().size()>0) {
                                runOnView(view -> view.showProductDetail(option1.getName(), option1.getCode(), option1));
                            } else {
                                runOnView(view -> view.showProductList("themes", option1.getCode(), buildThemeQuery(option1.getName())));
                            }
                        }, throwable -> runOnView(view -> view.setViewState(ViewState.EMPTY)), mapper::map);

            } else {
                runOnViewIf(selectedCategory != null,
                        view -> view.showSubcategory(selectedCategory.getHighlights().get(adapterPosition), showOnlyAvailable, repository.getLocale()));
            }

        } else {
            // Disabled path: no request is made. The highlight opens as a subcategory with the
            // current available-only flag and locale, provided content has loaded.
            runOnViewIf(selectedCategory != null,
                    view -> view.showSubcategory(selectedCategory.getHighlights().get(adapterPosition), showOnlyAvailable, repository.getLocale()));
        }
    }


    /**
     * Same flow as onSaleDateSelected, but it reads footer links instead of highlights.
     */
    public void onCategorySelected(int adapterPosition) {
        if (repository.isEnabled()) {
            runOnView(view -> view.setViewState(ViewState.LOADING));
            if (selectedCategory != null) {
                selectedCode = this.selectedCategory.getFooterLinks().get(adapterPosition).getCode();
                repository.submit(new CategoryRequest(null, null, selectedCode),
                        option1 -> {
                            runOnView(view -> view.setViewState(ViewState.CONTENT));
                            option1.setActive(showOnlyAvailable);
                            if (option1 != null && option1.getBadges() != null && option1.getBadges().size()>0) {
                                runOnView(view -> view.showProductDetail(option1.getName(), option1.getCode(), option1));
                            } else {
                                runOnView(view -> view.showProductList("themes", option1.getCode(), buildThemeQuery(option1.getName())));
                            }
                        }, throwable -> runOnView(view -> view.setViewState(ViewState.EMPTY)), mapper::map);

            } else {
                runOnViewIf(selectedCategory != null,
                        view -> view.showSubcategory(selectedCategory.getFooterLinks().get(adapterPosition), showOnlyAvailable, repository.getLocale()));
            }

        } else {
            runOnViewIf(selectedCategory != null,
                    view -> view.showSubcategory(selectedCategory.getFooterLinks().get(adapterPosition), showOnlyAvailable, repository.getLocale()));
        }
    }

    /**
     * Reports the screen to the navigator, then shows loading and fetches. retry does the same
     * without the report.
     */
    public void onBackPressedFlow() {
        navigator.openSpecialBuysScreen();
        runOnView(view -> view.setViewState(ViewState.LOADING));
        loadContent();
    }

    public void retry() {
        runOnView(view -> view.setViewState(ViewState.LOADING));
        loadContent();
    }
}
