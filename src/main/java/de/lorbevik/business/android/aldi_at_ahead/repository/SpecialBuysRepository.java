/*
 * Reads the special buys catalog page from its configuration data source and converts it to a
 * CatalogPage with the special buys mapper. Only the base-filter flag varies between calls; the
 * other three arguments are fixed literals.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.mapper.specialbuys.SpecialBuysMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SpecialBuysConfigurationDataSource;
import de.lorbevik.business.android.aldi_at_ahead.model.catalog.CatalogPage;
import de.lorbevik.business.android.aldi_at_ahead.data.api.RecommendationService;

import javax.inject.Inject;

/**
 * Repository implementation to read Special Buys catalog-page object.
 */
public class SpecialBuysRepository implements RecommendationService {

    @NonNull
    private final SpecialBuysConfigurationDataSource specialBuysDataSource;

    @NonNull
    private final SpecialBuysMapper specialBuysMapper;

    /**
     * Constructor
     * @param specialBuysDataSource DataSource object.
     * @param specialBuysMapper Mapper object between DTO and domain model object.
     */
    @Inject
    public SpecialBuysRepository(@NonNull SpecialBuysConfigurationDataSource specialBuysDataSource,
                                 @NonNull SpecialBuysMapper specialBuysMapper) {
        this.specialBuysDataSource = specialBuysDataSource;
        this.specialBuysMapper = specialBuysMapper;
    }

    @NonNull
    @Override
    public Single<CatalogPage> getRecommendations(boolean baseFiltersApplied) {
        // The caller's flag is forwarded unchanged after the three literals, and the mapper runs
        // only on a successful emission; any error from the data source passes through.
        return specialBuysDataSource.getSpecialBuys("aldiProductCatalog", "Online", "specialbuy", baseFiltersApplied)
                .map(specialBuysMapper::map);
    }
}
