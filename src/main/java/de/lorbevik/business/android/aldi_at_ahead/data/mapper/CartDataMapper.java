/*
 * Maps a QuantityResponse to a SelectedVariant. It copies the quantity and quantity added, and
 * converts the nested entry with the injected CartEntryDataMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.QuantityResponse;
import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectedVariant;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class CartDataMapper extends DataMapper<QuantityResponse, SelectedVariant> {

  @NonNull
  private CartEntryDataMapper cartEntryDataMapper;

  @Inject
  public CartDataMapper(@NonNull CartEntryDataMapper cartEntryDataMapper) {
    this.cartEntryDataMapper = cartEntryDataMapper;
  }

  @NonNull
  @Override
  public SelectedVariant map(@NonNull QuantityResponse cartPageEntity) {
    // The entry goes through mapOrNull rather than a default-supplying helper, so callers get no
    // placeholder entry and must handle that side being null.
    return new SelectedVariant(cartPageEntity.getQuantity(), cartPageEntity.getQuantityAdded(),
        ObjectUtils.mapOrNull(cartEntryDataMapper, cartPageEntity.getEntry()));
  }
}
