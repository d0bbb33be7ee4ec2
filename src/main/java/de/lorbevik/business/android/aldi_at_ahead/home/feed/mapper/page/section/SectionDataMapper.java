/*
 * Builds a DeliveryChoice from a tile response: an optional leading tile mapped as an
 * ArticleEntry, plus one entry per mobile tile in order. Both the leading tile and the list go
 * through the same TileDataMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.home.feed.mapper.page.section;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.delivery.DeliveryChoice;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.ArticleEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.BaseEntry;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper.TileDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileContent;
import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileLayout;
import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileResponse;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SectionDataMapper extends DataMapper<TileResponse, DeliveryChoice> {

  @NonNull
  private TileDataMapper tileDataMapper;

  @Inject
  SectionDataMapper(@NonNull TileDataMapper tileDataMapper) {
    this.tileDataMapper = tileDataMapper;
  }

  @NonNull
  @Override
  public DeliveryChoice map(@NonNull TileResponse tileResponse) {
    TileLayout tileLayout = tileResponse.getPage();

    // A null tile list is treated as empty, which gives no entries.
    List<TileContent> tileContents = tileLayout.getMobilePar() != null? tileLayout.getMobilePar() : Collections.emptyList();
    List<BaseEntry> baseEntries = Stream.of(tileContents).map(tileDataMapper::map).toList();

    // article stays null when the layout has no leading tile.
    ArticleEntry article = null;
    if (tileLayout.getTile() != null) {
      // The cast holds when the tile's type is M05-feature-tile, because FeatureTileDataMapper
      // returns an ArticleEntry. A tile whose entry is not an ArticleEntry makes the cast throw
      // ClassCastException.
      article = (ArticleEntry) tileDataMapper.map(tileLayout.getTile());
    }

    return new DeliveryChoice(
        article,
        baseEntries
    );
  }
}
