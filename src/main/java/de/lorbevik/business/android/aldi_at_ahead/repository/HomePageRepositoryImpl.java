/*
 * Fetches the home screen page configuration from PageServiceDataSource and maps it with
 * HomePageDataMapper into the Basket type that ContentService returns.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.aem.PageServiceDataSource;
import de.lorbevik.business.android.aldi_at_ahead.home.feed.mapper.page.highlight.HomePageDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.Basket;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ContentService;

import javax.inject.Inject;

public class HomePageRepositoryImpl implements ContentService {

    @NonNull
    private final PageServiceDataSource pageServiceDataSource;

    @NonNull
    private final HomePageDataMapper pageMapper;

    @Inject
    public HomePageRepositoryImpl(@NonNull PageServiceDataSource catalogDataSource, @NonNull HomePageDataMapper pageMapper) {
        pageServiceDataSource = catalogDataSource;
        this.pageMapper = pageMapper;
    }

    @NonNull
    @Override
    public Single<Basket> getContent() {

        // Both arguments are fixed, so every call requests the same configuration, and changing
        // either string changes it for all callers. A failed retrieval passes its error through
        // without mapping.
        return pageServiceDataSource.retrieveHomePageConfiguration("homescreen.infinity", "_preiskick")
                .map(pageMapper::map);

    }
}
