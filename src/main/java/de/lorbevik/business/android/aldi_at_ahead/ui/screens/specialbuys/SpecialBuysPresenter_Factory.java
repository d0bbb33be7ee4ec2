/*
 * Builds SpecialBuysPresenter instances for dependency injection. The factory keeps one provider
 * per constructor argument, and get pulls a value from each and passes them through newInstance to
 * the package-private constructor. newInstance also serves callers that already hold the
 * dependencies, and create wraps the five providers in a new factory. Because every get call asks
 * each provider again, whether presenters share dependencies depends on the providers' scopes.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StorePresenter;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ProductListMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ProductPriceMapper;

public final class SpecialBuysPresenter_Factory implements Factory<SpecialBuysPresenter> {
    /**
     * The argument order must match the presenter constructor: view, store presenter, price
     * mapper, navigator, list mapper.
     */
    public static SpecialBuysPresenter newInstance(SpecialBuysView theView,
                                       StorePresenter storePresenter, ProductPriceMapper priceMapper,
                                       SpecialBuysNavigator specialBuysNavigator,
                                       ProductListMapper productListMapper) {
        return new SpecialBuysPresenter(theView, storePresenter, priceMapper, specialBuysNavigator, productListMapper);
    }

    /**
     * One provider per constructor parameter, kept in constructor order and assigned once in the
     * constructor.
     */
    private final Provider<SpecialBuysView> theViewProvider;
    private final Provider<StorePresenter> storePresenterProvider;
    private final Provider<ProductPriceMapper> priceMapperProvider;
    private final Provider<SpecialBuysNavigator> specialBuysNavigatorProvider;
    private final Provider<ProductListMapper> productListMapperProvider;

    public SpecialBuysPresenter_Factory(Provider<SpecialBuysView> theViewProvider, Provider<StorePresenter> storePresenterProvider, Provider<ProductPriceMapper> priceMapperProvider, Provider<SpecialBuysNavigator> specialBuysNavigatorProvider, Provider<ProductListMapper> productListMapperProvider) {
        this.theViewProvider = theViewProvider;
        this.storePresenterProvider = storePresenterProvider;
        this.priceMapperProvider = priceMapperProvider;
        this.specialBuysNavigatorProvider = specialBuysNavigatorProvider;
        this.productListMapperProvider = productListMapperProvider;
    }

    @Override
    public SpecialBuysPresenter get() {
        // Each call builds a new presenter; nothing is cached in this factory.
        return newInstance(theViewProvider.get(), storePresenterProvider.get(), priceMapperProvider.get(), specialBuysNavigatorProvider.get(), productListMapperProvider.get());
    }

    public static SpecialBuysPresenter_Factory create(Provider<SpecialBuysView> theViewProvider, Provider<StorePresenter> storePresenterProvider, Provider<ProductPriceMapper> priceMapperProvider, Provider<SpecialBuysNavigator> specialBuysNavigatorProvider, Provider<ProductListMapper> productListMapperProvider) {
        return new SpecialBuysPresenter_Factory(theViewProvider, storePresenterProvider, priceMapperProvider, specialBuysNavigatorProvider, productListMapperProvider);
    }
}
