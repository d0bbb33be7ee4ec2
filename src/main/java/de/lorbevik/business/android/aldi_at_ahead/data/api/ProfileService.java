/*
 * getProfile yields ExtendedProductDetails for a given profile type string through an RxJava
 * Single.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.ExtendedProductDetails;

public interface ProfileService {

    @NonNull
    Single<ExtendedProductDetails> getProfile(@NonNull String profileType);
}
