/*
 * Wraps the banner request of the injected BannerService as a parameterless use case whose result
 * is an ApiStatus.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.query;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.BannerService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;
import de.lorbevik.business.android.aldi_at_ahead.data.model.pricing.ApiStatus;

import javax.inject.Inject;

/**
 * Implementation of {@link SingleResultUseCase}
 * retrieves data
 */
public class DataQuery implements SingleResultUseCase<ApiStatus> {

    @NonNull
    private BannerService source;

    @Inject
    public DataQuery(@NonNull BannerService source) {
        this.source = source;
    }

    @NonNull
    @Override
    public Single<ApiStatus> execute() {
        // The Single is returned directly, so each subscription behaves as getBanners defines, and
        // failures are not mapped here.
        return source.getBanners();
    }
}
