/*
 * Refreshes the cart and returns the pages of its options whose product code matches the given
 * code, ignoring case; for example "ab12" matches a page with code "AB12".
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.ItemHolder;
import de.lorbevik.business.android.aldi_at_ahead.repository2.CartRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import java.util.List;

import javax.inject.Inject;

public class CatalogSearchUseCase implements ParamSingleUseCase<String, List<ProductPage>> {

    @NonNull
    private CartRepositoryImpl service;

    @Inject
    public CatalogSearchUseCase(@NonNull CartRepositoryImpl cartRepositoryImpl) {
        this.service = cartRepositoryImpl;
    }

    @NonNull
    @Override
    public Single<List<ProductPage>> load(@NonNull String orderNumber) {
        // Each option is unwrapped to its item before filtering; a page with a null code never
        // matches, and if nothing matches the Single emits an empty list rather than an error.
        return service.refreshCartCount().flatMapObservable(selection -> Observable.fromIterable(selection.getOptions()).map(ItemHolder::getItem)).filter(page -> orderNumber.equalsIgnoreCase(page.getProductCode())).toList();
    }
}
