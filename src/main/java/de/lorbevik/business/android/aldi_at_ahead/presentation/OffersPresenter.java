package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.model.search.Product;
import de.lorbevik.business.android.aldi_at_ahead.model.PagedSortRequest;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ReviewSortOrder;

import java.util.List;

import javax.inject.Inject;

/**
 * The offers presenter used to interact with
 * {@link de.lorbevik.business.android.aldi_at_ahead.usecase.ProductLookupUseCase} to fetch information.
 */
public class OffersPresenter extends BaseRxPresenter {

    /**
     * Used both in every request and in the page-count check in hasMorePages.
     */
    private static final int PAGE_SIZE = 10;

    @NonNull
    private final de.lorbevik.business.android.aldi_at_ahead.usecase.ProductLookupUseCase repository;

    /**
     * Zero-based index of the next page to request. It advances only after a page arrives, so a
     * failed page is requested again on the next call.
     */
    private int pageIndex = 0;

    /**
     * Kept as double so that totalItems / PAGE_SIZE is not truncated before Math.ceil. Starting at
     * Integer.MAX_VALUE lets the first page load before any total is known.
     */
    private double totalItems = Integer.MAX_VALUE;

    private ReviewSortOrder currentStore;

    @Inject
    OffersPresenter(@NonNull SchedulerProvider schedulerProvider,
                    @NonNull CompositeDisposable compositeDisposable,
                    @NonNull de.lorbevik.business.android.aldi_at_ahead.usecase.ProductLookupUseCase repository) {

        super(schedulerProvider, compositeDisposable);
        this.repository = repository;
    }

    private void updateStore(ReviewSortOrder newStore) {
        // This is a reference comparison, so an equal but distinct object also resets paging. A
        // new store restarts at page 0 with an unknown total.
        if (newStore != currentStore) {
            currentStore = newStore;
            pageIndex = 0;
            totalItems = Integer.MAX_VALUE;
        }
    }

    /**
     * Loads a page of products from the repository.
     *
     * @param searchText the products text information.
     * @param store      the store information.
     * @param mapper     mapping function.
     * @param onSuccess  Callback for when the products are successfully fetched.
     * @param onError    Callback for when there is an error loading the page.
     */
    public <T> void loadPage(String searchText,
                             ReviewSortOrder store,
                             Function<List<Product>, T> mapper,
                             Consumer<T> onSuccess,
                             Consumer<Throwable> onError) {
        updateStore(store);
        // Example: a total of 25 gives ceil(2.5) = 3 pages, so indexes 0 to 2 load and a fourth
        // call does nothing. A total of 0 stops loading at once. When no page remains, neither
        // callback runs.
        if (hasMorePages()) {
            subscribeSingleParam(repository,
                    new PagedSortRequest(searchText, currentStore, pageIndex, PAGE_SIZE),
                    products -> {
                        pageIndex++;
                        // The latest total replaces the previous one, so the page count follows
                        // what the repository last reported.
                        totalItems = products.getTotal();
                        onSuccess.accept(mapper.apply(products.getProducts()));
                    }, onError);
        }
    }

    /**
     * Load more products?
     *
     * @return true if there are more producta to load false otherwise.
     */
    public boolean hasMorePages() {
        // Check if there are more pages to load.
        return pageIndex < Math.ceil(totalItems / PAGE_SIZE);
    }

    /**
     * Resets the page index to default state.
     */
    public void resetPaging() {
        // Only the index is reset. totalItems keeps the last total and the store stays unchanged.
        pageIndex = 0;
    }
}
