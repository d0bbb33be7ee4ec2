package de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StorePresenter;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ProductListMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ProductPriceMapper;

/**
 * Builds the presenter with its arguments in constructor order. The third becomes the price mapper
 * and the fifth the list mapper.
 */
public final class SpecialBuysPresenter_Factory implements Factory<SpecialBuysPresenter> {
    public static SpecialBuysPresenter create(SpecialBuysView theView,
                                       StorePresenter storePresenter, ProductPriceMapper repository2,
                                       SpecialBuysNavigator specialBuysNavigator,
                                       ProductListMapper productListMapper) {
        return new SpecialBuysPresenter(theView, storePresenter, repository2, specialBuysNavigator, productListMapper);
    }
}
