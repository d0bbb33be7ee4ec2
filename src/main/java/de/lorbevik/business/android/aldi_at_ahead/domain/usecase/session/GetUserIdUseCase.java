/*
 * Returns the Single from AccountService.getUserId unchanged through the SingleResultUseCase
 * interface. Any error from the service passes through untouched and no value is cached between
 * calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class GetUserIdUseCase implements SingleResultUseCase<String> {

	@NonNull private final AccountService store;

	@Inject
	public GetUserIdUseCase(@NonNull AccountService store) {
		this.store = store;
	}

	@NonNull
	@Override
	public Single<String> execute() {
		return store.getUserId();
	}
}
