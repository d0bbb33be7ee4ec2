/*
 * Loads the shop landing page configuration and converts it with the section mapper. It chooses
 * between two page service calls by whether CountryCode.COUNTRY_AT yields "at".
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.home.feed.mapper.page.section.SectionDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.aem.PageServiceDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.delivery.DeliveryChoice;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ReceiptService;
import de.lorbevik.business.android.aldi_at_ahead.utils.CountryCode;

import javax.inject.Inject;

/**
 * Retrieves the shop landing page configuration for the current country.
 */
public class ShopLandingPageRepository implements ReceiptService {

    @NonNull
    private final PageServiceDataSource pageServiceDataSource;

    @NonNull
    private final SectionDataMapper shopLandingPageMapper;

    /**
     * Package-private constructor; instances come from injection or from the factory in the same
     * package.
     */
    @Inject
    ShopLandingPageRepository(@NonNull PageServiceDataSource pageServiceDataSource,
                              @NonNull SectionDataMapper shopLandingPageMapper) {
        this.pageServiceDataSource = pageServiceDataSource;
        this.shopLandingPageMapper = shopLandingPageMapper;
    }

    @NonNull
    @Override
    public Single<DeliveryChoice> getDeliveryChoice() {
        // When CountryCode.COUNTRY_AT.get() equals "at", the AT call is made with the new-version
        // page name. Any other value, including null, selects the DE call with its own page name.
        // Putting the literal first keeps a null value from throwing here.
        if ("at".equals(CountryCode.COUNTRY_AT.get())) {
            return pageServiceDataSource.retrieveShopLandingPageConfigurationForAT("shop-landing-screen-new-version.infinity").map(shopLandingPageMapper::map);
        } else {
            return pageServiceDataSource.retrieveShopLandingPageConfigurationForDE("shop-landing-screen.infinity").map(shopLandingPageMapper::map);
        }
    }
}
