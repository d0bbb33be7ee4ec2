package de.lorbevik.business.android.aldi_at_ahead.usecase.storage;

import androidx.annotation.NonNull;

import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

/**
 * The flag is read while execute runs, because Java evaluates the argument before Single.just is called.
 */
public class UserFlagUseCase implements SingleResultUseCase<Boolean> {

    @NonNull
    private final AccountApi userStore;

    @Inject
    public UserFlagUseCase(@NonNull AccountApi userStore) {
        this.userStore = userStore;
    }

    @NonNull
    @Override
    public u<Boolean> execute() {
        return u.s(userStore.getPreferences().d().isApproved());
    }
}
