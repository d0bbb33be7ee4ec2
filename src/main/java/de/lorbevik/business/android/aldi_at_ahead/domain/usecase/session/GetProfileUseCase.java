/*
 * A read-only use case in which each load yields the AppConfig Single from the injected
 * AccountApi, with no writes or transformation.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import javax.inject.Inject;

/**
 * Returns the stored AppConfig through AccountApi.getPreferences; GetOffersUseCase reads the
 * same source to get its quantity.
 */
public class GetProfileUseCase implements ParamSingleUseCase<String, AppConfig> {

	@NonNull
	AccountApi store;

	@Inject
	public GetProfileUseCase(@NonNull AccountApi store) {
		this.store = store;
	}

	/**
	 * The String parameter is ignored and is not annotated, so any value, including null, yields
	 * the same preferences.
	 */
	@NonNull
	@Override
	public Single<AppConfig> load(String param) {
		return store.getPreferences();

	}
}
