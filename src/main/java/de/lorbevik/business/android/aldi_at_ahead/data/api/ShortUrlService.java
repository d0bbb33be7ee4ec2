/*
 * Turns a ProductListRequest into a list of HeaderInfo values, delivered together in one Single
 * emission rather than one by one.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import java.util.List;

import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.model.header.HeaderInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductListRequest;

public interface ShortUrlService {
    @NonNull
    Single<List<HeaderInfo>> getShortUrls(@NonNull ProductListRequest productListRequest);
}
