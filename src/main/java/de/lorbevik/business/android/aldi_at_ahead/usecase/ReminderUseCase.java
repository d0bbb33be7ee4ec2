/*
 * Registers a store reminder for the given store info. It runs the store search built from the
 * store id, name, address and ISO code. When the basket is empty, it then reads the basket session
 * and registers that session's code with the store id through the account service. A failing step
 * stops the chain, and its error ends the Completable.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreSearchApi;
import de.lorbevik.business.android.aldi_at_ahead.model.StoreInfo;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

public class ReminderUseCase
        implements ParamCompletableUseCase<StoreInfo> {
    @NonNull
    private StoreSearchApi reminderRepository;
    @NonNull
    private AccountService settingsRepository;
    @NonNull
    private BasketService featureFlags;

    @Inject
    public ReminderUseCase(
            @NonNull StoreSearchApi reminderRepository,
            @NonNull AccountService settingsRepository,
            @NonNull BasketService featureFlags) {
        this.reminderRepository = reminderRepository;
        this.settingsRepository = settingsRepository;
        this.featureFlags = featureFlags;
    }

    @Override
    @NonNull
    public Completable run(@NonNull StoreInfo params) {
        // The search Completable is built once here and used in both branches, so the same search
        // runs whichever branch is chosen.
        Completable searchStores = reminderRepository.search(params.getStoreId(), params.getStoreName(), params.getStoreAddress(), params.getIsoCode());
        // The emptiness flag is obtained when the result is subscribed, and it decides which
        // completable runs.
        return featureFlags.isBasketEmpty().flatMapCompletable(isEmpty -> {
            if (isEmpty) {
                // andThen makes the session read and registration wait until the search completes.
                // If the search fails, the session is never read.
                return searchStores.andThen(
                        featureFlags
                                .getBasketSession()
                                .flatMapCompletable(info -> settingsRepository.register(info.getCode(), params.getStoreId())));

            } else {
                return searchStores;
            }
        });

    }
}
