/*
 * Turns a list of ProductReference into a BaseEntry by handing the list and the injected
 * TileDataMapper to TargetUtils.fetchTargetOffers.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper.TileDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.BaseEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.ProductReference;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TargetUtils;

import java.util.List;

import javax.inject.Inject;

public class ProductMapperUseCase implements ParamSingleUseCase<List<ProductReference>, BaseEntry> {

    /**
     * Held for the life of the use case and passed to fetchTargetOffers on every load.
     */
    @NonNull
    private final TileDataMapper mapper;

    @Inject
    public ProductMapperUseCase(@NonNull TileDataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    @NonNull
    public Single<BaseEntry> load(@NonNull List<ProductReference> productReferences) {
        // The list is passed on as given; nothing here checks it for emptiness or nulls.
        return TargetUtils.fetchTargetOffers(productReferences, mapper);
    }
}
