/*
 * Fetches the app configuration through AccountApi and converts the entries of its policy into a
 * list of ProductInfo with FieldsMapper.mapList, returned as a Single.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.basket.ProductInfo;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.checkout.FieldsMapper;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import java.util.List;

import javax.inject.Inject;

/**
 * The languages the app offers: the configuration's multi-language entries, each as a ProductInfo.
 */
public class CartItemsUseCase implements SingleResultUseCase<List<ProductInfo>> {
    @NonNull
    private final AccountApi repository;
    @NonNull
    private final FieldsMapper mapper;

    @Inject
    public CartItemsUseCase(@NonNull AccountApi repository, @NonNull FieldsMapper mapper) {
        this.repository = repository;
        this.mapper = mapper;
    }

    @Override
    @NonNull
    public Single<List<ProductInfo>> execute() {
        // Both getters run inside map, so a null policy or any mapper exception ends the Single
        // with an error instead of throwing from execute.
        return repository.getPreferences().map(state -> mapper.mapList(state.getPolicy().getEntries()));
    }
}
