/*
 * Contract for cart and selection data, mixing one-shot RxJava results with a continuous count
 * stream. A Selection can be read through getSelection or loadCart, and saveCartItem stores a term
 * with its filters, sort flag and product name.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectedVariant;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.token.TokenHolder;

public interface CartRepository {
    Single<TokenHolder> getSettings();

    Completable saveTerm(String token);

    Single<Selection> getSelection();
    
    Completable saveCartItem(@NonNull String term, @NonNull List<String> filters, boolean sort, String productName);

    Single<Boolean> hasPendingUpdates();

    /**
     * getSelectionCount is the only method that returns Observable rather than Single or Completable.
     */
    Observable<Integer> observeCartCount();

    Completable clearLocalCart();

    Single<Selection> loadCart();

    /**
     * The caller drives paging by passing pageNo, together with the sort flag, the sortBy key and
     * the searchByItems switch.
     */
    Single<SelectedVariant> updateQuantity(@NonNull String term, List<String> filters, int pageNo, boolean sort, String sortBy, boolean searchByItems);
}
