package de.lorbevik.business.android.aldi_at_ahead.repository;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.home.feed.mapper.page.section.SectionDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.aem.PageServiceDataSource;

/**
 * Has only a static create and relies on the package-private constructor.
 */
public final class ShopLandingPageRepositoryFactory implements d_2<ShopLandingPageRepository> {

    /**
     * Returns a new repository on every call.
     */
    public static ShopLandingPageRepository create(PageServiceDataSource pageServiceDataSource,
                                                   SectionDataMapper shopLandingPageMapper) {
        return new ShopLandingPageRepository(pageServiceDataSource, shopLandingPageMapper);
    }
}
