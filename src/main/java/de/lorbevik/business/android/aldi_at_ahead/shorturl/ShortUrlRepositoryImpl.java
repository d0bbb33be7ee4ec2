/*
 * Fetches short URLs for a product list request from ShortUrlDataSource and turns the response
 * into a list of HeaderInfo through LinkListMapper.getLinks; nothing is kept between calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.shorturl;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.shorturl.ShortUrlDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.model.mapper.sharing.LinkListMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ShortUrlService;
import de.lorbevik.business.android.aldi_at_ahead.model.header.HeaderInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductListRequest;

import java.util.List;

import javax.inject.Inject;

public class ShortUrlRepositoryImpl implements ShortUrlService {

    @NonNull
    private final LinkListMapper mapper;
    @NonNull
    private final ShortUrlDataSource shortUrlDataSource;

    @Inject
    public ShortUrlRepositoryImpl(@NonNull LinkListMapper mapper,
                                  @NonNull ShortUrlDataSource shortUrlDataSource) {
        this.mapper = mapper;
        this.shortUrlDataSource = shortUrlDataSource;
    }

    @NonNull
    @Override
    public Single<List<HeaderInfo>> getShortUrls(@NonNull ProductListRequest productListRequest) {
        // The mapping runs on the data source's success value; errors from the data source reach
        // the subscriber unchanged.
        return shortUrlDataSource.getShortUrls(productListRequest).map(mapper::getLinks);
    }

}
