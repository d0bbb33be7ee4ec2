/*
 * Passes a Boolean to AccountApi.setFlag and returns its Completable. Together with CheckFlag,
 * ToggleFlag and UpdateFlag, it is one of four one-line wrappers that differ only in which
 * AccountApi method receives the flag.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

public class SetFlagUseCase implements ParamCompletableUseCase<Boolean> {

	@NonNull private final AccountApi store;

	@Inject
	public SetFlagUseCase(@NonNull AccountApi store) {
		this.store = store;
	}

	@NonNull
	@Override
	public Completable run(@NonNull Boolean flag) {
		return store.setFlag(flag);
	}
}
