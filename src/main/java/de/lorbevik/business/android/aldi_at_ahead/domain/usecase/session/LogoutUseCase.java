/*
 * Runs AccountApi.reset and returns its Completable. Whatever reset clears or keeps is decided by
 * AccountApi, because this class adds no steps before or after it.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.CompletableUseCase;

import javax.inject.Inject;

public class LogoutUseCase implements CompletableUseCase {

	@NonNull private final AccountApi session;

	@Inject
	public LogoutUseCase(@NonNull AccountApi session) {
		this.session = session;
	}

	@NonNull
	@Override
	public Completable execute() {
		return session.reset();
	}
}
