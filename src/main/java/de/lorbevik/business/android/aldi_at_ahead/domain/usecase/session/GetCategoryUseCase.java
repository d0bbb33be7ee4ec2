/*
 * Takes one String and hands it to AccountApi.setToken, returning that call's Completable, so
 * completion or error reflects the store's write rather than any work done in this class.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

public class GetCategoryUseCase implements ParamCompletableUseCase<String> {

	@NonNull
	AccountApi store;

	@Inject
	public GetCategoryUseCase(@NonNull AccountApi store) {
		this.store = store;
	}

	@NonNull
	@Override
	public Completable run(@NonNull  String category) {
		return  store.setToken(category);
	}
}
