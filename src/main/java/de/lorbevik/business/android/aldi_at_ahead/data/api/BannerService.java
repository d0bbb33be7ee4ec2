package de.lorbevik.business.android.aldi_at_ahead.data.api;

import d.b.u;
import de.lorbevik.business.android.aldi_at_ahead.data.model.pricing.ApiStatus;

/**
 * getBanners returns ApiStatus and has no non-null annotation.
 */
public interface BannerService {
    u<ApiStatus> getBanners();
}
