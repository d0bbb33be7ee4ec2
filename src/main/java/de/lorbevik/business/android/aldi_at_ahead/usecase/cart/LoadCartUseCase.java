/*
 * Loads the cart Selection and flags each option whose name appears in the catalog's product
 * names. The account preferences decide whether the stored cart is loaded or an empty Selection is
 * used. That result is zipped with the names from a "PRODUCT" search, and AppendListFunction sets
 * each option's flag by a case-insensitive name match.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.cart;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.CartStreams;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoadCartUseCase implements SingleResultUseCase<Selection> {

    @NonNull
    private final CartRepository cartRepository;

    @NonNull
    private final StoreApi catalogStore;

    @NonNull
    private final AccountApi userStore;

    @Inject
    public LoadCartUseCase(@NonNull CartRepository cartRepository,
                           @NonNull StoreApi catalogStore,
                           @NonNull AccountApi userStore) {
        this.cartRepository = cartRepository;
        this.catalogStore = catalogStore;
        this.userStore = userStore;
    }

    @NonNull
    private Single<Selection> combineWithList(Single<Selection> selectionSource,
                                         Single<List<String>> productNames) {

        // zip emits only after both sources emit, and fails if either one fails.
        return Single.zip(selectionSource, productNames, AppendListFunction.INSTANCE);
    }

    @NonNull
    @Override
    public Single<Selection> execute() {
        // searchStores is called when execute runs. The returned Single is subscribed only through
        // the zip below.
        Single<List<String>> productNames = CartStreams.extractProductNames(catalogStore.searchStores("PRODUCT", false));
        // The stored cart is loaded only when the preferences are bulk and ScreenUtils reports
        // basket items. Otherwise a Selection with an empty option list is emitted, so the zip
        // still gets a value and the flagging step has nothing to mark.
        Single<Selection> results = userStore.getPreferences()
                .map(selection -> selection.isBulk() && ScreenUtils.hasBasketItems(selection))
                .flatMap(flag -> Boolean.TRUE == flag
                        ? cartRepository.loadCart()
                        : Single.just(new Selection("", 0, null, new ArrayList<>(), "", "", false)));

        return combineWithList(results, productNames);
    }
}
