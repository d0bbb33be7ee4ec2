/*
 * Captures the current time in milliseconds and passes it to AccountApi.setCustomerId.
 * SaveLastUpdatedUseCase mirrors SaveLastSeenUseCase, which sends the same kind of value to
 * setStoreId.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.CompletableUseCase;

import java.util.Date;

import javax.inject.Inject;

public class SaveLastUpdatedUseCase implements CompletableUseCase {

	@NonNull
	AccountApi session;

	@Inject
	public SaveLastUpdatedUseCase(@NonNull AccountApi session) {
		this.session = session;
	}
	
	@NonNull
	@Override
	public Completable execute() {
		// Date.getTime gives milliseconds since the epoch, so one second past it would be 1000.
		// The value is fixed when execute runs, not on subscription.
		Date today = new Date();
		long timestamp = today.getTime();

		return session.setCustomerId(timestamp);
	}
}
