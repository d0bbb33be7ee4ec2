package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import java.util.List;

import d.b.b_2;
import d.b.l;
import d.b.u;
import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectedVariant;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.token.TokenHolder;

/**
 * No method here carries a non-null annotation on its result.
 */
public interface SearchService {
    u<TokenHolder> getSettings();

    b_2 saveTerm(String token);

    u<Selection> getSelection();
    
    /**
     * term and filters must not be null. productName has no such annotation.
     */
    b_2 saveCartItem(@NonNull String term, @NonNull List<String> filters, boolean sort, String productName);

    u<Boolean> hasPendingUpdates();

    /**
     * getSelectionCount is the only method that returns Observable rather than Single or Completable.
     */
    l<Integer> observeCartCount();

    b_2 clearLocalCart();

    u<Selection> loadCart();

    /**
     * Only term is marked non-null here. filters, unlike in saveSelection, has no annotation.
     */
    u<SelectedVariant> updateQuantity(@NonNull String term, List<String> filters, int pageNo, boolean sort, String sortBy, boolean searchByItems);
}
