/*
 * Hands out the token String from AccountService.getToken as a no-argument SingleResultUseCase;
 * unlike the AccountApi-backed use cases beside it, it depends on AccountService.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class GetTokenUseCase implements SingleResultUseCase<String> {

	@NonNull private final AccountService store;

	@Inject
	public GetTokenUseCase(@NonNull AccountService store) {

		this.store = store;
	}

	@NonNull
	@Override
	public Single<String> execute() {
		return store.getToken();
	}
}
