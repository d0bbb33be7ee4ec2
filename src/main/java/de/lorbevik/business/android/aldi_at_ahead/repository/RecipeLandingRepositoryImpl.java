/*
 * Fetches the recipe landing page configuration from the page service source under the fixed name
 * "recipe-landing-screen.infinity" and maps it to an OrderSummary. It holds no state beyond its
 * two injected collaborators.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.aem.PageServiceDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.PageResponseDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.summary.OrderSummary;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ConfigService;

import javax.inject.Inject;

public class RecipeLandingRepositoryImpl implements ConfigService {

    @NonNull
    private final PageServiceDataSource pageServiceDataSource;

    @NonNull
    private final PageResponseDataMapper landingPageMapper;

    @Inject
    public RecipeLandingRepositoryImpl(@NonNull final PageServiceDataSource pageServiceDataSource, @NonNull final PageResponseDataMapper landingPageMapper) {
        this.pageServiceDataSource = pageServiceDataSource;
        this.landingPageMapper = landingPageMapper;
    }


    @NonNull
    @Override
    public Single<OrderSummary> getOffers() {
        // The mapper runs only on success; retrieval errors reach the subscriber unchanged.
        return pageServiceDataSource.retrieveRecipeLandingPageConfiguration("recipe-landing-screen.infinity").map(landingPageMapper::map);
    }
}
