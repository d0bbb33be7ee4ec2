/*
 * Provides getContent, which yields one Basket value or an error through a Single.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.Basket;

public interface ContentService {

    @NonNull
    Single<Basket> getContent();
}
