package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.domain.combiners.BasketCombiners;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.CartStreams;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductSection;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartManager;

import javax.inject.Inject;

/**
 * Shopping cart use case which extracts products information from cart
 */
public class ShoppingCartUseCase implements ParamSingleUseCase<ProductSection, ProductSection> {
    @NonNull
    private final StoreApi repository;

    /**
     * Constructor
     *
     * @param repository class which extracts products information from cart
     */
    @Inject
    public ShoppingCartUseCase(@NonNull StoreApi repository) {
        this.repository = repository;
    }

    /**
     * @param productWithOffers Object to be filtered
     * @return Observable of filtered products based on saved products list
     */
    @Override
    @NonNull
    public Single<ProductSection> load(@NonNull ProductSection productWithOffers) {
        // Filters the given section against the codes from the stored list and the current cart
        // items. CartManager items are read when run is called, so later cart changes are not seen
        // here.
        return BasketCombiners.applyProductFilters(
                Single.just(productWithOffers),
                CartStreams.extractProductCodes(repository.getStoreList()),
                Single.just(CartManager.getInstance().getItems())
        );
    }
}
