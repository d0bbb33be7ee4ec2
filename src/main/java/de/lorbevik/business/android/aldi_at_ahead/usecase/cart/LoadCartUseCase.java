package de.lorbevik.business.android.aldi_at_ahead.usecase.cart;

import androidx.annotation.NonNull;

import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.data.api.SearchService;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.CartStreams;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the cart only when preferences say it is available and has basket items, then marks
 * products found in the "PRODUCT" name list.
 */
public class LoadCartUseCase implements SingleResultUseCase<Selection> {

    @NonNull
    private final SearchService cartRepository;

    @NonNull
    private final StoreApi catalogStore;

    @NonNull
    private final AccountApi userStore;

    @Inject
    public LoadCartUseCase(@NonNull SearchService cartRepository,
                           @NonNull StoreApi catalogStore,
                           @NonNull AccountApi userStore) {
        this.cartRepository = cartRepository;
        this.catalogStore = catalogStore;
        this.userStore = userStore;
    }

    @NonNull
    private u<Selection> combineWithList(u<Selection> selectionSource,
                                         u<List<String>> productNames) {

        return u.K(selectionSource, productNames, AppendListFunction.INSTANCE);
    }

    @NonNull
    @Override
    public u<Selection> execute() {
        // This is requested on every call, even when the placeholder Selection is used.
        u<List<String>> productNames = CartStreams.extractProductNames(catalogStore.searchStores("PRODUCT", false));
        u<Selection> results = userStore.getPreferences()
                .t(selection -> selection.isBulk() && ScreenUtils.hasBasketItems(selection))
                .n(flag -> Boolean.TRUE == flag
                        ? cartRepository.loadCart()
                        : u.s(new Selection("", 0, null, new ArrayList<>(), "", "", false)));

        return combineWithList(results, productNames);
    }
}
