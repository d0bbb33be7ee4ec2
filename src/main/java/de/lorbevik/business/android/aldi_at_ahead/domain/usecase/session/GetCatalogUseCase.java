/*
 * Supplies the LocalizableMap that AccountApi.getLoginData emits, wrapped as a SingleResultUseCase
 * so it can be injected and run without arguments. Both success and error come straight from that
 * Single.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.config.LocalizableMap;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class GetCatalogUseCase implements SingleResultUseCase<LocalizableMap> {

	@NonNull private final AccountApi store;

	@Inject
	public GetCatalogUseCase(@NonNull AccountApi store) {
		this.store = store;
	}

	@NonNull
	@Override
	public Single<LocalizableMap> execute() {
		return store.getLoginData();
	}
}
