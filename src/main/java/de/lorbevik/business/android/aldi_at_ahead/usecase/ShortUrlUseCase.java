/*
 * Fetches a list of HeaderInfo for a ProductListRequest from ShortUrlService and returns it
 * unchanged as a ParamSingleUseCase.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.header.HeaderInfo;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ShortUrlService;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductListRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import java.util.List;

import javax.inject.Inject;

public class ShortUrlUseCase implements ParamSingleUseCase<ProductListRequest, List<HeaderInfo>> {

    @NonNull
    private ShortUrlService urlRepository;

    @Inject
    public ShortUrlUseCase(@NonNull ShortUrlService urlRepository) {
        this.urlRepository = urlRepository;
    }

    @NonNull
    @Override
    public Single<List<HeaderInfo>> load(@NonNull ProductListRequest request) {
        // Passes the request on as given; the use case adds no mapping or error handling, so a
        // failure of getShortUrls reaches the subscriber as it is.
        return urlRepository.getShortUrls(request);
    }
}
