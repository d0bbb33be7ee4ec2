/*
 * Creates ShopLandingPageRepository instances for dependency injection. get() resolves both
 * providers once per call and passes the values to the static create, so each call returns a new
 * repository.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.home.feed.mapper.page.section.SectionDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.aem.PageServiceDataSource;

public final class ShopLandingPageRepositoryFactory implements Factory<ShopLandingPageRepository> {

    /**
     * Static helper for dependencies that are already resolved; it can reach the package-private
     * repository constructor because both classes share a package.
     */
    public static ShopLandingPageRepository create(PageServiceDataSource pageServiceDataSource,
                                                   SectionDataMapper shopLandingPageMapper) {
        return new ShopLandingPageRepository(pageServiceDataSource, shopLandingPageMapper);
    }

    private final Provider<PageServiceDataSource> pageServiceDataSourceProvider;
    private final Provider<SectionDataMapper> shopLandingPageMapperProvider;

    public ShopLandingPageRepositoryFactory(Provider<PageServiceDataSource> pageServiceDataSourceProvider, Provider<SectionDataMapper> shopLandingPageMapperProvider) {
        this.pageServiceDataSourceProvider = pageServiceDataSourceProvider;
        this.shopLandingPageMapperProvider = shopLandingPageMapperProvider;
    }

    @Override
    public ShopLandingPageRepository get() {
        // Providers are resolved in constructor order: the page service data source first, then
        // the section mapper.
        return create(pageServiceDataSourceProvider.get(), shopLandingPageMapperProvider.get());
    }
}
