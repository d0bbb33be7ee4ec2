package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import d.b.u;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.ShelfProduct;

/**
 * Looks up a ShelfProduct by a non-null product code.
 */
public interface ArticleService {

    @NonNull
    u<ShelfProduct> getShelfProduct(@NonNull String productCode);
}
