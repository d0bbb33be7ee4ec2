/*
 * Fetches one Preiskick list page as an ItemListHolder. The caller supplies name-value pairs, a
 * parameter value, a page number and a shouldStore flag. The pairs are typed as ArrayList, so
 * callers must pass that concrete type.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.model.itemlist.ItemListHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.NameValue;

public interface ProductSearchService {
    @NonNull
    Single<ItemListHolder> getPreiskickList(ArrayList<NameValue> nameValues, String paramValue, boolean shouldStore, int pageNo);
}
