/*
 * Looks up one ShelfProduct by product code, and the Single delivers that product or an error.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.ShelfProduct;

public interface ArticleService {

    @NonNull
    Single<ShelfProduct> getShelfProduct(@NonNull String productCode);
}
