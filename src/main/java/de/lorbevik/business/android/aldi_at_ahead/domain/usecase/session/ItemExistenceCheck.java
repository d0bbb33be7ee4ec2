package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;
import de.lorbevik.business.android.aldi_at_ahead.consent.PrivacyStatusListener;

import javax.inject.Inject;

public class ItemExistenceCheck implements ParamSingleUseCase<PrivacyStatusListener, Boolean> {

	@NonNull
	private final AdobeTracker repository;

	@Inject
	public ItemExistenceCheck(@NonNull AdobeTracker repository) {
		this.repository = repository;
	}

	@NonNull
	@Override
	public Single<Boolean> load(@NonNull PrivacyStatusListener flag) {
		// isTrackingOptedIn runs as soon as run is called, because its result is passed as an argument,
		// so its work happens before anything uses the returned value.
		return Single.just(repository.isTrackingOptedIn(flag));
	}
}
