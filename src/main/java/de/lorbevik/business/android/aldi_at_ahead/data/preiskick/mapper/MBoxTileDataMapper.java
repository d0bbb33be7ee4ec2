/*
 * Reduces a target mbox tile to a ValueEntry that holds only its mbox name. TileDataMapper routes
 * M06-target-mbox tiles here.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.ValueEntry;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileContent;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class MBoxTileDataMapper extends DataMapper<TileContent, ValueEntry> {

  @Inject
  MBoxTileDataMapper() {
  }

  @NonNull
  @Override
  public ValueEntry map(@NonNull TileContent tileContent) {
    // Every other tile field is dropped. The mbox name goes through ObjectUtils.firstNonNull with
    // "".
    return new ValueEntry(ObjectUtils.firstNonNull(tileContent.getMboxName(),""));
  }
}
