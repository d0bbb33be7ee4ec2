package de.lorbevik.business.android.aldi_at_ahead.usecase.storage;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

/**
 * The flag is read while execute runs, because Java evaluates the argument before Single.just is called.
 */
public class IsThemeConfigActivatedUseCase implements SingleResultUseCase<Boolean> {

    @NonNull
    private final AccountApi userStore;

    @Inject
    public IsThemeConfigActivatedUseCase(@NonNull AccountApi userStore) {
        this.userStore = userStore;
    }

    @NonNull
    @Override
    public Single<Boolean> execute() {
        return Single.just(userStore.getPreferences().blockingGet().isApproved());
    }
}
