package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import d.b.u;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.ExtendedProductDetails;

/**
 * Returns ExtendedProductDetails for the given non-null profile type.
 */
public interface ProfileService {

    @NonNull
    u<ExtendedProductDetails> getProfile(@NonNull String profileType);
}
