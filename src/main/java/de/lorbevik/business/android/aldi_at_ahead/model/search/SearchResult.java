/*
 * Holds one batch of search results: the product list plus a total. The total is passed in
 * separately and is not derived from the list size.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.search;

import androidx.annotation.NonNull;

import java.util.List;

public class SearchResult {

    @NonNull
    private List<Product> products;
    private int total;

    public SearchResult(@NonNull List<Product> products, int total) {
        this.products = products;
        this.total = total;
    }

    @NonNull
    public List<Product> getProducts() {
        return products;
    }

    public int getTotal() {
        return total;
    }
}
