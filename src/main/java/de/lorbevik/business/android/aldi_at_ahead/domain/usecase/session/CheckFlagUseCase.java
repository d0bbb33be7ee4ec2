/*
 * Forwards a Boolean to AccountApi.checkFlag and returns that Completable untouched, giving
 * callers the ParamCompletableUseCase interface instead of a direct AccountApi dependency. The
 * store is final and set once by injection.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

public class CheckFlagUseCase implements ParamCompletableUseCase<Boolean> {

	@NonNull private final AccountApi store;

	@Inject
	public CheckFlagUseCase(@NonNull AccountApi store) {
		this.store = store;
	}

	@NonNull
	@Override
	public Completable run(@NonNull Boolean flag) {
		return store.checkFlag(flag);
	}
}
