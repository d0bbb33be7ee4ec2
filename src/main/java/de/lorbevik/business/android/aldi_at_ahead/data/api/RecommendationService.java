/*
 * Yields one CatalogPage. The useSearch flag is the only input the caller controls.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.model.catalog.CatalogPage;

public interface RecommendationService {

    @NonNull
    Single<CatalogPage> getRecommendations(boolean useSearch);
}
