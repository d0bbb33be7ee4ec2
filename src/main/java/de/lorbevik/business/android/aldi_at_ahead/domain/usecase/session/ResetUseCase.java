/*
 * Runs AccountApi.logout with no arguments and returns its Completable unchanged. It is
 * LogoutUseCase, not this class, that calls AccountApi.reset.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.CompletableUseCase;

import javax.inject.Inject;

public class ResetUseCase implements CompletableUseCase {

	@NonNull
	AccountApi session;

	@Inject
	public ResetUseCase(@NonNull AccountApi session) {
		this.session = session;
	}

	@NonNull
	@Override
	public Completable execute() {
		return session.logout();
	}
}
