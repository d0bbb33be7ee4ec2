/*
 * Maps a single SubType to a ProductTag, passing its label first and its id second;
 * PreiskickListMapper applies it to each subtype of a promotion.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.model;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto.SubType;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductTag;

import javax.inject.Inject;

public class PreiskickSubTypeItemMapper extends DataMapper<SubType, ProductTag> {

  @Inject
  public PreiskickSubTypeItemMapper() {
  }

  @NonNull
  @Override
  public ProductTag map(@NonNull SubType subType) {
    return new ProductTag(subType.getSubTypeLabel(), subType.getSubTypeHybrisId());
  }
}
