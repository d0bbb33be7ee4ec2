/*
 * Fetches banners as one ApiStatus value delivered through an RxJava Single.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.data.model.pricing.ApiStatus;

public interface BannerService {
    Single<ApiStatus> getBanners();
}
