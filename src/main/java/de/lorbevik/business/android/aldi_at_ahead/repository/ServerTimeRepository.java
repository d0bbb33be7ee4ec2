/*
 * Exposes the server time stamp through the banner service interface by returning the go-live data
 * source's Single unchanged, with no mapping, caching or error handling.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.pricing.ApiStatus;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.GoLiveDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.api.BannerService;

import javax.inject.Inject;

/**
 * Repository for the server time stamp.
 */
public class ServerTimeRepository implements BannerService {

    @NonNull
    private GoLiveDataSource goLiveDataSource;

    /**
     * Constructor for ServerTimeRepository.
     * @param goLiveDataSource dataSource
     */
    @Inject
    public ServerTimeRepository(GoLiveDataSource goLiveDataSource) {
        this.goLiveDataSource = goLiveDataSource;
    }

    @Override
    public Single<ApiStatus> getBanners() {
        // Each call returns whatever Single the data source builds, so subscription timing and
        // failures are decided there.
        return goLiveDataSource.getServerTimeStamp();
    }
}
