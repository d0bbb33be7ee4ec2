/*
 * Saves a ToggleState in three steps that run one after another. First comes a visibility value
 * paired with a millisecond timestamp derived from the stored configuration, then a tracking
 * consent update, then the expanded state. The injected AccountApi is read once and written twice
 * per run.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.ToggleState;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;
import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DateUtils;

import org.threeten.bp.LocalDateTime;

import javax.inject.Inject;

public class GetOffersUseCase implements ParamCompletableUseCase<ToggleState> {

	@NonNull private final AccountApi store;
	@NonNull private final AdobeTracker converter;

	@Inject
	public GetOffersUseCase(@NonNull AccountApi store, @NonNull AdobeTracker converter) {
		this.store = store;
		this.converter = converter;
	}

	/**
	 * Each andThen step starts only after the previous one completes, so a failure in
	 * getPreferences or saveVisibility skips the consent and expanded writes.
	 * converter.setTrackingConsent is invoked when run builds the chain, but its Completable is
	 * subscribed only after saveVisibility finishes. Example: a quantity of 3 gives now plus three
	 * months, turned into milliseconds by DateUtils.toMillis.
	 */
	@NonNull
	@Override
	public Completable run(@NonNull ToggleState param) {
		// Derives a timestamp from the stored quantity and saves it with the visibility flag
		return store
				.getPreferences()
				.map(AppConfig::getQuantity)
				.map(quantity -> LocalDateTime.now().plusMonths(quantity.intValue()))
				.map(DateUtils::toMillis)
				.flatMapCompletable(value -> store.saveVisibility(value, param.isVisible()))
				.andThen(converter.setTrackingConsent(param.isExpanded()))
				.andThen(store.saveExpanded(param.isExpanded()));
	}
}
