/*
 * Loads the store list as product items and optionally screens out discontinued ones through a
 * per-item profile lookup. The result is then combined with the checkout preferences and the cart
 * manager's items through CartStreams.combineCartSources. The Boolean passed to load decides
 * whether the screening step runs.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductStatus;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.ExtendedProductDetails;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.ItemHolder;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ProfileService;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.CartStreams;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ScreenUtils;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartManager;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import timber.log.Timber;

public class ProductStatusUseCase implements ParamSingleUseCase<Boolean, List<ProductListItem>> {

    @NonNull
    private final StoreApi productRepository;
    @NonNull
    private final AccountApi cartRepository;
    @NonNull
    private final ProfileService dataSource;

    @Inject
    public ProductStatusUseCase(@NonNull StoreApi productRepository,
            @NonNull AccountApi cartRepository, @NonNull ProfileService dataSource) {
        this.productRepository = productRepository;
        this.cartRepository = cartRepository;
        this.dataSource = dataSource;
    }

    /**
     * Drops items whose own approval status is DISCONTINUED, then looks up the profile of each
     * remaining item. An item is kept as it is unless its profile's store is DISCONTINUED or the
     * lookup fails; in those cases the header instance takes its place. Because flatMap merges the
     * lookups, the output order can differ from the input order.
     */
    private Single<List<ProductListItem>> filterDiscontinued(Single<List<ProductListItem>> allItems) {
        return allItems
                .flatMapObservable(Observable::fromIterable)
                .filter(item -> ProductStatus.DISCONTINUED != item.getApprovalStatus())
                .flatMap(item ->  dataSource.getProfile(item.getCode())
                        .map((ExtendedProductDetails extendedProductDetails) ->  {
                            if (ProductStatus.DISCONTINUED != extendedProductDetails.getStore())
                                return item;

                            return ProductListItem.getHeaderInstance(); // discontinued items are replaced by the header instance
                        }).onErrorReturn((throwable) -> {
                            Timber.e(throwable.getMessage());
                            return ProductListItem.getHeaderInstance();
                        }).toObservable()
                )
                .onErrorReturn(throwable -> {
                    // Any error that still reaches this point, such as a failing store list, ends
                    // the stream here. Its message is logged, and a single header instance is
                    // emitted after whatever items had already passed.
                    Timber.e(throwable.getMessage());
                    return ProductListItem.getHeaderInstance();
                })
                .filter((product) -> !product.getCode().isEmpty())
                .toList();
    }

    private Single<List<ItemHolder>> loadPromotions(Single<AppConfig> checkoutState) {
        return checkoutState
                .map(checkout -> checkout.isBulk() && ScreenUtils.hasBasketItems(checkout))
                .flatMap(itemsEnabled -> Boolean.TRUE == itemsEnabled
                        ? Single.just(CartManager.getInstance().getItems())
                        : Single.just(Collections.emptyList()));
    }

    @NonNull
    @Override
    public Single<List<ProductListItem>> load(@NonNull Boolean aBoolean) {
        Single<List<ProductListItem>> itemSource = productRepository.getStoreList();

        // Boolean.TRUE.equals does not throw on a null argument and treats it like false, so only
        // an explicit true runs the discontinued screening.
        if (Boolean.TRUE.equals(aBoolean))
            itemSource = filterDiscontinued(itemSource);

        Single<AppConfig> checkout = cartRepository.getPreferences();
        // checkout is passed both to combineCartSources and to loadPromotions. Cart items come
        // from CartManager only when the checkout is bulk and has basket items; otherwise an empty
        // list is used.
        return CartStreams.combineCartSources(checkout, loadPromotions(checkout), itemSource);
    }
}
