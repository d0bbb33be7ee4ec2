/*
 * Forwards one String to AccountService.resolve and returns the resulting Completable. No check of
 * the string happens here, so an empty value reaches the service as is.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

public class ResolveUseCase implements ParamCompletableUseCase<String> {

	@NonNull private final AccountService store;

	@Inject
	public ResolveUseCase(@NonNull AccountService store) {
		this.store = store;
	}

	@NonNull
	@Override
	public Completable run(@NonNull String session) {
		return store.resolve(session);
	}
}
