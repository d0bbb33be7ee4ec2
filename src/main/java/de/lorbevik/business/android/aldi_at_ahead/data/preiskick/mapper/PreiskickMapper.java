/*
 * Builds a CountedItemList from tile content. The promo count is copied unchanged, and each promo
 * type is converted through the injected PreiskickListMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import static de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils.firstNonNull;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileContent;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.model.PreiskickListMapper;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.CountedItemList;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import com.annimon.stream.Stream;

public class PreiskickMapper {

    private PreiskickListMapper preiskickItemDataMapper;

    @Inject
    public PreiskickMapper(PreiskickListMapper preiskickItemDataMapper) {
        this.preiskickItemDataMapper = preiskickItemDataMapper;
    }

    @NonNull
    public CountedItemList mapPreiskick(@NonNull TileContent source) {
        int promo = source.getPromos();
        // A null promo-type list counts as empty, so the result then holds the count next to an
        // empty list; otherwise the mapped items keep the source order.
        List itemList =
                Stream.of(firstNonNull(source.getPromoTypes(), Collections.emptyList()))
                        .map(data -> preiskickItemDataMapper.map(data)).toList();
        return new CountedItemList(promo, itemList);
    }

}
