/*
 * Forwards the given Boolean unchanged to AccountApi.toggleFlag and returns that Completable.
 * Whatever toggleFlag does with the value is decided by AccountApi, because this class holds no
 * state of its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

public class ToggleFlagUseCase implements ParamCompletableUseCase<Boolean> {

	@NonNull private final AccountApi store;

	@Inject
	public ToggleFlagUseCase(@NonNull AccountApi store) {
		this.store = store;
	}

	@NonNull
	@Override
	public Completable run(@NonNull Boolean flag) {
		return store.toggleFlag(flag);
	}
}
