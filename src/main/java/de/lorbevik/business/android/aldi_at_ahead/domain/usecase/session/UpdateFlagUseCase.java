/*
 * Sends the given Boolean to AccountApi.updateFlag and returns the Completable from that call. No
 * state is kept here, so repeated or concurrent runs each reach the store independently.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

public class UpdateFlagUseCase implements ParamCompletableUseCase<Boolean> {

	@NonNull private final AccountApi store;

	@Inject
	public UpdateFlagUseCase(@NonNull AccountApi store) {
		this.store = store;
	}

	@NonNull
	@Override
	public Completable run(@NonNull Boolean flag) {
		return store.updateFlag(flag);
	}
}
