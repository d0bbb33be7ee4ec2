/*
 * Records the current wall-clock time in milliseconds by passing it to AccountApi.setStoreId and
 * returning that Completable.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.CompletableUseCase;

import java.util.Date;

import javax.inject.Inject;

public class SaveLastSeenUseCase implements CompletableUseCase {

	@NonNull
	AccountApi session;

	@Inject
	public SaveLastSeenUseCase(@NonNull AccountApi session) {
		this.session = session;
	}
	
	@NonNull
	@Override
	public Completable execute() {
		// The time is read when execute is called, not when the Completable is subscribed, so a
		// delayed subscription still stores the earlier moment.
		Date today = new Date();
		long timestamp = today.getTime();
		return session.setStoreId(timestamp);
	}
}
