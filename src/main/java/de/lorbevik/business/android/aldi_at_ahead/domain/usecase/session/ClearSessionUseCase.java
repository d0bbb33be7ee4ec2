/*
 * Exposes AccountApi.clearSession as a parameterless CompletableUseCase, returning the Completable
 * from the injected session as is, with no scheduling or error handling added.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.CompletableUseCase;

import javax.inject.Inject;

public class ClearSessionUseCase implements CompletableUseCase {

	@NonNull
	AccountApi session;

	@Inject
	public ClearSessionUseCase(@NonNull AccountApi session) {
		this.session = session;
	}

	/**
	 * Each call goes back to AccountApi for its Completable; nothing is cached here.
	 */
	@NonNull
	@Override
	public Completable execute() {
		return session.clearSession();
	}
}
