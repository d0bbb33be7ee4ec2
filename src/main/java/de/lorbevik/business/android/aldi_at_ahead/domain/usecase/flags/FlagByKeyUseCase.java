/*
 * Looks up a boolean for the given key by passing the string straight to AccountApi.hasPassword
 * and returning that Single unchanged, so its timing, threading and errors all come from
 * AccountApi.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import javax.inject.Inject;

public class FlagByKeyUseCase implements ParamSingleUseCase<String, Boolean> {

    @NonNull
    private final AccountApi settings;

    @Inject
    public FlagByKeyUseCase(@NonNull AccountApi accountApi) {
        this.settings = accountApi;
    }

    @NonNull
    @Override
    public Single<Boolean> load(String orderNumber) {
        return settings.hasPassword(orderNumber);
    }
}
