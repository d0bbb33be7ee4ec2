/*
 * Passes the given String to AccountService.logIn and returns that Completable, so the caller sees
 * completion once the service finishes, and any service error arrives as onError.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

public class LookupUseCase implements ParamCompletableUseCase<String> {

	@NonNull private final AccountService store;

	@Inject
	public LookupUseCase(@NonNull AccountService store) {
		this.store = store;
	}

	@NonNull
	@Override
	public Completable run(@NonNull  String account) {
		return store.logIn(account);
	}
}
